/*
 * Opens the older settings screen when the interstitial ad is closed, then asks the home activity
 * for a new interstitial; the load callbacks are empty.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SettingAdListener extends AdListener {
    final Tadka_HomeActivity activity;

    SettingAdListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Tadka_SettingActivity.class));
        this.activity.requestNewInterstitial();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}
