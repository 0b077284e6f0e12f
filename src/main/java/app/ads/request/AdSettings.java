package app.ads.request;

import app.ads.sdk.client.internal.core.SettingsSource;

// Settings object created from a settings source; the source is not kept
public final class AdSettings {
    /**
     * Nothing from the source is read or stored.
     */
    public AdSettings(SettingsSource source) {
    }
}
