package e.a.g;

import com.anchorfree.partner.api.ClientInfo;

import app.vpnlib.backend.Backend;
import app.vpnlib.core.VpnControl;
import app.vpnlib.core.VpnControlImpl;

/** Stand-in for the VPN SDK's client: its backend and its VPN control. */
public final class VpnClient {
    public final ClientInfo clientInfo;
    private final Backend backend = new Backend();
    private final VpnControlImpl vpn = new VpnControlImpl(backend);

    VpnClient(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public Backend backend() {
        return backend;
    }

    public VpnControl vpn() {
        return vpn;
    }
}
