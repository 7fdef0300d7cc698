package e.a.g;

import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import e.a.j.m.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's entry point: it keeps the client, the notification config, the event
 * consumers and the log level it is given, and hands each VPN event to the consumers.
 */
public final class b6 {
    private static VpnClient client;
    public static NotificationConfig notificationConfig;
    public static List<a6> consumers = new ArrayList<>();
    private static b dispatcher = b.a_4;
    public static int logLevel = Log.INFO;

    private b6() {
    }

    /** Creates the client for the given client info. */
    public static VpnClient d(ClientInfo clientInfo) {
        client = new VpnClient(clientInfo);
        return client;
    }

    /** The current client. */
    public static VpnClient c() {
        return client;
    }

    /** Sets the VPN event consumers and the dispatcher that hands events to them. */
    public static void h(List<a6> eventConsumers, b eventDispatcher) {
        consumers = new ArrayList<>(eventConsumers);
        dispatcher = eventDispatcher;
    }

    public static void g(NotificationConfig config) {
        notificationConfig = config;
    }

    /** Sets the SDK's log level, an android.util.Log priority. */
    public static void f(int level) {
        logLevel = level;
    }

    public static void publish(Object event) {
        for (a6 consumer : consumers) {
            dispatcher.execute(() -> consumer.a(event));
        }
    }
}
