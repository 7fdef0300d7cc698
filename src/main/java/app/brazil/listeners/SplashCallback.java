package app.brazil.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.Activity.SplashActivity;

import app.brazil.vpn.state.SplashState;
import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.errors.VpnException;

public class SplashCallback implements Callback {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void failure(VpnException exception) {
        // The counter lives in static state, so it survives the splash restart.
        // The first failure restarts the splash screen once; later ones are shown to the user.
        if (SplashState.retryCount == 0) {
            SplashState.retryCount++;
            this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void success(Object obj) {
        // Reset so a later failure gets its single restart again.
        SplashState.retryCount = 0;
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
