/*
 * When run, logs in to the VPN backend with the anonymous auth method. SplashCallback then either
 * opens the main screen or restarts the splash.
 */
package app.brazil.listeners;

import com.valtavo.brazil.Activity.SplashActivity;
import com.valtavo.brazil.MyApplication;

import app.vpnlib.backend.api.auth.AuthMethod;

public final class SplashAnonymousRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashAnonymousRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        AuthMethod authMethod = new AuthMethod("anonymous");
        MyApplication.vpnClient.backend().login(authMethod, new SplashCallback(splashActivity));
    }
}
