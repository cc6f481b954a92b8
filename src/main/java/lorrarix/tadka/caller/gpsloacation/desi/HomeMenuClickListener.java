/*
 * Handles the home menu tap by choosing a settings screen from the app version stored by the
 * splash screen, and marks the click on the home activity in both branches; exceptions are
 * swallowed.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;
import android.view.View;

class HomeMenuClickListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    HomeMenuClickListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        try {
            // Below 3.2, for example 3.1, settings opens, through settingAd when it is loaded; 3.2
            // and up open PreferenceClass without an ad.
            if (Tadka_SplashActivity.appVersion < 3.2d) {
                this.activity.buttonClicked = true;
                if (this.activity.settingAd.isLoaded()) {
                    this.activity.settingAd.show();
                } else {
                    // With no loaded ad, Tadka_SettingActivity opens at once instead of waiting
                    // for an ad to close.
                    this.activity.startActivity(new Intent(this.activity, Tadka_SettingActivity.class));
                }
            } else {
                this.activity.buttonClicked = true;
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), PreferenceClass.class));
            }
        } catch (Exception e) {
        }
    }
}
