package app.vpnlib;

import android.content.SharedPreferences;

import e.a.a;

/** Stand-in for the VPN SDK's preference helper over the preferences that the app puts in e.a.a.a_4. */
public final class Prefs {
    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        return a.a_4;
    }

    public static int getInt(String key, int defaultValue) {
        return a.a_4.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return a.a_4.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        a.a_4.edit().putBoolean(key, value).apply();
    }
}
