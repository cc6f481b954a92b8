/*
 * Closes the dialog passed in at construction when its button is tapped; nothing typed into the
 * dialog is saved.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final Tadka_Contact_BlockActivity activity;
    private final Dialog dialog;

    CancelDialogListener(Tadka_Contact_BlockActivity a, Dialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
