package com.anchorfree.partner.api;

/**
 * Stand-in for the VPN SDK's client info: the backend address and carrier that the client is made
 * for. The SDK is not served by any registry here.
 */
public final class ClientInfo {
    public final String baseUrl;
    public final String carrierId;

    ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    /** Builder: a sets the backend address, c the carrier id, b builds. */
    public static final class b {
        private String baseUrl;
        private String carrierId;

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b c(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo b() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
