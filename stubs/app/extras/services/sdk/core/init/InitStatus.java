package app.extras.services.sdk.core.init;

/** Stand-in for the ad SDK's initialisation outcome. */
public final class InitStatus {
    public final boolean success;

    public InitStatus(boolean success) {
        this.success = success;
    }
}
