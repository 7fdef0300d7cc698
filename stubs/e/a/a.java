package e.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.extras.services.sdk.core.init.InitListener;
import app.extras.services.sdk.core.init.InitStatus;

import e.a.g.a6;
import e.a.g.b6;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDKs' static helper: the preferences, named keys (v), the built-in VPN event
 * consumers (l, z, A) and the start of the second ad network (t), which is not rebuilt.
 */
public final class a {
    public static SharedPreferences preferences;
    private static final Map<String, String> keys = new HashMap<>();
    public static InitStatus adsStatus;

    private a() {
    }

    public static void v(String name, String value) {
        keys.put(name, value);
    }

    /** Logs state changes. */
    public static a6 l() {
        return logger("VpnState");
    }

    /** Logs connection errors. */
    public static a6 z() {
        return logger("VpnError");
    }

    /** Logs every event. */
    public static a6 A() {
        return logger("VpnEvents");
    }

    private static a6 logger(String tag) {
        return event -> Log.println(b6.logLevel, tag, String.valueOf(event));
    }

    /** Starts the second ad network, which has nothing to load here, and calls the listener back. */
    public static void t(Context context, InitListener listener) {
        adsStatus = new InitStatus(true);
        listener.onInitialized(adsStatus);
    }
}
