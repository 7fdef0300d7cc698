package app.vpnlib.backend;

import app.vpnlib.backend.api.auth.AuthMethod;
import app.vpnlib.vpn.callbacks.Callback;

import e.a.d.c.f.Country;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the VPN SDK's backend, which is a server and is not rebuilt: sign-in and the
 * locations served stay in this process, with no network.
 */
public final class Backend {
    /** The stand-in backend's own locations, by country code. */
    private static final List<String> LOCATIONS = Arrays.asList("br", "de", "us");

    private AuthMethod signedInWith;

    public void login(AuthMethod method, Callback callback) {
        signedInWith = method;
        callback.success(method);
    }

    public void isLoggedIn(Callback callback) {
        callback.success(isSignedIn());
    }

    /** Answers the served locations as a List of Country. */
    public void countries(Callback callback) {
        List<Country> countries = new ArrayList<>();
        for (String country : LOCATIONS) {
            countries.add(new Country(country));
        }
        callback.success(countries);
    }

    public boolean isSignedIn() {
        return signedInWith != null;
    }

    public boolean serves(String country) {
        return LOCATIONS.contains(country);
    }
}
