// Stand-in for the Google ad service's AdView (the ad service is not rebuilt here); no member is called.
package com.google.android.gms.ads;

public class AdView {
}
