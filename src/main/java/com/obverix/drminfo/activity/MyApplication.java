/*
 * Runs when the application process starts and initializes the mobile ads SDK with the app id from
 * resources, before any activity loads an ad.
 */
package com.obverix.drminfo.activity;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import c.c.b.a.c.n.p;
import c.c.b.a.d.b_2;
import c.c.b.a.f.a.jh2;
import c.c.b.a.f.a.oa;
import c.c.b.a.f.a.ok2;
import c.c.b.a.f.a.s;
import c.c.b.a.f.a.ta;
import c.c.b.a.f.a.uj2;
import c.c.b.a.f.a.vj2;
import c.c.b.a.f.a.wj2;

import com.obverix.drminfo.R;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        String appId = getString(R.string.app_id);
        // initializes the mobile ads SDK once per process
        vj2 manager = vj2.c();
        // The lock on manager.a and the c_4 flag make repeated runs a no-op: the first caller
        // performs setup and sets the flag, and later callers skip the block. If a RemoteException
        // is raised before c_4 is set, the flag stays false and a later call would retry.
        synchronized (manager.a) {
            if (!manager.c_4) {
                // A null context is rejected with an IllegalArgumentException before any state
                // changes.
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    // oa.b is created on first use and reused afterwards.
                    if (oa.b == null) {
                        oa.b = new oa();
                    }
                    oa.b.b(applicationContext, appId);
                    manager.b(applicationContext);
                    manager.c_4 = true;
                    manager.b.Y1(new ta());
                    manager.b.H0();
                    manager.b.e7(appId, new b_2<>(new uj2(manager, applicationContext)));
                    // When both fields of manager.e are -1 this call is skipped. A failure inside
                    // it is logged and does not stop the rest of setup.
                    if (manager.e.a != -1 || manager.e.b != -1) {
                        try {
                            manager.b.L6(new ok2(manager.e));
                        } catch (RemoteException e) {
                            p.B3("Unable to set request configuration parcel.", e);
                        }
                    }
                    s.a(applicationContext);
                    if (!jh2.j.f.a(s.v2) && !manager.a().endsWith("0")) {
                        p.a4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.f = new wj2(manager);
                    }
                } catch (RemoteException e) {
                    // Any RemoteException raised during setup is logged and swallowed, so
                    // application start continues.
                    p.H3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }
}
