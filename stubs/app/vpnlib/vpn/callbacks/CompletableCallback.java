package app.vpnlib.vpn.callbacks;

import app.vpnlib.vpn.errors.VpnException;

/** Stand-in for the VPN SDK's callback of an action with no result. */
public interface CompletableCallback {
    void complete();

    void error(VpnException exception);
}
