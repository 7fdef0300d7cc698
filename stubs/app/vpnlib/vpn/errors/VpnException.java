package app.vpnlib.vpn.errors;

/** Stand-in for the VPN SDK's error type. */
public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
