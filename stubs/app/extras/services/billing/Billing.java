package app.extras.services.billing;

/**
 * Stand-in for the app store's billing service, which is not rebuilt: no payment can be made here,
 * so every purchase answers unpaid.
 */
public final class Billing {
    private Billing() {
    }

    /** Buys the product; true when it is paid. */
    public static boolean purchase(String productId) {
        return false;
    }
}
