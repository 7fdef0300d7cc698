package app.vpnlib.core;

import com.anchorfree.sdk.SessionConfig;

import app.vpnlib.backend.Backend;
import app.vpnlib.vpn.VpnState;
import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.callbacks.CompletableCallback;
import app.vpnlib.vpn.errors.VpnException;

import e.a.g.b6;

/**
 * Stand-in for the VPN SDK's VPN control. It keeps the session and the state for real; the tunnel
 * itself is a device and is not rebuilt, so a session counts as connected once it is accepted.
 */
public final class VpnControlImpl implements VpnControl {
    private final Backend backend;
    private VpnState state = VpnState.IDLE;
    private SessionConfig session;

    public VpnControlImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void start(SessionConfig config, CompletableCallback callback) {
        String location = config.virtualLocation;
        if (!backend.isSignedIn()) {
            callback.error(new VpnException("Not logged in"));
        } else if (location != null && !location.isEmpty() && !backend.serves(location)) {
            callback.error(new VpnException("Location " + location + " is not available"));
        } else {
            session = config;
            setState(VpnState.CONNECTED);
            callback.complete();
        }
    }

    @Override
    public void restart(SessionConfig config, CompletableCallback callback) {
        session = null;
        setState(VpnState.IDLE);
        start(config, callback);
    }

    @Override
    public void stop(CompletableCallback callback) {
        if (session == null) {
            callback.error(new VpnException("VPN is not started"));
            return;
        }
        session = null;
        setState(VpnState.IDLE);
        callback.complete();
    }

    @Override
    public void getState(Callback callback) {
        callback.success(state);
    }

    @Override
    public void getStartedSession(Callback callback) {
        if (session == null) {
            callback.failure(new VpnException("VPN is not started"));
        } else {
            callback.success(session);
        }
    }

    private void setState(VpnState newState) {
        if (state != newState) {
            state = newState;
            b6.publish(newState);
        }
    }
}
