// Stand-in for the Mobile Ads SDK's request configuration: -1 leaves a value unset.
package app.ads.request;

public final class o {
    public int a = -1;
    public int b = -1;
}
