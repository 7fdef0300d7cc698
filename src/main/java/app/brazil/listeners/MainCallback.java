/*
 * Acts on the backend's answer to the login check started by ConnectClickListener. It expects a
 * Boolean result: true opens the country list, and false asks the user to log in.
 */
package app.brazil.listeners;

import android.content.Intent;

import com.valtavo.brazil.Activity.CountryListActivity;
import com.valtavo.brazil.Activity.MainActivity;

import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.errors.VpnException;

public class MainCallback implements Callback {

    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void failure(VpnException exception) {
        this.activity.handleError(exception);
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void success(Object obj) {
        MainActivity mainActivity = this.activity;
        // A result that arrives while the main screen is not in the foreground is dropped, so no
        // screen opens and no message is shown.
        if (mainActivity.isForeground) {
            if ((Boolean) obj) {
                // Request code 1200 is the code for the country list's result; the return skips
                // the login prompt.
                mainActivity.startActivityForResult(new Intent(mainActivity, CountryListActivity.class), 1200);
                return;
            }
            mainActivity.showMessage("Login please");
        }
    }
}
