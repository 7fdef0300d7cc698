package e.a.d.c.f;

/** Stand-in for the VPN SDK's location; getCountry() gives its country code. */
public final class Country {
    private final String country;

    public Country(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
