package app.brazil.vpn.state;

/**
 * Splash state that outlives a splash restart.
 */
public final class SplashState {
    // Sign-in failures since the last success.
    public static int retryCount;
}
