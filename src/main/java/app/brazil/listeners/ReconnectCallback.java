/*
 * Handles the result of a reconnect started by MainActivity.RestartCallback. Success refreshes the
 * status; failure clears the selected country, refreshes the status and reports the error.
 */
package app.brazil.listeners;

import com.valtavo.brazil.Activity.MainActivity;

import app.vpnlib.vpn.callbacks.CompletableCallback;
import app.vpnlib.vpn.errors.VpnException;

public class ReconnectCallback implements CompletableCallback {

    public final MainActivity.RestartCallback owner;

    public ReconnectCallback(MainActivity.RestartCallback callback) {
        this.owner = callback;
    }

    @Override // app.vpnlib.vpn.callbacks.CompletableCallback
    public void error(VpnException exception) {
        MainActivity mainActivity = this.owner.activity;
        // The country code is cleared before the refresh, so the redrawn status shows no selected
        // location after a failed reconnect.
        mainActivity.countryCode = "";
        MainActivity.refreshStatus(mainActivity);
        this.owner.activity.handleError(exception);
    }

    @Override // app.vpnlib.vpn.callbacks.CompletableCallback
    public void complete() {
        MainActivity.refreshStatus(this.owner.activity);
    }
}
