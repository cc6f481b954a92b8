package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

/**
 * The block list, with an add button that asks for a name and a number in a dialog.
 */
public class Tadka_Contact_BlockActivity extends FragmentActivity {
    CallBlockDatabase database;
    EditText nameInput;
    EditText numberInput;
    CallBlockListFragment fragment;

    @Override
    protected void onCreate(Bundle bundle) {
        // The list fragment reads the database while the layout is inflated.
        this.database = new CallBlockDatabase(this).open();
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_block);
        this.fragment = (CallBlockListFragment) getSupportFragmentManager().findFragmentById(R.id.blockList);
        findViewById(R.id.add).setOnClickListener(v -> showAddDialog());
    }

    private void showAddDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Block a number");
        dialog.setContentView(R.layout.dialog_block_contact);
        this.nameInput = dialog.findViewById(R.id.name);
        this.numberInput = dialog.findViewById(R.id.number);
        dialog.findViewById(R.id.save).setOnClickListener(new SaveBlockContactListener(this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.database.close();
    }
}
