/*
 * Validates the name and number typed into the block-contact dialog. When both pass, it stores
 * them as a blocked contact, confirms with a toast, closes the dialog and restarts the block
 * screen. Each failed check puts an error on the field at fault, and exceptions are swallowed.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveBlockContactListener implements View.OnClickListener {
    final Tadka_Contact_BlockActivity activity;
    private final Dialog dialog;

    SaveBlockContactListener(Tadka_Contact_BlockActivity a, Dialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        try {
            String nameVal = this.activity.nameInput.getText().toString().trim();
            String mobNum = this.activity.numberInput.getText().toString().trim();
            if (nameVal != null && nameVal.length() > 0) {
                if (mobNum != null && mobNum.length() > 0) {
                    // Numbers shorter than 10 characters are refused: for example 98765 (5
                    // characters) gets the error, while 9876543210 (10 characters) is saved.
                    if (mobNum.length() <= 0 || mobNum.length() >= 10) {
                        this.activity.database.insertBlockedContact(nameVal, mobNum);
                        Toast.makeText(this.activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                        this.dialog.dismiss();
                        // Starting a new block screen and finishing this one replaces the current
                        // screen with a fresh instance.
                        this.activity.startActivity(new Intent(this.activity, Tadka_Contact_BlockActivity.class));
                        this.activity.finish();
                    } else {
                        this.activity.numberInput.setError("Enter atleast 10 digits");
                    }
                } else {
                    this.activity.numberInput.setError("Please enter number");
                }
            } else {
                this.activity.nameInput.setError("Please enter name");
            }
        } catch (Exception e) {
        }

    }
}
