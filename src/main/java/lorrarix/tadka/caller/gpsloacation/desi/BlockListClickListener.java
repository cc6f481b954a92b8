/*
 * Turns a tap on a block-list row into a yes/no dialog; Yes hands the row's position to
 * DeleteBlockedEntryListener, so nothing is removed until the dialog is answered.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Asks whether to delete the tapped entry of the block list.
 */
class BlockListClickListener implements AdapterView.OnItemClickListener {
    final Tadka_Contact_BlockActivity parent;

    BlockListClickListener(Tadka_Contact_BlockActivity p) {
        this.parent = p;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
        // The dialog is built on the block activity rather than on the list view.
        new AlertDialog.Builder(this.parent)
                .setMessage("Remove this number from the block list?")
                .setPositiveButton("Yes", new DeleteBlockedEntryListener(this, position))
                .setNegativeButton("No", new NoOpDialogListener(this))
                .show();
    }
}
