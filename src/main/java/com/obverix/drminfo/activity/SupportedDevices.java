/*
 * Fetches a JSON list of supported device names from a fixed URL and shows it in a recycler.
 * onCreate checks for an active network and starts DeviceListTask for Wi-Fi or mobile connections;
 * with no network it shows a toast instead. The task shows a non-cancelable loading dialog on the
 * UI thread, then downloads and parses the list on a background thread into deviceNames. It
 * finally dismisses the dialog and attaches a DeviceAdapter over whatever names were collected.
 */
package com.obverix.drminfo.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drm.ui.DeviceAdapter;
import app.drm.info.dialog.StreamReader;
import app.res.IdRes;
import app.loading.CancelListener;
import app.loading.LoadingDialog;

import com.obverix.drminfo.R;
import com.syd.oden.circleprogressdialog.view.RotateLoading;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportedDevices extends AppCompatActivity {

    public RecyclerView recycler;
    public RecyclerView.Adapter adapter;
    /**
     * Expected to return a JSON array of objects, each with a string "device" field.
     */
    public String DEVICES_URL = "https://drm-devices.example/devices.json";
    /**
     * doInBackground writes this list and onPostExecute reads it. AsyncTask runs onPostExecute
     * only after doInBackground returns, so no other synchronisation is used.
     */
    public List<String> deviceNames;
    public TextView contact, sens;
    /**
     * onPreExecute creates and shows this dialog, and onPostExecute dismisses it when its showing
     * flag is set.
     */
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supported_devices);

        recycler = findViewById(R.id.recycler);
        contact = findViewById(R.id.contact);
        sens = findViewById(R.id.sens);

        Typeface josl = Typeface.createFromAsset(getAssets(), "fonts/josl.ttf");
        Typeface josr = Typeface.createFromAsset(getAssets(), "fonts/josr.ttf");

        contact.setTypeface(josl);
        sens.setTypeface(josr);

        deviceNames = new ArrayList<>();

        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        if (info != null) {
            int netType = info.getType();
            switch (netType) {
                case ConnectivityManager.TYPE_WIFI:
                    new DeviceListTask().execute();
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    new DeviceListTask().execute();
                    break;
                // Any other network type starts no task and shows no message, so no list is
                // loaded.
                default:
            }
        } else {
            String msg = "Couldn't establish a connection to the server. Check your internet connection and try again.";
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public class DeviceListTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new LoadingDialog(SupportedDevices.this);
            // Converts 60 dp to pixels with rounding: at density 2.0 this gives 60 * 2.0 + 0.5 =
            // 120.5, cast to 120.
            progressDialog.size = (int) (60 * progressDialog.context.getResources().getDisplayMetrics().density + 0.5F);
            Dialog dialog = progressDialog.dialog;
            // Back presses cannot dismiss the dialog while loading, so it closes only in
            // onPostExecute.
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            progressDialog.color = Color.parseColor("#FFD215");
            progressDialog.textColor = Color.parseColor("#edebe4");

            // show the dialog, then apply the configured size, colors and text to its views
            progressDialog.dialog.show();
            // setContentView must come before the findViewById calls below, which look up views
            // inside this layout.
            progressDialog.dialog.setContentView(R.layout.dialog_circle_progress);
            progressDialog.dialog.setOnCancelListener(new CancelListener(progressDialog));
            progressDialog.messageView = progressDialog.dialog.findViewById(IdRes.progreeTextView);
            RotateLoading loading = progressDialog.dialog.findViewById(IdRes.rotateloading);
            int size = progressDialog.size;
            // The progress container is sized to a square of the computed pixel size.
            progressDialog.dialog.findViewById(IdRes.llProgress)
                    .setLayoutParams(new LinearLayout.LayoutParams(size, size));
            loading.setWidth(progressDialog.strokeWidth);
            loading.setColor(progressDialog.color);
            loading.setShadowOffset(progressDialog.shadowOffset);
            progressDialog.messageView.setTextColor(progressDialog.textColor);
            progressDialog.messageView.setText(progressDialog.message);

            // The spinner grows from zero to full size on both axes together over 500 ms.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(loading, "scaleX", 0.0F, 1.0F);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(loading, "scaleY", 0.0F, 1.0F);
            scaleX.setDuration(500L);
            scaleY.setDuration(500L);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(scaleX, scaleY);
            set.start();
            loading.started = true;
            loading.invalidate();
            // onPostExecute dismisses the dialog only while this flag is true.
            progressDialog.showing = true;
        }

        @Override
        public Void doInBackground(Void... voids) {
            StreamReader reader = new StreamReader();

            String jsonStr = null;

            try {
                URL url = new URL(DEVICES_URL);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // getInputStream sends the GET request and throws an IOException when the
                // connection fails or the server answers with an error status.
                InputStream in = new BufferedInputStream(conn.getInputStream());
                jsonStr = reader.read(in);
            } catch (MalformedURLException e) {
                Log.e("d", "MalformedURLException: " + e.getMessage());
            } catch (ProtocolException e) {
                Log.e("d", "ProtocolException: " + e.getMessage());
            } catch (IOException e) {
                Log.e("d", "IOException: " + e.getMessage());
            } catch (Exception e) {
                Log.e("d", "Exception: " + e.getMessage());
            }

            if (jsonStr != null) {
                try {
                    // Example: [{"device":"A1"},{"device":"B2"}] adds "A1" then "B2" in array
                    // order. If a third element lacked "device", getString would throw and the
                    // loop would stop with the first two names kept.
                    JSONArray devices = new JSONArray(jsonStr);
                    for (int i = 0; i < devices.length(); i++) {
                        JSONObject device = devices.getJSONObject(i);
                        String deviceName = device.getString("device");
                        deviceNames.add(deviceName);
                    }
                } catch (final JSONException e) {
                    // keep the devices parsed so far
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismisses the loading dialog only if onPreExecute showed it, then clears the flag.
            if (progressDialog.showing) {
                Dialog dialog = progressDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    progressDialog.showing = false;
                }
            }

            // deviceNames may be empty after a failed fetch, and the adapter is still attached.
            adapter = new DeviceAdapter(deviceNames, SupportedDevices.this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());

            recycler.setLayoutManager(mLayoutManager);
            recycler.setItemAnimator(new DefaultItemAnimator());
            recycler.setAdapter(adapter);
        }

    }
}
