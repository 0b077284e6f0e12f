// Stand-in for the Mobile Ads SDK's state of an ad view.
package app.ads.sdk.client.internal.core;

import app.ads.request.VideoControl;

public class AdViewState {
    public VideoControl videoControl;
}
