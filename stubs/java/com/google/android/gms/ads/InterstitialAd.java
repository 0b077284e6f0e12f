// Stand-in for the Mobile Ads SDK's interstitial (no network, no real ad): loading marks it
// loaded; show() ends with the user closing it, so it is no longer loaded and the listener hears
// onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;

import app.ads.request.AdRequest;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
