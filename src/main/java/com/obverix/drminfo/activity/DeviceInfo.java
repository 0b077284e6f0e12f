/*
 * Builds a read-only report of the device's display, build, memory, storage, battery and sensor
 * details and shows it as a scrolling list. All work happens in onCreate. It first forces the font
 * scale and snaps the screen density, and only then inflates the layout. It then appends one
 * StringTriple per fact to infoItems, holding a label, a value and a section name taken from
 * string resources, and hands the finished list to an InfoAdapter bound to the RecyclerView. A
 * download button opens a cross-sell bottom dialog.
 */
package com.obverix.drminfo.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obverix.drminfo.R;

import app.dialog.CrossSellDialog;
import app.drm.model.StringTriple;
import app.drm.ui.InfoAdapter;
import app.gl.DeviceInfoRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfo extends AppCompatActivity {

    /**
     * Rows for the list, in display order. Each row holds a label, a value and the section heading
     * the row belongs to (display, device, memory, battery or sensors).
     */
    public List<StringTriple> infoItems;
    /**
     * Reused for every sensor lookup in onCreate, so after onCreate it holds whatever the last
     * lookup (ambient temperature) returned, possibly null.
     */
    public Sensor sensor;
    public SensorManager sensorManager;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public float density;
    public GLSurfaceView glSurfaceView;
    public StringBuilder glesVersionBuilder;
    /**
     * Read from the launching intent's "SECURITY_LEVEL" extra. Only "L3" and "L1" add an extra
     * display row; any other value adds none.
     */
    public String securityLevel;

    public Button downloadButton;
    public TextView sensText, inviteText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fixes the configuration's font scale at 0.85 before the density changes below are pushed
        // with updateConfiguration.
        getResources().getConfiguration().fontScale = 0.85f;

        Configuration configuration = getResources().getConfiguration();

        if ( configuration != null ) {
            // Snap the screen density to one of three fixed values
            int configurationDensity = configuration.densityDpi;
                // Buckets the reported dpi into three fixed values. For example, 420 dpi becomes
                // 400, 560 becomes 500 and 160 becomes 200. A density under 100 is left as it is.
                if ( configurationDensity >= 485) {
                    configuration.densityDpi = 500;
                } else if ( configurationDensity >= 300) {
                    configuration.densityDpi = 400;
                } else if ( configurationDensity >= 100) {
                    configuration.densityDpi = 200;
                }

            DisplayMetrics metrics = getResources().getDisplayMetrics();

            WindowManager windowManager = (WindowManager) getSystemService( Context.WINDOW_SERVICE );

            // Refreshes the metrics from the default display so that updateConfiguration receives
            // current pixel sizes along with the snapped dpi.
            windowManager.getDefaultDisplay().getMetrics( metrics );

            // Multiplies the snapped dpi by the metrics' density factor. For example, 400 dpi with
            // a density of 2.625 gives a scaledDensity of 1050.
            metrics.scaledDensity = configuration.densityDpi * metrics.density;

            // Applies the snapped density and font scale to the resources. This has to run before
            // setContentView so the layout is inflated with the adjusted values.
            getResources().updateConfiguration( configuration, metrics );
        }

        setContentView(R.layout.device_info);

        // The extra is read with no default, so the value depends entirely on what the caller put
        // in the intent.
        securityLevel = getIntent().getStringExtra("SECURITY_LEVEL");

        recyclerView = findViewById(R.id.recycler);
        inviteText = findViewById(R.id.cs_invite_text);
        downloadButton = findViewById(R.id.download);
        sensText = findViewById(R.id.sens);

        // Both fonts are loaded from the app's assets folder. Typeface.createFromAsset throws if
        // the file is absent, which would abort onCreate.
        Typeface josl = Typeface.createFromAsset( getAssets(), "fonts/josl.ttf");
        Typeface josr = Typeface.createFromAsset( getAssets(), "fonts/josr.ttf");

        sensText.setTypeface(josr);
        inviteText.setTypeface(josl);
        downloadButton.setTypeface(josr);

        // Each click creates a new dialog instance and shows it under the fixed fragment tag
        // "base_bottom_dialog".
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrossSellDialog crossSellDialog = new CrossSellDialog();
                crossSellDialog.show(getSupportFragmentManager(), "base_bottom_dialog");
            }
        });

        infoItems = new ArrayList<StringTriple>();
        // The display stays null if the window service is unavailable. In that case the resolution
        // text is empty.
        Display defaultDisplay = null;
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

        if (wm != null) {
            defaultDisplay = wm.getDefaultDisplay();
        }

        String resolution, realRes;
        DisplayMetrics metrics = new DisplayMetrics();

        if ( defaultDisplay != null ) {
            defaultDisplay.getMetrics(metrics);
            // Height comes first, for example "2340x1080" on a portrait phone. Because these are
            // getMetrics values, they can leave out areas such as system bars.
            resolution = metrics.heightPixels + "x" + metrics.widthPixels;
        } else {
            resolution = "";
        }

        // The raw resolution string goes through c.c.b.b.e0.h.b, and the returned string is what
        // the row shows.
        realRes = c.c.b.b.e0.h.b(resolution);

        infoItems.add( new StringTriple(
                getString( R.string.resolution ),
                realRes, getString( R.string.display )) );

        // The security level decides a hard-coded resolution label. "L3" yields "540p" and "L1"
        // yields "4K".
        if (securityLevel.equals("L3")) {
            infoItems.add( new StringTriple(
                    getString( R.string.res_net_ap ),
                    "540p", getString( R.string.display )) );
        } else if (securityLevel.equals("L1")) {
            infoItems.add( new StringTriple(
                    getString( R.string.res_net_ap ),
                    "4K", getString( R.string.display )) );
        }

        // Read as a float after the configuration update, so the row shows text such as "400.0"
        // rather than "400".
        density = this.getResources().getDisplayMetrics().densityDpi;

        infoItems.add( new StringTriple(
                getString( R.string.density ),
                String.valueOf( density ), getString( R.string.display )) );

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        // getGlEsVersion returns the supported OpenGL ES version as text, for example "3.2". That
        // text is shown unchanged in the display section.
        ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();

        glesVersionBuilder = new StringBuilder();
        glesVersionBuilder.append(configurationInfo.getGlEsVersion());

        Float.parseFloat( glesVersionBuilder.toString() );

        // A GLSurfaceView is created and given a DeviceInfoRenderer that receives this activity.
        // Nothing in onCreate adds the view to the layout.
        glSurfaceView = new GLSurfaceView( this );
        glSurfaceView.setRenderer(new DeviceInfoRenderer( this ) );

        infoItems.add( new StringTriple(
                getString( R.string.gles_version ),
                glesVersionBuilder.toString(), getString( R.string.display )) );

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // The build fields below go to the device section. Each raw value passes through
        // c.c.b.b.e0.h.b before it is stored.
        infoItems.add( new StringTriple(
                getString( R.string.device ),
                c.c.b.b.e0.h.b( Build.DEVICE ), getString( R.string.device )) );

        String brandName;

        String brand = Build.BRAND;

        // Spaces in the brand become underscores before the value is passed on. For example, "Some
        // Brand" becomes "Some_Brand". A null brand stays null.
        if (brand != null && brand.contains(" ")) {
            brandName = brand.replaceAll(" ", "_");
        } else {
            brandName = brand;
        }

        infoItems.add( new StringTriple(
                getString( R.string.brand ),
                c.c.b.b.e0.h.b( brandName ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.board ),
                c.c.b.b.e0.h.b( Build.BOARD ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.bootloader ),
                c.c.b.b.e0.h.b( Build.BOOTLOADER ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.build_host ),
                c.c.b.b.e0.h.b( Build.HOST ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.build_id ),
                c.c.b.b.e0.h.b( Build.ID ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.build_tags ),
                c.c.b.b.e0.h.b( Build.TAGS ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.build_user ),
                c.c.b.b.e0.h.b( Build.USER ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.build_ver_code ),
                c.c.b.b.e0.h.b( Build.VERSION.CODENAME ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.build_ver_incr ),
                c.c.b.b.e0.h.b( Build.VERSION.INCREMENTAL ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.build_ver_rel ),
                c.c.b.b.e0.h.b( Build.VERSION.RELEASE ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.display_version ),
                c.c.b.b.e0.h.b( Build.DISPLAY ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.fingerprint ),
                c.c.b.b.e0.h.b( Build.FINGERPRINT ), getString( R.string.device )) );

        infoItems.add( new StringTriple(
                getString( R.string.hardware ),
                c.c.b.b.e0.h.b( Build.HARDWARE ), getString( R.string.device )) );

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        long totalRam;

        // If the activity service is missing, total RAM is reported as 0, which the memory section
        // shows as "0.00".
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            totalRam = memoryInfo.totalMem;
        } else {
            totalRam = 0;
        }

        // Sizes below are converted from bytes to GB
        Float totalRamGB = totalRam / (1024.0f * 1024.0f * 1024.0f);

        // The next three sizes are taken from the internal data partition. The first two are total
        // bytes (block count times block size) and free bytes. For example, 1,000,000 blocks of
        // 4096 bytes give 4,096,000,000 bytes, about 3.81 GB.
        File dataDirectory = Environment.getDataDirectory();
        String internalStoragePath = dataDirectory.getPath();
        StatFs dataStatFs = new StatFs(internalStoragePath);

        long dataTotalSizeBytes;
        long dataTotalBlocks = dataStatFs.getBlockCountLong();
        long dataBlockSize = dataStatFs.getBlockSizeLong();
        dataTotalSizeBytes = dataTotalBlocks * dataBlockSize;

        Float totalInternalStorageGB = dataTotalSizeBytes / (1024.0f * 1024.0f * 1024.0f);

        // A second StatFs on the same data path supplies the available block count. This counts
        // only blocks usable by apps, which can be lower than the raw free space.
        StatFs dataFreeStatFs = new StatFs(Environment.getDataDirectory().getPath());
        long dataFreeSizeBytes;
        long dataFreeBlocks = dataFreeStatFs.getAvailableBlocksLong();
        long dataFreeBlockSize = dataFreeStatFs.getBlockSizeLong();
        dataFreeSizeBytes = dataFreeBlocks * dataFreeBlockSize;

        Float availableInternalStorage = dataFreeSizeBytes / (1024.0f * 1024.0f * 1024.0f);

        // The external total is read whether or not the storage is mounted. Only the available
        // figure below depends on the mount state.
        StatFs externalStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());

        long totalExternalStorageSize;
        long externalTotalBlocks = externalStatFs.getBlockCountLong();
        long externalBlockSize = externalStatFs.getBlockSizeLong();
        totalExternalStorageSize = externalTotalBlocks * externalBlockSize;

        Float totalExternalStorage = totalExternalStorageSize / (1024.0f * 1024.0f * 1024.0f);

        long availableExternalStorageSize = 0;

        // Available external space is computed only when the state is MEDIA_MOUNTED. Otherwise it
        // stays 0 and appears as "0.00".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            StatFs availableStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long availableBlockSize = availableStatFs.getBlockSizeLong();
            long availableBlocks = availableStatFs.getAvailableBlocksLong();
            availableExternalStorageSize = availableBlockSize * availableBlocks;
        }

        Float availableExternalStorage = availableExternalStorageSize / (1024.0f * 1024.0f * 1024.0f);

        // Each size is formatted with two decimals in the device's default locale, so the
        // separator can be a comma. For example, 4,294,967,296 bytes of RAM shows as "4.00".
        infoItems.add( new StringTriple(
                getString( R.string.av_ram ),
                String.format("%.2f", totalRamGB), getString( R.string.memory )) );

        infoItems.add( new StringTriple(
                getString( R.string.int_mem ),
                String.format("%.2f", totalInternalStorageGB), getString( R.string.memory )) );

        infoItems.add( new StringTriple(
                getString( R.string.av_int_mem ),
                String.format("%.2f", availableInternalStorage), getString( R.string.memory )) );

        infoItems.add( new StringTriple(
                getString( R.string.ext_mem ),
                String.format("%.2f", totalExternalStorage), getString( R.string.memory )) );

        infoItems.add( new StringTriple(
                getString( R.string.av_ext_mem ),
                String.format("%.2f", availableExternalStorage), getString( R.string.memory )) );

        // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing. It just
        // returns the last sticky battery intent, or null if there is none.
        Intent batteryStatus = this.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int batteryHealth = 0;

        if ( batteryStatus != null ) {
            batteryHealth = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        }

        String batteryHealthString;

        // Only BATTERY_HEALTH_GOOD maps to "GOOD". Every other health code, including the default
        // 0 used when no intent came back, shows "NOT GOOD".
        if (batteryHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
            batteryHealthString = "GOOD";
        } else {
            batteryHealthString = "NOT GOOD";
        }

        Intent batteryStatus1 = this.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = -1;
        int scale = -1;

        if (batteryStatus1 != null) {
            level = batteryStatus1.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = batteryStatus1.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }

        int batteryLevel = 0;

        if (batteryStatus1 != null) {
            // The percentage comes from level over scale. For example, level 57 with scale 100
            // gives 57. The result is truncated toward zero by the int cast, and it stays 0 when
            // no battery intent was returned.
            batteryLevel = (int) ((float) level / (float) scale * 100.0F);
        }

        // The plugged source is read from a fresh sticky battery intent. A value of 0 (not
        // plugged) or any unlisted code falls to the default text.
        int plugged = this.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);

        String chargingVia;

        switch ( plugged ) {
            case BatteryManager.BATTERY_PLUGGED_USB : chargingVia = "Charging via USB"; break;
            case BatteryManager.BATTERY_PLUGGED_AC : chargingVia = "Charging via AC"; break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS: chargingVia = "Charging wirelessly"; break;
            default : chargingVia = "Charging via an unknown source";
        }

        // Battery rows are added in this order: level, health and charging source. The charging
        // row is added only after the status check below has had a chance to override its text.
        infoItems.add( new StringTriple(
                getString( R.string.battery_lvl ),
                String.valueOf(batteryLevel), getString( R.string.battery )) );

        infoItems.add( new StringTriple(
                getString( R.string.battery_health ),
                batteryHealthString, getString( R.string.battery )) );

        int status = this.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        // A full battery counts as charging. That way a plugged-in, fully charged device still
        // shows its power source instead of "Not Charging".
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

        // This override runs after the switch, so any status other than charging or full replaces
        // the source text. That includes the -1 default when the status extra is absent.
        if (!isCharging) {
            chargingVia="Not Charging";
        }

        infoItems.add( new StringTriple(
                getString( R.string.charging_via ),
                chargingVia, getString( R.string.battery )) );

        // Every sensor type below adds exactly one row to the sensors section. getDefaultSensor
        // returning null yields the "not available" string; otherwise the row shows the
        // "available" string.
        sensorManager = ( SensorManager ) getSystemService( Context.SENSOR_SERVICE );

        sensor = sensorManager.getDefaultSensor( Sensor.TYPE_ACCELEROMETER );

        if (sensor != null) {

            // The rows are added in the order the sensors are queried, and that order is the order
            // they appear in the list.
            infoItems.add(new StringTriple(
                    getString( R.string.accel ),
                    getString(R.string.status_av), getString( R.string.sensors )));
        } else {
            infoItems.add( new StringTriple(
                    getString( R.string.accel ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.gravity ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {
            infoItems.add( new StringTriple(
                    getString( R.string.gravity ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.gyroscope ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.gyroscope ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.lin_accel ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

            } else {

                infoItems.add( new StringTriple(
                        getString( R.string.lin_accel ),
                        getString( R.string.status_na ), getString( R.string.sensors )) );
            }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.magnet ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.magnet ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.rot_vec ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

            } else {

                infoItems.add( new StringTriple(
                        getString( R.string.rot_vec ),
                        getString( R.string.status_na ), getString( R.string.sensors )) );
            }

        // Same availability check as the other sensors, with the assignment to the shared sensor
        // field folded into the condition.
        if ((sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)) != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.game_rot_vec ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.game_rot_vec ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        if ((sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR)) != null) {
            infoItems.add( new StringTriple(
                    getString( R.string.geo_rot_vec ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.geo_rot_vec ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.light ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.light ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        // A step counter is looked up by type alone. Its presence says nothing about whether step
        // data can actually be read.
        if ((sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)) != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.pedometer ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.pedometer ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.proximity ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.proximity ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.pressure ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.pressure ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        // Ambient temperature is the last lookup, so the sensor field keeps this result once
        // onCreate finishes.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);

        if (sensor != null) {

            infoItems.add( new StringTriple(
                    getString( R.string.amb_temp ),
                    getString( R.string.status_av ), getString( R.string.sensors )) );

        } else {

            infoItems.add( new StringTriple(
                    getString( R.string.amb_temp ),
                    getString( R.string.status_na ), getString( R.string.sensors )) );
        }

        // The adapter receives the fully built list and this activity. No change notification is
        // issued afterwards, so rows appended to infoItems later would not be reported to the
        // adapter.
        adapter = new InfoAdapter(infoItems, this);

        // The layout manager is built with the application context rather than the activity and
        // lays rows out in a single vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager( linearLayoutManager );
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Attaching the adapter last means the RecyclerView gets its layout manager and animator
        // before the first rows are bound.
        recyclerView.setAdapter( adapter );
    }
}
