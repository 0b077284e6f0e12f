/*
 * Holds the context and loader service given at construction; both fields are final and never
 * reassigned.
 */
package app.ads.request;

import android.content.Context;

import app.ads.sdk.client.internal.core.LoaderService;

public class AdConfig {

    public AdConfig(Context context, LoaderService loaderService) {
        this.context = context;
        this.loaderService = loaderService;
    }
    public final Context context ;
    public final LoaderService loaderService ;
}
