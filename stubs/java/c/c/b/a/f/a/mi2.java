// Stand-in for the Mobile Ads SDK's settings service (no network): it keeps the app id it is
// started with.
package c.c.b.a.f.a;

import android.os.RemoteException;

import c.c.b.a.d.b_2;

public class mi2 {
    public boolean initialized;
    public String appId;

    public void Y1(ta adapterCreator) throws RemoteException {
    }

    public void H0() throws RemoteException {
        initialized = true;
    }

    public void e7(String appId, b_2<?> callback) throws RemoteException {
        this.appId = appId;
    }

    public void L6(ok2 parcel) throws RemoteException {
    }
}
