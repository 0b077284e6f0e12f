/*
 * Drives the device information screen under Robolectric with a fixed battery broadcast, fixed
 * build values and chosen sensors. It checks the text of every list row in order, the icon on each
 * section's first row, and how the streaming row depends on the SECURITY_LEVEL extra. It also
 * checks how battery extras become row text, and that the download button leads through a
 * cross-sell dialog to a store page. Rows are read through Screens.rows, which binds every adapter
 * position and joins a row's texts with " | ", so each expected string is a label and its value.
 */
package com.obverix.drminfo;

import static com.obverix.drminfo.Screens.dialog;
import static com.obverix.drminfo.Screens.icon;
import static com.obverix.drminfo.Screens.nextStarted;
import static com.obverix.drminfo.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CrossSellDialog;

import com.obverix.drminfo.activity.DeviceInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    /**
     * Runs before each test, so every screen has a sticky battery broadcast to read. A test that
     * needs other values sends a new one, which replaces this one before its next open.
     */
    @Before
    public void battery() {
        battery(57, 100, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_USB);
    }

    /**
     * Sends ACTION_BATTERY_CHANGED as a sticky broadcast, so a screen built afterwards still
     * receives these extras even though it registers later.
     */
    private static void battery(int level, int scale, int health, int status, int plugged) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_HEALTH, health).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
    }

    /**
     * setup() takes the activity through create, start and resume, so its list is filled before
     * any rows are read.
     */
    private static DeviceInfo open(String securityLevel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfo.class)
                .putExtra("SECURITY_LEVEL", securityLevel);
        return Robolectric.buildActivity(DeviceInfo.class, intent).setup().get();
    }

    /**
     * Overloads the statically imported Screens.rows for a whole screen by reading its recycler
     * list.
     */
    private static List<String> rows(DeviceInfo screen) {
        return Screens.rows(screen.findViewById(R.id.recycler));
    }

    @Test
    public void showsTheDeviceRowsInOrder() {
        // Build values must be set before open(), since the rows are built from them. A brand
        // containing spaces comes back with underscores in row 5.
        ShadowBuild.setBrand("Big Phone Co");
        ShadowBuild.setDevice("husky");
        ShadowBuild.setHardware("tensor");
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // Only the accelerometer and ambient temperature sensors are registered. Gravity, which
        // has no sensor added, must show Not available.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE));

        DeviceInfo screen = open("L3");
        List<String> rows = rows(screen);

        // There are 39 rows in all: display rows 0 to 3, device rows 4 to 17, memory and storage
        // rows 18 to 22, battery rows 23 to 25, and 13 sensor rows from 26 to 38.
        assertEquals(39, rows.size());
        assertTrue(rows.get(0).matches("Resolution \\| \\d+x\\d+"));
        // Level L3 gives 540p here. The next test shows that L1 gives 4K.
        assertEquals("Streaming resolution | 540p", rows.get(1));
        assertEquals("Density | 200.0", rows.get(2));
        assertTrue(rows.get(3).startsWith("OpenGL ES version | "));
        assertEquals(List.of("Device | husky", "Brand | Big_Phone_Co"), rows.subList(4, 6));
        assertEquals("Hardware | tensor", rows.get(17));
        // For the RAM and external storage values, only the format is checked: a whole part and
        // two decimals.
        assertTrue(rows.get(18).matches("RAM \\(GB\\) \\| \\d+\\.\\d\\d"));
        assertTrue(rows.get(22).matches("Available external storage \\(GB\\) \\| \\d+\\.\\d\\d"));
        assertEquals(List.of("Battery level (%) | 57", "Battery health | GOOD", "Charging | Charging via USB"),
                rows.subList(23, 26));
        assertEquals("Accelerometer | Available", rows.get(26));
        assertEquals("Gravity | Not available", rows.get(27));
        assertEquals("Ambient temperature | Available", rows.get(38));

        RecyclerView list = screen.findViewById(R.id.recycler);
        // The two arrays pair each section's icon with the row where that section starts. Only
        // that first row is checked for the icon.
        int[] icons = {R.drawable.display, R.drawable.device, R.drawable.ram, R.drawable.battery, R.drawable.sensdet};
        int[] firstRows = {0, 4, 18, 23, 26};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(icons[i], icon(list, firstRows[i]));
        }
    }

    @Test
    public void theStreamingRowFollowsTheSecurityLevel() {
        // With NA the streaming row is left out, so row 1 is already the density row.
        assertEquals("Streaming resolution | 4K", rows(open("L1")).get(1));
        assertTrue(rows(open("NA")).get(1).startsWith("Density"));
    }

    @Test
    public void batteryRowsFollowTheBattery() {
        // Level 199 of scale 200 is 99.5 percent and shows as 99, so the value is rounded down.
        // Overheat health shows as NOT GOOD. A full battery on AC still shows as charging via AC.
        battery(199, 200, BatteryManager.BATTERY_HEALTH_OVERHEAT, BatteryManager.BATTERY_STATUS_FULL,
                BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(List.of("Battery level (%) | 99", "Battery health | NOT GOOD", "Charging | Charging via AC"),
                rows(open("L3")).subList(23, 26));

        battery(50, 100, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_WIRELESS);
        assertEquals("Charging | Charging wirelessly", rows(open("L3")).get(25));

        // A plugged value of 0 while charging falls through to the unknown-source text.
        battery(50, 100, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_STATUS_CHARGING, 0);
        assertEquals("Charging | Charging via an unknown source", rows(open("L3")).get(25));

        // A discharging status gives Not Charging even though USB is reported as plugged.
        battery(50, 100, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_STATUS_DISCHARGING,
                BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals("Charging | Not Charging", rows(open("L3")).get(25));
    }

    @Test
    public void downloadOffersTheOtherApp() {
        DeviceInfo screen = open("L3");
        // The screen's download button only opens the cross-sell dialog. The dialog's own button,
        // which has the same id, starts the ACTION_VIEW intent for the store page.
        screen.findViewById(R.id.download).performClick();
        CrossSellDialog crossSell = dialog(screen, CrossSellDialog.class);

        crossSell.getView().findViewById(R.id.download).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.sampledev.sensorbox", store.getDataString());
    }
}
