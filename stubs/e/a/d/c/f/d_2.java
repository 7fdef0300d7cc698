package e.a.d.c.f;

/** Stand-in for the VPN SDK's location; a() gives its country code. */
public final class d_2 {
    private final String country;

    public d_2(String country) {
        this.country = country;
    }

    public String a() {
        return country;
    }
}
