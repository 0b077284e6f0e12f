/*
 * Relays a metadata change on the adapter's ad to the adapter's mediation listener.
 * onMetadataChanged reads the ad holder and the listener through static accessors on the adapter.
 * It then fetches a metadata Bundle from the session's remote service and hands it to the
 * listener's delegate. The hand-off checks that it is running on the main thread.
 */
package app.ads.listener;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.sdk.client.common.util.AdUtil;
import app.ads.sdk.client.internal.core.AdSessionState;
import app.ads.sdk.client.internal.core.MediationAdapterListener;
import app.ads.sdk.client.request.metadata.MetadataCallback;

import com.google.ads.mediation.AbstractAdViewAdapter;

/*
* Forwards ad metadata changes from the adapter's ad to its mediation listener
* */
public final class MetadataListener extends MetadataCallback {
    public final AbstractAdViewAdapter adapter;

    public MetadataListener(AbstractAdViewAdapter adapter){
        this.adapter = adapter ;
    }

    @Override
    public final void onMetadataChanged(){
        // Returns quietly if either the ad holder or the mediation listener is absent, so a change
        // that arrives before setup or after teardown is dropped.
        if(AbstractAdViewAdapter.getAdHolder(adapter) == null || AbstractAdViewAdapter.getMediationListener(adapter) == null ) return;
        AdSessionState session = AbstractAdViewAdapter.getAdHolder(adapter).session;
        Bundle extras ;
        if(session == null){throw null;}
        try {
            // A missing service and a failed remote call both leave extras as an empty Bundle, so
            // the listener is still notified.
            if (session.service != null) {
                extras = session.service.getMetadata();
            }
            else{
                extras = new Bundle();
            }
        } catch (RemoteException e) {
            AdUtil.logError("#007 Could not call remote method.", e);
            extras = new Bundle();
        }
        MediationAdapterListener listener = AbstractAdViewAdapter.getMediationListener(adapter);
        if(listener == null){
            throw null;
        }
        AdUtil.checkMainThread("#008 Must be called on the main UI thread.");
        AdUtil.logDebug("Adapter called onAdMetadataChanged.");
        try {
            listener.delegate.sendMetadata(extras);
        } catch (RemoteException e) {
            AdUtil.logError("#007 Could not call remote method.", e);
        }

    }
}
