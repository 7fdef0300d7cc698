package app.vpnlib.core.config.rules;

import java.util.List;
import java.util.Map;

/** Stand-in for the VPN SDK's domain rule: an action ("bypass") for the domains that match. */
public final class DomainRule {
    public final String action;
    public final Map<String, String> params;
    public final List<String> domains;

    public DomainRule(String action, Map<String, String> params, List<String> domains) {
        this.action = action;
        this.params = params;
        this.domains = domains;
    }
}
