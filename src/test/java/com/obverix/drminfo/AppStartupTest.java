/*
 * Checks that starting the application sets up the settings manager returned by vj2.c() with the
 * app_id string resource. It also checks how a later start behaves when remote calls on the
 * service in field b fail. The test swaps in FailingService, clears c_4 so the setup runs again,
 * and reads the messages logged under the Ads tag. At the end it puts back the original service
 * and puts a new o in e.
 */
package com.obverix.drminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import app.ads.request.o;
import c.c.b.a.f.a.mi2;
import c.c.b.a.f.a.ok2;
import c.c.b.a.f.a.vj2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    /** A settings service whose remote calls fail. */
    static class FailingService extends mi2 {
        /**
         * Both overridden calls throw RemoteException, so any setup that reaches either of them
         * has to log the failure.
         */
        @Override public void H0() throws RemoteException {
            throw new RemoteException("service died");
        }

        @Override public void L6(ok2 parcel) throws RemoteException {
            throw new RemoteException("service died");
        }
    }

    @Test
    public void theAdSdkIsSetUpOnceWithTheAppId() {
        // After the first start, c_4 is true, and the object in b has appId equal to the app_id
        // resource and initialized set.
        vj2 manager = vj2.c();
        assertTrue(manager.c_4);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_id), manager.b.appId);
        assertTrue(manager.b.initialized);

        // a second start does not repeat it
        mi2 service = manager.b;
        // The failing service goes in while c_4 is still true. An empty Ads log after onCreate
        // shows that H0 was never reached.
        manager.b = new FailingService();
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());

        // a failure is logged, the configuration one too, and the app keeps starting
        manager.c_4 = false;
        manager.e.a = 1;
        RuntimeEnvironment.getApplication().onCreate();
        // c_4 is set again even though H0 threw, so the failure is logged and onCreate returns
        // normally.
        assertTrue(manager.c_4);
        assertEquals("MobileAdsSettingManager initialization failed", ShadowLog.getLogsForTag("Ads").get(0).msg);

        // Clearing the log makes get(0) below the configuration message and not the earlier
        // initialization one.
        ShadowLog.clear();
        manager.c_4 = false;
        // This subclass lets H0 succeed while L6 still throws, so only the configuration failure
        // is logged. appId still ends up as the app_id resource.
        manager.b = new FailingService() {
            @Override public void H0() {
            }
        };
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("Unable to set request configuration parcel.", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_id), manager.b.appId);

        // Puts back the service saved before the swaps.
        manager.b = service;
        manager.e = new o();
    }
}
