// Stand-in for the Mobile Ads SDK's state of an ad session, with its bound ad service.
package app.ads.sdk.client.internal.core;

import android.os.Bundle;
import android.os.RemoteException;

public class AdSessionState {
    public Service service;

    public interface Service {
        Bundle getMetadata() throws RemoteException;
    }
}
