/*
 * Once the interstitial closes, opens the call search screen and has the home activity request a
 * new interstitial; ad load success and failure are ignored.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SearchCallAdListener extends AdListener {
    final Tadka_HomeActivity activity;

    SearchCallAdListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_Search_CallActivity.class));
        this.activity.requestNewInterstitial();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}
