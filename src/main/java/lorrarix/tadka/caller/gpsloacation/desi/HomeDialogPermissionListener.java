/*
 * For a home-screen dialog, the positive button reruns the phone permission check and discards its
 * result; negative and neutral buttons return without doing anything.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.DialogInterface;

class HomeDialogPermissionListener implements DialogInterface.OnClickListener {
    final Tadka_HomeActivity activity;

    HomeDialogPermissionListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkPhonePermission();
                return;
            default:
                return;
        }
    }
}
