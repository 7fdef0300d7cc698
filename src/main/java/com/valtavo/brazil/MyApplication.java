/*
 * Sets up app-wide state when the process starts: it keeps the application context in a static
 * field, opens the preferences file, stores a value under "pw1", then configures the VPN client
 * and ads in that order. initVpnClient builds the client info, keeps the resulting VpnClient in a
 * static field, creates the notification channel and passes event consumers and notification
 * settings on. initAds picks an ad network from a resource value.
 */
package com.valtavo.brazil;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.brazil.AppStartupListener;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.facebook.ads.AudienceNetworkAds;
import com.valtavo.brazil.vpn.vpn.R;

import e.a.a;
import e.a.g.a6;
import e.a.g.b6;
import e.a.g.VpnClient;
import e.a.j.m.b;

import java.util.ArrayList;

public class MyApplication extends Application {
    /**
     * Null until onCreate runs, so code reading it earlier gets null.
     */
    public static Context appContext;
    public static VpnClient vpnClient;

    public void initVpnClient() {
        ClientInfo.Builder clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.baseUrl("https://backend.northghost.com/");
        clientInfoBuilder.carrierId("YOUR_CARRIER_ID");
        ClientInfo clientInfo = clientInfoBuilder.build();
        vpnClient = b6.d(clientInfo);
        b6.c();
        // Notification channels exist only from API 26 on. The id "brazil-vpn" must match the
        // channelId passed in the NotificationConfig below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("brazil-vpn", getResources().getString(R.string.app_name), importance);
            channel.setDescription("VPN Active");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        ArrayList<a6> vpnEventsConsumerList = new ArrayList<>();
        vpnEventsConsumerList.add(a.l());
        vpnEventsConsumerList.add(a.z());
        vpnEventsConsumerList.add(a.A());

        b6.h(vpnEventsConsumerList, b.a_4);
        b6.g(
                NotificationConfig.newBuilder()
                        .title(getResources().getString(R.string.app_name))
                        .channelId("brazil-vpn")
                        .build()
        );
        b6.f(2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        String packageName = getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName();
        }
        // A name of packageName plus "_preferences" is the file that PreferenceManager's default
        // preferences use, so both reach the same data.
        a.preferences = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE);


        a.v("pw1", "YOUR_SECRET");
        initVpnClient();
        initAds();
    }

    /**
     * Initialize Ads based on config
     */
    public final void initAds() {
        int adType = getResources().getInteger(R.integer.ad_type);

        // A resource value of 2 initializes Audience Network. Any other value takes the other path
        // with AppStartupListener.
        if (adType == 2) {
            // Facebook
            AudienceNetworkAds.initialize(this);
        } else {
            a.t(this, AppStartupListener.INSTANCE);
        }
    }
}
