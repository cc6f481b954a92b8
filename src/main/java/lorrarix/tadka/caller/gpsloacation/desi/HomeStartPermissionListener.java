/*
 * Opens the all-contacts screen from home after setting both the click flag and
 * allContactsRequested to true; the block-screen listener sets that flag to false, so it records
 * which contact screen was last asked for.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Build;
import android.view.View;

class HomeStartPermissionListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    HomeStartPermissionListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        this.activity.buttonClicked = true;
        this.activity.allContactsRequested = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity.openAllContacts();
        } else if (this.activity.checkContactsPermission()) {
            this.activity.openAllContacts();
        }
    }
}
