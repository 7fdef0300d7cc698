package app.vpnlib.ucr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts the session reporting service for the callers that bind it.
 */
public class UcrHostService extends Service {
    /**
     * One binder per service instance, so every client shares one session map and executor.
     */
    private final UcrServiceImpl binder = new UcrServiceImpl();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Queued tasks still run; later calls are rejected.
        binder.executor.shutdown();
        super.onDestroy();
    }
}
