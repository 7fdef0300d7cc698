package app.vpnlib.backend.api.auth;

/** Stand-in for the VPN SDK's sign-in method, such as "anonymous". */
public final class AuthMethod {
    public final String type;

    public AuthMethod(String type) {
        this.type = type;
    }
}
