/*
 * Checks three parts of the ad layer under Robolectric. A newly built ad request must list a fixed
 * device id. A video ad view must return its state's video control, or null when it has no state.
 * A metadata change on the metadata listener must forward the session's metadata bundle to the
 * adapter's mediation listener. The last test fills in the adapter's holder, session, mediation
 * listener and service one at a time, so each missing link and each absent or failing service read
 * can be checked on its own.
 */
package com.obverix.drminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.listener.MetadataListener;
import app.ads.request.AdRequest;
import app.ads.request.AdViewBase;
import app.ads.request.VideoAdView;
import app.ads.request.VideoControl;
import app.ads.sdk.client.internal.core.AdSessionState;
import app.ads.sdk.client.internal.core.AdViewState;
import app.ads.sdk.client.internal.core.MediationAdapterListener;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void aRequestCarriesTheTestDevice() {
        // No builder method is called before build(), so this id must already be in the device id
        // list of a default request.
        assertTrue(new AdRequest.Builder().build().params.deviceIds.contains("B3EEABB8EE11C2BE770B684D95219ECB"));
    }

    @Test
    public void theVideoControllerIsTheStatesOrNone() {
        // A view without a state has no controller and gives null instead of throwing. Once the
        // state holds a control, the same instance comes back, not a copy.
        VideoAdView view = new VideoAdView(RuntimeEnvironment.getApplication());
        assertNull(view.getVideoController());
        view.state = new AdViewState();
        view.state.videoControl = new VideoControl();
        assertSame(view.state.videoControl, view.getVideoController());
    }

    @Test
    public void metadataReachesTheMediationListener() {
        // Collects every bundle the mediation listener receives, in order. The first two calls run
        // before any mediation listener is set, so they can only show that a missing holder or a
        // missing listener does not throw.
        List<Bundle> sent = new ArrayList<>();
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        MetadataListener listener = new MetadataListener(adapter);

        // no holder, then no listener: nothing is sent
        listener.onMetadataChanged();
        adapter.adHolder = new AdViewBase(RuntimeEnvironment.getApplication(), 0);
        adapter.adHolder.session = new AdSessionState();
        listener.onMetadataChanged();

        adapter.mediationListener = new MediationAdapterListener(sent::add);
        Bundle metadata = new Bundle();
        metadata.putString("title", "ad");
        // The service hands out this bundle, so assertSame expects this exact object at the
        // listener.
        adapter.adHolder.session.service = () -> metadata;
        listener.onMetadataChanged();
        assertSame(metadata, sent.get(0));

        // no service, or a failed read: an empty bundle
        adapter.adHolder.session.service = null;
        listener.onMetadataChanged();
        // The RemoteException must be caught on the listener's path. If it escaped, the test would
        // fail here, so an empty bundle is sent in its place.
        adapter.adHolder.session.service = () -> {
            throw new RemoteException("gone");
        };
        listener.onMetadataChanged();
        // There are three sends: the metadata, then one empty bundle for the null service and one
        // for the thrown RemoteException.
        assertEquals(3, sent.size());
        assertTrue(sent.get(1).isEmpty());
        assertTrue(sent.get(2).isEmpty());
    }
}
