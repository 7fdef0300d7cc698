package app.vpnlib.core;

import com.anchorfree.sdk.SessionConfig;

import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.callbacks.CompletableCallback;

/** Stand-in for the VPN SDK's VPN control. */
public interface VpnControl {
    /** Starts a session; an empty virtual location lets the backend choose. */
    void start(SessionConfig config, CompletableCallback callback);

    /** Answers the VpnState. */
    void getState(Callback callback);

    /** Answers the SessionConfig of the running session; fails when none runs. */
    void getStartedSession(Callback callback);

    void restart(SessionConfig config, CompletableCallback callback);

    void stop(CompletableCallback callback);
}
