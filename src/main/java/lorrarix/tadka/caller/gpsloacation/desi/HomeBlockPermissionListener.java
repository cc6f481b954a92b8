/*
 * Opens the contact-block screen from the home screen after setting the click flag and clearing
 * allContactsRequested; on Android 6.0 and up it opens only if the contacts permission check
 * passes, and exceptions are swallowed.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Build;
import android.view.View;

class HomeBlockPermissionListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    HomeBlockPermissionListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        try {
            this.activity.buttonClicked = true;
            this.activity.allContactsRequested = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                this.activity.openContactBlock();
            } else if (this.activity.checkContactsPermission()) {
                this.activity.openContactBlock();
            }
        } catch (Exception e) {
        }
    }
}
