// Stand-in for the Mobile Ads SDK's ad metadata callback.
package app.ads.sdk.client.request.metadata;

public abstract class MetadataCallback {
    public abstract void onMetadataChanged();
}
