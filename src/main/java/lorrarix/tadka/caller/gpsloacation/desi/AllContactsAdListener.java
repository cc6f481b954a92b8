/*
 * Waits for the home screen's interstitial ad to be dismissed, then opens the all-contacts screen
 * and asks the home activity for a new interstitial; ad load success and failure are ignored.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AllContactsAdListener extends AdListener {
    final Tadka_HomeActivity activity;

    AllContactsAdListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_All_ContactsActivity.class));
        this.activity.requestNewInterstitial();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}
