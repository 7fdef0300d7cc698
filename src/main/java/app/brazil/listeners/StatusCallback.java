/*
 * Turns a backend status reply into a UI update. Both failure and success post a runnable to the
 * activity's UI thread that redraws the country name and flag, so the view refreshes whichever way
 * the call ends.
 */
package app.brazil.listeners;

import com.valtavo.brazil.Activity.MainActivity;

import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.errors.VpnException;

public class StatusCallback implements Callback {

    public final MainActivity.ConnectStateCallback stateCallback;

    public StatusCallback(MainActivity.ConnectStateCallback callback) {
        this.stateCallback = callback;
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void failure(VpnException exception) {
        this.stateCallback.activity.runOnUiThread(new MainStatusUpdater(this));
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void success(Object obj) {
        this.stateCallback.activity.runOnUiThread(new MainStatusUpdaterAlt(this));
    }
}
