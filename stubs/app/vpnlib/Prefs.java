package app.vpnlib;

import android.content.SharedPreferences;

import e.a.a;

/** Stand-in for the VPN SDK's preference helper over the preferences that the app puts in e.a.a.preferences. */
public final class Prefs {
    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        return a.preferences;
    }

    public static int getInt(String key, int defaultValue) {
        return a.preferences.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return a.preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        a.preferences.edit().putBoolean(key, value).apply();
    }
}
