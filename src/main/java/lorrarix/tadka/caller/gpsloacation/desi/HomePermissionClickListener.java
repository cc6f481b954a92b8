/*
 * Opens the call search screen when tapped, after flagging the click; before Android 6.0 no
 * runtime check is made, and from 6.0 on it opens only if checkPhonePermission returns true.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Build;
import android.view.View;

class HomePermissionClickListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    HomePermissionClickListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        this.activity.buttonClicked = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity.openSearchCall();
        } else if (this.activity.checkPhonePermission()) {
            this.activity.openSearchCall();
        }
    }
}
