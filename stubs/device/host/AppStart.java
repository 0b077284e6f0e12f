// Starts the app in its host, Robolectric, on a device made of the stand-ins: MyApplication and
// the launcher activity MainScreen, then the taps given in -Dtaps (view id names, or "back"),
// following each screen the app opens. Prints what each screen and dialog shows.
// Run: mvn -B test -Dtest=AppStart [-Dtaps=next_activity,device_info]
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obverix.drminfo.activity.DrmDetails;
import com.obverix.drminfo.activity.MainScreen;
import com.obverix.drminfo.activity.SupportedDevices;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // the device: its DRM modules, battery, sensors and storage, and the devices list server
        ShadowMediaDrm.addScheme(DrmDetails.WIDEVINE_UUID, "vendor", "Google", "version", "16.0.0",
                "description", "Widevine CDM", "algorithms", "AES/CBC/NoPadding,HmacSHA256", "securityLevel", "L3",
                "systemId", "4464", "hdcpLevel", "Disconnected", "maxHdcpLevel", "HDCP-2.2",
                "usageReportingSupport", "False", "maxNumberOfSessions", "16", "numberOfOpenSessions", "0");
        ShadowMediaDrm.addScheme(DrmDetails.CLEARKEY_UUID, "vendor", "Google", "version", "1.2",
                "description", "ClearKey CDM");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LIGHT, Sensor.TYPE_PROXIMITY}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        // 4096-byte blocks: 32 GB data with 12 GB available, 64 GB external with 20 GB available
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8 << 20, 4 << 20, 3 << 20);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 6 << 20, 5 << 20);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DevicesServer server = new DevicesServer(Path.of("stubs"));

        Activity screen = show(Robolectric.buildActivity(MainScreen.class).setup().get());
        Deque<Activity> back = new ArrayDeque<>();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("\n>>> tap " + tap);
            if (tap.equals("back")) {
                screen.onBackPressed();
            } else {
                find(screen, screen.getResources().getIdentifier(tap, "id", screen.getPackageName())).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("opens " + next.getAction() + " " + next.getData());
            } else if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                var controller = Robolectric.buildActivity(type, next);
                if (controller.get() instanceof SupportedDevices) {
                    ((SupportedDevices) controller.get()).DEVICES_URL = server.url("devices.json");
                }
                back.push(screen);
                screen = controller.setup().get();
                for (long end = System.currentTimeMillis() + 5000; screen instanceof SupportedDevices
                        && ((SupportedDevices) screen).adapter == null && System.currentTimeMillis() < end; ) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            show(screen);
            if (screen.isFinishing() && !back.isEmpty()) {
                screen = show(back.pop());
            }
        }
        server.stop();
    }

    private static View find(Activity screen, int id) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            View view = fragment.getView() == null ? null : fragment.getView().findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return screen.findViewById(id);
    }

    private static Activity show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        print(screen.getWindow().getDecorView(), "  ");
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                System.out.println("-- dialog " + fragment.getClass().getSimpleName());
                print(fragment.getView(), "  ");
            }
        }
        Dialog loading = screen instanceof SupportedDevices ? ((SupportedDevices) screen).progressDialog.dialog : null;
        if (loading != null && loading.isShowing()) {
            System.out.println("-- loading dialog");
            print(loading.getWindow().getDecorView(), "  ");
        }
        return screen;
    }

    private static void print(View view, String indent) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                StringBuilder row = new StringBuilder(indent + "| ");
                collect(holder.itemView, row);
                System.out.println(row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void collect(View view, StringBuilder row) {
        if (view instanceof TextView) {
            row.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
