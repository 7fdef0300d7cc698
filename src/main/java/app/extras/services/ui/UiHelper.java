package app.extras.services.ui;

import com.valtavo.brazil.Activity.MainActivity;

public final class UiHelper {
    /**
     * Refreshes the main screen for the new connection state.
     */
    public static void onConnectionChanged(MainActivity activity) {
        MainActivity.refreshStatus(activity);
    }
}
