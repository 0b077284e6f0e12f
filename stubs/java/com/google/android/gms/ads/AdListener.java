// Stand-in for the Mobile Ads SDK's ad listener (no network, no real ad).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
