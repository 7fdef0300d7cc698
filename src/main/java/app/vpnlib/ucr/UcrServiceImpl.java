package app.vpnlib.ucr;

import android.os.Bundle;
import android.os.RemoteException;

import ucr.aidl.RemoteCallback;
import ucr.aidl.UcrService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the reporting sessions: vpn name to country. Work runs in order on one thread, so a connect
 * sees every session started before it.
 */
public class UcrServiceImpl extends UcrService.UcrServiceStub {
    /**
     * One thread runs tasks in call order, so a connect always sees sessions started by earlier
     * calls.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * HashMap is not thread-safe; every access locks on the map itself.
     */
    public final Map<String, String> sessions = new HashMap<>();

    @Override
    public void startSession(String vpn, String country) {
        // StartSessionTask takes country before vpn, the reverse of this method's parameters.
        executor.execute(new StartSessionTask(this, country, vpn));
    }

    @Override
    public void connectWithCallback(String vpn, Bundle params, String mode, String session, int hWeightPercent, RemoteCallback callback) {
        executor.execute(() -> {
            Bundle result = new Bundle();
            if (params != null) {
                result.putAll(params);
            }
            // Written after the params are copied, so these keys win over params keys of the same
            // name.
            result.putString("vpn", vpn);
            result.putString("mode", mode);
            result.putString("session", session);
            result.putInt("hWeightPercent", hWeightPercent);
            synchronized (sessions) {
                // Null when no session was started for this vpn.
                result.putString("country", sessions.get(vpn));
            }
            // With no callback the result is built and then dropped.
            if (callback != null) {
                try {
                    callback.sendResult(result);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
