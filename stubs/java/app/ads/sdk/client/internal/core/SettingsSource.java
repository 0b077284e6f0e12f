// Stand-in for the Mobile Ads SDK's settings source.
package app.ads.sdk.client.internal.core;

public class SettingsSource {
}
