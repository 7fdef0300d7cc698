/*
 * Provides one shared listener, held in INSTANCE, that receives the SDK's initialization status
 * and takes no action on it.
 */
package app.brazil;

import app.extras.services.sdk.core.init.InitListener;
import app.extras.services.sdk.core.init.InitStatus;

public final class AppStartupListener implements InitListener {
    public static final AppStartupListener INSTANCE = new AppStartupListener();

    @Override // app.extras.services.sdk.core.init.InitListener
    public final void onInitialized(InitStatus status) {
        // Initialization completes with no further action.
    }
}
