/*
 * Opens the recent-calls screen on a home tap; below Android 6.0 it opens straight away, and from
 * 6.0 on only when checkCallLogPermission returns true.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Build;
import android.view.View;

class HomeCallPermissionListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    HomeCallPermissionListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        this.activity.buttonClicked = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity.openRecentCalls();
        } else if (this.activity.checkCallLogPermission()) {
            this.activity.openRecentCalls();
        }
    }
}
