/*
 * Handles the result of starting a VPN session for the main screen, and reaches the activity
 * through the SessionStartCallback that created it. On failure it passes the error on, shows a
 * toast and refreshes the status. On success it shows a toast, increments a saved connection
 * counter, may open the rating screen, and then refreshes the status.
 */
package app.brazil.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.Activity.RatingActivity;

import app.vpnlib.Prefs;
import app.vpnlib.vpn.callbacks.CompletableCallback;
import app.vpnlib.vpn.errors.VpnException;

public class ConnectCallback implements CompletableCallback {

    public final SessionStartCallback owner;

    public ConnectCallback(SessionStartCallback sessionStartCallback) {
        this.owner = sessionStartCallback;
    }

    @Override // app.vpnlib.vpn.callbacks.CompletableCallback
    public void error(VpnException exception) {
        this.owner.activity.handleError(exception);
        Toast.makeText(this.owner.activity, "Error Connecting", Toast.LENGTH_SHORT).show();
        // Refreshing here keeps the status display in step even when the connection attempt fails.
        MainActivity.refreshStatus(this.owner.activity);
    }

    @Override // app.vpnlib.vpn.callbacks.CompletableCallback
    public void complete() {
        MainActivity mainActivity = this.owner.activity;
        Toast.makeText(mainActivity, "VPN Connected", Toast.LENGTH_SHORT).show();
        // The counter is read, incremented by one and written back, so a stored value of 1 becomes
        // 2 and then meets the rating check below.
        int count = Prefs.getInt("countConnection", 0) + 1;
        SharedPreferences.Editor editor = Prefs.getPreferences().edit();
        editor.putInt("countConnection", count);
        editor.apply();
        boolean rated = Prefs.getBoolean("isRate", false);
        // Ask for a rating on the 2nd, 5th and 7th connection until the user has rated.
        if (!rated && (Prefs.getInt("countConnection", 0) == 2 || Prefs.getInt("countConnection", 0) == 5 || Prefs.getInt("countConnection", 0) == 7)) {
            // Request code 1300 is the code under which the rating screen's result returns to the
            // main activity.
            this.owner.activity.startActivityForResult(new Intent(this.owner.activity, RatingActivity.class), 1300);
        }
        MainActivity.refreshStatus(mainActivity);
    }
}
