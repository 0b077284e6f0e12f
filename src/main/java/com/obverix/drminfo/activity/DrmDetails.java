/*
 * Builds a screen that lists the device's DRM properties. It queries the Widevine scheme and then
 * the ClearKey scheme through MediaDrm, appends label/value rows for each into one list, and hands
 * that list to a CategoryAdapter on the recycler. The Widevine security level is kept in a field,
 * shown in its own view and passed to DeviceInfo. Two interstitial ads are loaded up front. Each
 * navigation button shows its ad when it has loaded and moves on when the ad closes, or moves on
 * at once otherwise.
 */
package com.obverix.drminfo.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drm.ui.CategoryAdapter;
import app.dialog.SecurityLevelDialog;
import app.drm.model.StringTriple;

import com.obverix.drminfo.R;
import com.google.android.gms.ads.AdListener;
import app.ads.request.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DrmDetails extends AppCompatActivity {

    /**
     * Scheme identifier built from its two 64-bit halves. The MediaDrm constructor throws when the
     * device has no plugin for the scheme, which sends control to the matching catch block.
     */
    public final static UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public final static UUID CLEARKEY_UUID = new UUID(0xe2719d58a985b3c9L, 0x781ab030af78d30eL);
    public RecyclerView recycler;
    /**
     * Rows for the recycler in display order: the Widevine heading and its properties first, then
     * the ClearKey heading and its properties. It is filled only in onCreate, before the adapter
     * is created.
     */
    public List<StringTriple> details;
    public InterstitialAd deviceInfoAd, supportedDevicesAd;
    public TextView whatText, securityLevelView;
    /**
     * Widevine security level as reported by the plugin, or "NA" when Widevine could not be
     * queried. Both routes that open DeviceInfo read it later.
     */
    public String securityLevel ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drm_details);

        whatText = findViewById(R.id.what);

        // Loaded in onCreate so it may be ready by the time the device info button is tapped. The
        // click handler checks isLoaded and opens DeviceInfo directly when it is not.
        deviceInfoAd = new InterstitialAd(this);
        deviceInfoAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        deviceInfoAd.loadAd(new AdRequest.Builder()
                .build());
        // Navigation happens only after the user closes the ad, so this listener and the direct
        // path in the click handler must start the same activity with the same extra.
        // securityLevel is read when the ad closes, and onCreate has set it by then.
        deviceInfoAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent deviceInfo = new Intent(DrmDetails.this, DeviceInfo.class);
                deviceInfo.putExtra("SECURITY_LEVEL", securityLevel);
                startActivity(deviceInfo);
            }
        });

        // Same pattern as deviceInfoAd, for the supported-devices screen, except that no extra is
        // passed.
        supportedDevicesAd = new InterstitialAd(this);
        supportedDevicesAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        supportedDevicesAd.loadAd(new AdRequest.Builder()
                .build());
        supportedDevicesAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent supportedDevices = new Intent(DrmDetails.this, SupportedDevices.class);
                startActivity(supportedDevices);
            }
        });

        TextView deviceName = findViewById(R.id.device_name);
        Button supportedDevicesButton = findViewById(R.id.l1_devices);
        TextView systemInfo = findViewById(R.id.sens);
        securityLevelView = findViewById(R.id.security_level);
        Button deviceInfoButton = findViewById(R.id.device_info);
        recycler = findViewById(R.id.recycler);

        details = new ArrayList<>();

        Typeface josl = Typeface.createFromAsset(getAssets(), "fonts/josl.ttf");
        Typeface josr = Typeface.createFromAsset(getAssets(), "fonts/josr.ttf");

        deviceName.setTypeface(josl);
        securityLevelView.setTypeface(josr);
        supportedDevicesButton.setTypeface(josr);
        deviceInfoButton.setTypeface(josr);
        systemInfo.setTypeface(josr);

        String name = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        deviceName.setText(name);

        whatText.setTypeface(josr);
        MediaDrm drm = null;
        try {
            // Throws for an unsupported scheme before any row is added.
            drm = new MediaDrm(WIDEVINE_UUID);

            // All eleven properties are read before any row is added, so if one read throws, the
            // catch block adds only the heading and the not-supported row and no partial list
            // remains. Example: a device with both schemes yields 12 Widevine rows plus 4 ClearKey
            // rows, 16 in all; a device without Widevine yields 2 plus 4.
            String vendor = drm.getPropertyString("vendor");
            String version = drm.getPropertyString("version");
            String description = drm.getPropertyString("description");
            String algorithms = drm.getPropertyString("algorithms");
            securityLevel = drm.getPropertyString("securityLevel");
            String systemId = drm.getPropertyString("systemId");
            String hdcpLevel = drm.getPropertyString("hdcpLevel");
            String maxHdcpLevel = drm.getPropertyString("maxHdcpLevel");
            String usageReportingSupport = drm.getPropertyString("usageReportingSupport");
            String maxNumberOfSessions = drm.getPropertyString("maxNumberOfSessions");
            String numberOfOpenSessions = drm.getPropertyString("numberOfOpenSessions");

            // Heading rows carry an empty value and the tag "core"; property rows use the tag
            // "det".
            details.add(new StringTriple("Widevine", "", "core"));
            details.add(new StringTriple("Vendor", vendor, "det"));
            details.add(new StringTriple("Version", version, "det"));
            details.add(new StringTriple("Description", description, "det"));
            details.add(new StringTriple("Algorithms", algorithms, "det"));
            details.add(new StringTriple("Security Level", securityLevel, "det"));
            details.add(new StringTriple("System ID", systemId, "det"));
            details.add(new StringTriple("HDCP Level", hdcpLevel, "det"));
            details.add(new StringTriple("Max HDCP Level", maxHdcpLevel, "det"));
            details.add(new StringTriple("Usage Reporting", usageReportingSupport, "det"));
            details.add(new StringTriple("Maximum No. of Open Sessions", maxNumberOfSessions, "det"));
            details.add(new StringTriple("No. of Open Sessions", numberOfOpenSessions, "det"));

            // Frees the plugin instance once its properties have been copied into strings.
            drm.release();
        }
        catch (Exception e) {
            // drm is still null when the constructor itself threw, so release is guarded.
            if (drm != null) {
                drm.release();
            }
            // Fallback value that is shown in securityLevelView and passed to DeviceInfo.
            securityLevel = "NA";
            details.add(new StringTriple("Widevine", "", "core"));
            details.add(new StringTriple("Not supported by this device", "", "det"));
        }

        CategoryAdapter adapter;
        LinearLayoutManager mLayoutManager;
        // Reset so that, if the ClearKey constructor throws, the catch block does not release the
        // already released Widevine instance a second time.
        drm = null;
        try {
            drm = new MediaDrm(CLEARKEY_UUID);

            // Only three properties are read for ClearKey, and as with Widevine they are all read
            // before any row is added.
            String vendor = drm.getPropertyString("vendor");
            String version = drm.getPropertyString("version");
            String description = drm.getPropertyString("description");

            details.add(new StringTriple("ClearKey", "", "core"));
            details.add(new StringTriple("Vendor", vendor, "det"));
            details.add(new StringTriple("Version", version, "det"));
            details.add(new StringTriple("Description", description, "det"));

            // The adapter is built in both branches, after the rows for both schemes are in
            // details, so the list is complete when it is attached.
            adapter = new CategoryAdapter(details, this);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());

            recycler.setLayoutManager(mLayoutManager);
            recycler.setItemAnimator(new DefaultItemAnimator());
            recycler.setAdapter(adapter);

            drm.release();
        }
        catch (Exception e) {
            if (drm != null) {
                drm.release();
            }
            details.add(new StringTriple("ClearKey", "", "core"));
            details.add(new StringTriple("Not supported by this device", "", "det"));

            adapter = new CategoryAdapter(details, this);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());

            recycler.setLayoutManager(mLayoutManager);
            recycler.setItemAnimator(new DefaultItemAnimator());
            recycler.setAdapter(adapter);
        }

        // Set after both queries, so it shows either the plugin's value or "NA".
        securityLevelView.setText(securityLevel);

        supportedDevicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the ad if one has finished loading, and navigation then happens in
                // onAdClosed. Otherwise the screen opens at once, so the tap still navigates
                // without an ad.
                if (supportedDevicesAd.isLoaded()) {
                    supportedDevicesAd.show();
                } else {
                    Intent supportedDevices = new Intent(DrmDetails.this, SupportedDevices.class);
                    startActivity(supportedDevices);
                }
            }
        });

        deviceInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfoAd.isLoaded()) {
                    deviceInfoAd.show();
                } else {
                    Intent deviceInfo = new Intent(DrmDetails.this, DeviceInfo.class);
                    deviceInfo.putExtra("SECURITY_LEVEL", securityLevel);
                    startActivity(deviceInfo);
                }
            }
        });

        // The label and the security level value both open the same bottom dialog under the same
        // fragment tag.
        whatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityLevelDialog securityLevelDialog = new SecurityLevelDialog();
                securityLevelDialog.show(getSupportFragmentManager(), "base_bottom_dialog");
            }
        });

        securityLevelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityLevelDialog securityLevelDialog = new SecurityLevelDialog();
                securityLevelDialog.show(getSupportFragmentManager(), "base_bottom_dialog");
            }
        });
    }
}
