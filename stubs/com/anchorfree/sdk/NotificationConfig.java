package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's notification config: the title and channel of the VPN notification. */
public final class NotificationConfig {
    public final String title;
    public final String channelId;

    NotificationConfig(String title, String channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String title;
        private String channelId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(title, channelId);
        }
    }
}
