/*
 * Accepts a button press on a blocked-list dialog and takes no action, leaving any dismissal to
 * the dialog itself.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final BlockListClickListener holder;

    NoOpDialogListener(BlockListClickListener owner) {
        this.holder = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
