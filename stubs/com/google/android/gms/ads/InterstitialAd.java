// Stand-in for the Google ad service's InterstitialAd (the ad service is not rebuilt here): a load
// succeeds at once, and as no ad can be shown, showing one closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener l) {
        this.listener = l;
    }

    public void loadAd() {
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /** Shows the ad, which closes at once. */
    public void show() {
        this.loaded = false;
        this.listener.onAdClosed();
    }
}
