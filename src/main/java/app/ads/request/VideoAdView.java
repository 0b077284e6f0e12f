package app.ads.request;

import android.content.Context;

import app.ads.sdk.client.common.util.AdUtil;
import app.ads.sdk.client.internal.core.AdViewState;

/*
* An ad view that exposes the video controller of its current state
* */
public final class VideoAdView extends AdViewBase {
    public VideoAdView(Context context) {
        // The zero is passed straight to the base view.
        super(context, 0);
        // The check runs after the base constructor has already received the context.
        AdUtil.checkNotNull(context, "Context cannot be null");
    }

    public final VideoControl getVideoController() {
        // Read once so the null test and the read see the same state.
        AdViewState viewState = this.state;
        return viewState != null ? viewState.videoControl : null;
    }
}
