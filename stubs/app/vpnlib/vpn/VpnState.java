package app.vpnlib.vpn;

/** Stand-in for the VPN SDK's connection states. */
public enum VpnState {
    IDLE,
    CONNECTED
}
