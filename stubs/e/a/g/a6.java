package e.a.g;

/** Stand-in for the VPN SDK's event consumer: a receives each VPN event. */
public interface a6 {
    void a(Object event);
}
