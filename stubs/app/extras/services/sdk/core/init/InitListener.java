package app.extras.services.sdk.core.init;

/** Stand-in for the ad SDK's initialisation listener. */
public interface InitListener {
    void onInitialized(InitStatus status);
}
