package app.vpnlib.vpn.callbacks;

import app.vpnlib.vpn.errors.VpnException;

/** Stand-in for the VPN SDK's result callback. */
public interface Callback {
    void success(Object result);

    void failure(VpnException exception);
}
