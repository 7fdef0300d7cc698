package app.vpnlib.ucr;

import android.os.Bundle;

import ucr.aidl.RemoteCallback;

/**
 * Hands each result to its listener, whether it comes in process or through the Binder proxy.
 */
public class RemoteCallbackImpl extends RemoteCallback.RemoteCallbackStub {

    public interface Listener {
        void onResult(Bundle result);
    }

    /**
     * Runs on whichever thread delivers the result, such as the service executor in process.
     */
    public final Listener listener;

    public RemoteCallbackImpl(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void sendResult(Bundle bundle) {
        listener.onResult(bundle);
    }
}
