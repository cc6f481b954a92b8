package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.DialogInterface;

class HomeDialogOkListener implements DialogInterface.OnClickListener {
    final Tadka_HomeActivity activity;

    HomeDialogOkListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // -1 is DialogInterface.BUTTON_POSITIVE; only that button rechecks the contacts
            // permission, other buttons do nothing.
            case -1:
                this.activity.checkContactsPermission();
                return;
            default:
                return;
        }
    }
}
