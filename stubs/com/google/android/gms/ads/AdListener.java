// Stand-in for the Google ad service's AdListener (the ad service is not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {
    }

    public void b() {
    }

    public void onAdFailedToLoad(int error) {
    }
}
