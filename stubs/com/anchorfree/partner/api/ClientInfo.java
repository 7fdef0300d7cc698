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

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private String carrierId;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder carrierId(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
