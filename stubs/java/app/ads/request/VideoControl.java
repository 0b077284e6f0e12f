// Stand-in for the Mobile Ads SDK's video controller of an ad.
package app.ads.request;

public class VideoControl {
}
