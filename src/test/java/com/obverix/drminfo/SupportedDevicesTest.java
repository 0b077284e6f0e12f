/*
 * Checks the supported devices screen against a DevicesServer that serves files from a folder. It
 * covers the loading dialog while the fetch waits, the rows listed afterwards, a list cut short by
 * an entry without a device name, an empty list when the file is missing, and no fetch without a
 * suitable connection. AsyncTask work goes to a paused executor, so each test decides when the
 * fetch runs with background.runAll() and then idles the main looper for the results to reach the
 * screen.
 */
package com.obverix.drminfo;

import static com.obverix.drminfo.Screens.idle;
import static com.obverix.drminfo.Screens.icon;
import static com.obverix.drminfo.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import app.res.IdRes;

import com.obverix.drminfo.activity.SupportedDevices;
import com.syd.oden.circleprogressdialog.view.RotateLoading;

import host.DevicesServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupportedDevicesTest {

    /**
     * Holds background tasks until runAll(), so the loading dialog can be checked while the fetch
     * is still pending.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private DevicesServer server;

    @Before
    public void startServer() throws Exception {
        // The override must come before any screen opens, so the screen's task is queued on the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        server = new DevicesServer(Path.of("stubs"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A negative type leaves no active network. Any other type gives a connected network of that
     * type.
     */
    private static void network(int type) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private SupportedDevices open(String url) {
        ActivityController<SupportedDevices> controller = Robolectric.buildActivity(SupportedDevices.class);
        // The URL is set on the built but not yet created activity, so the fetch started during
        // setup goes to the test server.
        controller.get().DEVICES_URL = url;
        return controller.setup().get();
    }

    /**
     * Opens the screen, runs the queued fetch and then the main looper, and reads the rows that
     * the results produced.
     */
    private List<String> fetched(String url) {
        SupportedDevices screen = open(url);
        background.runAll();
        idle();
        return rows(screen.recycler);
    }

    @Test
    public void listsTheDevicesFromTheServer() {
        network(ConnectivityManager.TYPE_WIFI);
        SupportedDevices screen = open(server.url("devices.json"));

        // While the fetch waits, the dialog is showing with its rotating view started and the
        // loading text in its set color.
        Dialog loading = screen.progressDialog.dialog;
        assertTrue(loading.isShowing());
        assertTrue(((RotateLoading) loading.findViewById(IdRes.rotateloading)).started);
        TextView message = loading.findViewById(IdRes.progreeTextView);
        assertEquals("loading...", message.getText().toString());
        assertEquals(Color.parseColor("#edebe4"), message.getCurrentTextColor());

        background.runAll();
        idle();

        // After the fetch and the looper, the dialog is dismissed and the served file gives 8
        // rows.
        assertFalse(loading.isShowing());
        List<String> names = rows(screen.recycler);
        assertEquals(8, names.size());
        assertEquals("Google Pixel 8", names.get(0));
        assertEquals("Sony Xperia 1 V", names.get(7));
        assertEquals(R.drawable.device, icon(screen.recycler, 0));
    }

    @Test
    public void anEntryWithoutADeviceEndsTheListAndAFailedFetchLeavesItEmpty() throws Exception {
        network(ConnectivityManager.TYPE_MOBILE);
        Path folder = Files.createTempDirectory("devices");
        // The second entry has no device key, so the list stops after the first entry and the
        // third is never listed. The accented name must come back unchanged from the UTF-8 file.
        Files.write(folder.resolve("devices.json"),
                "[{\"device\":\"Café Phone\"},{\"model\":\"X\"},{\"device\":\"Later\"}]".getBytes(StandardCharsets.UTF_8));
        DevicesServer other = new DevicesServer(folder);
        try {
            assertEquals(List.of("Café Phone"), fetched(other.url("devices.json")));
        } finally {
            other.stop();
        }
        // A file the server does not have leaves the list empty instead of failing the screen.
        assertEquals(List.of(), fetched(server.url("missing.json")));
    }

    @Test
    public void withoutANetworkItSaysSoAndFetchesNothing() {
        // Without an active network, a toast explains the problem and no progress dialog is
        // created.
        network(-1);
        SupportedDevices screen = open(server.url("devices.json"));
        assertEquals("Couldn't establish a connection to the server. Check your internet connection and try again.",
                ShadowToast.getTextOfLatestToast());
        assertNull(screen.progressDialog);

        // Ethernet counts the same as no network, while the other tests show that wifi and mobile
        // both fetch.
        network(ConnectivityManager.TYPE_ETHERNET);
        assertNull(open(server.url("devices.json")).progressDialog);
    }

    @Test
    public void cancellingTheLoadingDialogIsBroadcast() {
        network(ConnectivityManager.TYPE_WIFI);
        SupportedDevices screen = open(server.url("devices.json"));

        // Cancelling the loading dialog sends a broadcast with the cancel action. After the looper
        // runs, the progress dialog's showing flag is false.
        screen.progressDialog.dialog.cancel();
        idle();

        assertEquals("com.oden.ACTION_DIALOG_CANCEL",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertFalse(screen.progressDialog.showing);
    }
}
