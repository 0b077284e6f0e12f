// Stand-in for the Mobile Ads SDK's ad loader service.
package app.ads.sdk.client.internal.core;

public class LoaderService {
}
