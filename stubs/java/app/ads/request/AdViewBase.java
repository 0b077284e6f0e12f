// Stand-in for the Mobile Ads SDK's base ad view, with its state and its ad session.
package app.ads.request;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.sdk.client.internal.core.AdSessionState;
import app.ads.sdk.client.internal.core.AdViewState;

public class AdViewBase extends FrameLayout {
    public AdViewState state;
    public AdSessionState session;

    public AdViewBase(Context context, int adType) {
        super(context);
    }
}
