// Stand-in for the Mobile Ads SDK's mediation listener, which hands events to its delegate.
package app.ads.sdk.client.internal.core;

import android.os.Bundle;
import android.os.RemoteException;

public class MediationAdapterListener {
    public final Delegate delegate;

    public MediationAdapterListener(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void sendMetadata(Bundle metadata) throws RemoteException;
    }
}
