/*
 * Calls the home activity's call-log permission check when a dialog's positive button is pressed,
 * ignoring the returned value; any other button leaves things unchanged.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.DialogInterface;

class HomeDialogYesListener implements DialogInterface.OnClickListener {
    final Tadka_HomeActivity activity;

    HomeDialogYesListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkCallLogPermission();
                return;
            default:
                return;
        }
    }
}
