/*
 * Puts the country under the vpn key in the service's shared sessions map, locking on the map
 * itself; a later start for the same vpn replaces the earlier country.
 */
package app.vpnlib.ucr;

/**
 * Records a started session in the service's session map.
 */
public final class StartSessionTask implements Runnable {
    public final UcrServiceImpl service;
    public final String country;
    public final String vpn;

    public StartSessionTask(UcrServiceImpl service, String country, String vpn) {
        this.service = service;
        this.country = country;
        this.vpn = vpn;
    }

    @Override
    public void run() {
        synchronized (service.sessions) {
            service.sessions.put(vpn, country);
        }
    }
}
