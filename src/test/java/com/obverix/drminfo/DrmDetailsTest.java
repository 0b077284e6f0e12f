/*
 * Checks the DRM details screen against the DRM schemes registered in ShadowMediaDrm before each
 * screen is built. It covers the device name and security level at the top, a header row per
 * scheme followed by that scheme's property rows, and what the security level dialog explains for
 * each level. It also covers the ads in front of the device info and supported devices screens.
 * Each test opens its own screens after registering the schemes it needs.
 */
package com.obverix.drminfo;

import static com.obverix.drminfo.Screens.dialog;
import static com.obverix.drminfo.Screens.icon;
import static com.obverix.drminfo.Screens.nextStarted;
import static com.obverix.drminfo.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SecurityLevelDialog;

import com.obverix.drminfo.activity.DeviceInfo;
import com.obverix.drminfo.activity.DrmDetails;
import com.obverix.drminfo.activity.SupportedDevices;

import host.ShadowMediaDrm;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrmDetailsTest {

    @Before
    public void noDrmModules() {
        // Clears the registered schemes before each test, so schemes added by an earlier test
        // cannot show up as supported here.
        ShadowMediaDrm.SCHEMES.clear();
    }

    private static void widevine(String securityLevel) {
        // Arguments after the UUID alternate between property name and value. Only securityLevel
        // changes between calls.
        ShadowMediaDrm.addScheme(DrmDetails.WIDEVINE_UUID, "vendor", "Google", "version", "16.0.0",
                "description", "Widevine CDM", "algorithms", "AES/CBC/NoPadding", "securityLevel", securityLevel,
                "systemId", "4464", "hdcpLevel", "HDCP-1.4", "maxHdcpLevel", "HDCP-2.2",
                "usageReportingSupport", "True", "maxNumberOfSessions", "16", "numberOfOpenSessions", "1");
    }

    private static DrmDetails open() {
        return Robolectric.buildActivity(DrmDetails.class).setup().get();
    }

    /**
     * Taps the given view, runs the looper through dialog(), and returns the explanation text of
     * the security level dialog. Both the what button and the security level text open that
     * dialog.
     */
    private static String explanation(DrmDetails screen, int tappedId) {
        screen.findViewById(tappedId).performClick();
        SecurityLevelDialog dialog = dialog(screen, SecurityLevelDialog.class);
        return ((TextView) dialog.getView().findViewById(R.id.explanation)).getText().toString();
    }

    @Test
    public void showsEachSchemeWithItsProperties() {
        // The device name shown joins manufacturer and model with a single space.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 8");
        widevine("L1");
        // ClearKey is registered with three properties, so its block below has three rows, while
        // Widevine shows all eleven of its properties.
        ShadowMediaDrm.addScheme(DrmDetails.CLEARKEY_UUID, "vendor", "Google", "version", "1.2", "description", "ClearKey CDM");

        DrmDetails screen = open();

        assertEquals("Google Pixel 8", ((TextView) screen.findViewById(R.id.device_name)).getText().toString());
        // The top level follows Widevine's securityLevel property, and it reads NA when no
        // Widevine scheme is registered.
        assertEquals("L1", ((TextView) screen.findViewById(R.id.security_level)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(List.of("Widevine", "Vendor | Google", "Version | 16.0.0", "Description | Widevine CDM",
                "Algorithms | AES/CBC/NoPadding", "Security Level | L1", "System ID | 4464", "HDCP Level | HDCP-1.4",
                "Max HDCP Level | HDCP-2.2", "Usage Reporting | True", "Maximum No. of Open Sessions | 16",
                "No. of Open Sessions | 1", "ClearKey", "Vendor | Google", "Version | 1.2", "Description | ClearKey CDM"),
                rows(list));
        // Header rows have no image, so icon() gives 0 for them, while property rows show the
        // shield drawable.
        assertEquals(0, icon(list, 0));
        assertEquals(R.drawable.shield, icon(list, 1));
    }

    @Test
    public void aMissingSchemeIsNotSupported() {
        // With no schemes, each header is followed by a single row saying the scheme is not
        // supported.
        DrmDetails screen = open();

        assertEquals("NA", ((TextView) screen.findViewById(R.id.security_level)).getText().toString());
        assertEquals(List.of("Widevine", "Not supported by this device", "ClearKey", "Not supported by this device"),
                rows(screen.findViewById(R.id.recycler)));

        // The result of dialog() is not checked. The call only runs the main looper, after which
        // the latest toast must read Not supported.
        screen.findViewById(R.id.what).performClick();
        dialog(screen, SecurityLevelDialog.class);
        assertEquals("Not supported", ShadowToast.getTextOfLatestToast());
    }

    /**
     * L1 and L3 each get their own explanation string. L2 keeps the text as inflated from
     * what_dialog, which the test reads from a fresh inflation of that layout.
     */
    @Test
    public void theSecurityLevelDialogExplainsL1AndL3Only() {
        widevine("L1");
        DrmDetails screen = open();
        assertEquals(screen.getString(R.string.sec_desc_pos), explanation(screen, R.id.what));

        widevine("L3");
        screen = open();
        assertEquals(screen.getString(R.string.sec_desc_neg), explanation(screen, R.id.security_level));

        widevine("L2");
        screen = open();
        String layoutText = ((TextView) screen.getLayoutInflater().inflate(R.layout.what_dialog, null)
                .findViewById(R.id.explanation)).getText().toString();
        assertEquals(layoutText, explanation(screen, R.id.what));
    }

    @Test
    public void deviceInfoAndSupportedDevicesOpenThroughTheirAdThenDirectly() {
        widevine("L3");
        DrmDetails screen = open();

        // Each button is tapped twice and must start its screen both times. The device info intent
        // carries the current level as SECURITY_LEVEL.
        for (int tap = 0; tap < 2; tap++) {
            screen.findViewById(R.id.device_info).performClick();
            Intent deviceInfo = nextStarted();
            assertEquals(DeviceInfo.class.getName(), deviceInfo.getComponent().getClassName());
            assertEquals("L3", deviceInfo.getStringExtra("SECURITY_LEVEL"));

            screen.findViewById(R.id.l1_devices).performClick();
            assertEquals(SupportedDevices.class.getName(), nextStarted().getComponent().getClassName());
        }
        // Afterwards neither ad reports itself loaded.
        assertFalse(screen.deviceInfoAd.isLoaded());
        assertFalse(screen.supportedDevicesAd.isLoaded());
        // Nothing was started beyond the four intents already taken off the queue.
        assertNull(nextStarted());
    }
}
