// Stand-in for the Mobile Ads SDK's mediation adapter: the ad view it holds and its listener.
package com.google.ads.mediation;

import app.ads.request.AdViewBase;
import app.ads.sdk.client.internal.core.MediationAdapterListener;

public class AbstractAdViewAdapter {
    public AdViewBase adHolder;
    public MediationAdapterListener mediationListener;

    public static AdViewBase getAdHolder(AbstractAdViewAdapter adapter) {
        return adapter.adHolder;
    }

    public static MediationAdapterListener getMediationListener(AbstractAdViewAdapter adapter) {
        return adapter.mediationListener;
    }
}
