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
            // -1 is DialogInterface.BUTTON_POSITIVE; only that button rechecks the phone
            // permission, other buttons do nothing.
            case -1:
                this.activity.checkPhonePermission();
                return;
            default:
                return;
        }
    }
}
