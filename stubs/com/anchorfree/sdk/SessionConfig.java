package com.anchorfree.sdk;

import app.vpnlib.core.config.rules.DomainRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the VPN SDK's session config: why the session starts, its transports, the virtual
 * location and the domain rules.
 */
public final class SessionConfig {
    public final String reason;
    public final List<String> transports;
    public final String transport;
    public final String virtualLocation;
    public final List<DomainRule> rules;

    SessionConfig(Builder builder) {
        this.reason = builder.reason;
        this.transports = Collections.unmodifiableList(new ArrayList<>(builder.transports));
        this.transport = builder.transport;
        this.virtualLocation = builder.virtualLocation;
        this.rules = Collections.unmodifiableList(new ArrayList<>(builder.rules));
    }

    public static final class Builder {
        public String reason;
        public final List<String> transports = new ArrayList<>(Collections.singletonList("hydra"));
        public String transport = "hydra";
        public String virtualLocation = "";
        public final List<DomainRule> rules = new ArrayList<>();

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
