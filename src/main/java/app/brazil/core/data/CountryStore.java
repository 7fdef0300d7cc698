package app.brazil.core.data;

import e.a.d.c.f.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The locations the backend serves, kept for the country list.
 */
public final class CountryStore {
    /**
     * Replaced whole when the backend answers in MainActivity; empty until then.
     */
    public static List<Country> countries = new ArrayList<>();

    // The display name of a country code, for example "Brazil" for "br".
    public static String nameOf(String countryCode) {
        // Locale upper-cases the region, so "br" and "BR" give the same name.
        return new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH);
    }
}
