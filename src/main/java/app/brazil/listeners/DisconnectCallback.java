/*
 * Reports the result of stopping the VPN to the main screen. An error goes to its handleError
 * method; on completion it shows a short toast and refreshes the displayed status.
 */
package app.brazil.listeners;

import android.widget.Toast;

import com.valtavo.brazil.Activity.MainActivity;

import app.vpnlib.vpn.callbacks.CompletableCallback;
import app.vpnlib.vpn.errors.VpnException;

public class DisconnectCallback implements CompletableCallback {

    public final MainActivity activity;

    public DisconnectCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // app.vpnlib.vpn.callbacks.CompletableCallback
    public void error(VpnException exception) {
        this.activity.handleError(exception);
    }

    @Override // app.vpnlib.vpn.callbacks.CompletableCallback
    public void complete() {
        MainActivity mainActivity = this.activity;
        Toast.makeText(mainActivity, "VPN Disconnect", Toast.LENGTH_SHORT).show();
        // The status refresh runs after the toast, so the main screen redraws its connection state
        // once the stop has finished.
        MainActivity.refreshStatus(mainActivity);
    }
}
