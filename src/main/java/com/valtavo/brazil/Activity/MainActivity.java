/*
 * Main screen that shows the chosen location, the VPN state and an action button, and hands its
 * clicks to listener classes that call back into the public methods here. On create it loads the
 * served countries into CountryStore, asks for the VPN state through ConnectStateCallback and, on
 * a fresh start, opens the welcome offer for a result. A location result under 1200 either starts
 * a connection or, when connected, rebuilds the running session with the new code through
 * RestartCallback; a result under 1100 goes to Billing. The connected flag set by
 * ConnectStateCallback decides whether the action button stops or starts.
 */
package com.valtavo.brazil.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.brazil.core.data.CountryStore;
import app.brazil.listeners.ActionClickListener;
import app.brazil.listeners.ConnectClickListener;
import app.brazil.listeners.DisconnectCallback;
import app.brazil.listeners.MainDrawerClickListener;
import app.brazil.listeners.MainStatusUpdaterFromCallback;
import app.brazil.listeners.ReconnectCallback;
import app.brazil.listeners.SessionStartCallback;
import app.brazil.listeners.StatusCallback;
import app.brazil.listeners.SubscriptionOpenListener;
import app.extras.services.billing.Billing;
import app.vpnlib.vpn.VpnState;
import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.errors.VpnException;

import com.anchorfree.sdk.SessionConfig;
import com.valtavo.brazil.MyApplication;
import com.valtavo.brazil.vpn.vpn.R;

import e.a.d.c.f.Country;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    public boolean isForeground;
    /**
     * Set only from the VPN state in ConnectStateCallback; handleAction and onActivityResult
     * branch on it.
     */
    public boolean connected;
    public DrawerLayout drawer;
    public TextView countryNameText, statusText, subscriptionText;
    public ImageView flagImage;
    public Button actionButton;
    /**
     * Default location until a list result replaces it; countryName follows the code, here
     * "Brazil".
     */
    public String countryCode = "br";
    public String countryName = CountryStore.nameOf("br");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        countryNameText = (TextView) findViewById(R.id.tv_country);
        flagImage = (ImageView) findViewById(R.id.img_flag);
        statusText = (TextView) findViewById(R.id.tv_status);
        subscriptionText = (TextView) findViewById(R.id.tv_subscription);
        actionButton = (Button) findViewById(R.id.btn_action);

        findViewById(R.id.btn_menu).setOnClickListener(new MainDrawerClickListener(this));
        findViewById(R.id.btn_location).setOnClickListener(new ConnectClickListener(this));
        actionButton.setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.nav_subscription).setOnClickListener(new SubscriptionOpenListener(this));

        // The country list shows what the backend serves.
        MyApplication.vpnClient.backend().countries(new Callback() {
            @Override
            @SuppressWarnings("unchecked")
            public void success(Object result) {
                // The unchecked cast replaces the shared list rather than adding to it; on failure
                // the previous list stays.
                CountryStore.countries = (List<Country>) result;
            }

            @Override
            public void failure(VpnException exception) {
                handleError(exception);
            }
        });
        // Runs after the views are found, because ConnectStateCallback writes to statusText and
        // actionButton.
        refreshStatus(this);
        // The welcome offer answers under the subscription screen's request code 1100.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, WelcomeActivity.class), 1100);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * When connected the VPN is stopped and DisconnectCallback updates the screen; otherwise
     * sign-in is checked first and SessionStartCallback carries on from there.
     */
    public void handleAction() {
        if (connected) {
            MyApplication.vpnClient.vpn().stop(new DisconnectCallback(this));
        } else {
            MyApplication.vpnClient.backend().isLoggedIn(new SessionStartCallback(this));
        }
    }

    public void handleError(VpnException exception) {
        showMessage(exception.getMessage());
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static so listeners holding only the activity can refresh it; the answer arrives in
     * ConnectStateCallback.
     */
    public static void refreshStatus(MainActivity activity) {
        MyApplication.vpnClient.vpn().getState(new ConnectStateCallback(activity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is dropped, so backing out changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1200) {
            // Stored before branching because RestartCallback reads activity.countryCode; picking
            // "de" makes countryName "Germany".
            countryCode = data.getStringExtra("country");
            countryName = CountryStore.nameOf(countryCode);
            if (connected) {
                MyApplication.vpnClient.vpn().getStartedSession(new RestartCallback(this));
            } else {
                handleAction();
            }
        } else if (requestCode == 1100) {
            String productId = data.getStringExtra("subscription");
            // Billing.purchase decides the label, so a product id p shows as "p: paid" or "p: not
            // paid".
            boolean paid = Billing.purchase(productId);
            subscriptionText.setText(productId + (paid ? ": paid" : ": not paid"));
        }
    }

    /**
     * Shows the VPN state; the location views are refreshed through the running session when
     * connected.
     */
    public static class ConnectStateCallback implements Callback {
        public final MainActivity activity;

        public ConnectStateCallback(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void success(Object state) {
            // Any state value other than CONNECTED counts as disconnected.
            activity.connected = state == VpnState.CONNECTED;
            activity.statusText.setText(activity.connected ? "Connected" : "Disconnected");
            activity.actionButton.setText(activity.connected ? "Disconnect" : "Connect");
            if (activity.connected) {
                MyApplication.vpnClient.vpn().getStartedSession(new StatusCallback(this));
            } else {
                // runOnUiThread runs the update at once on the main thread and posts it from any
                // other thread.
                activity.runOnUiThread(new MainStatusUpdaterFromCallback(this));
            }
        }

        @Override
        public void failure(VpnException exception) {
            activity.handleError(exception);
        }
    }

    /**
     * Restarts the running session on the newly chosen location.
     */
    public static class RestartCallback implements Callback {
        public final MainActivity activity;

        public RestartCallback(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void success(Object session) {
            SessionConfig running = (SessionConfig) session;
            SessionConfig.Builder builder = new SessionConfig.Builder();
            builder.reason = running.reason;
            // The builder's transport list is cleared first, so it ends up holding only the
            // running session's transports.
            builder.transports.clear();
            builder.transports.addAll(running.transports);
            builder.transport = running.transport;
            // Rules carry over unchanged; only virtualLocation takes the newly chosen code.
            builder.rules.addAll(running.rules);
            builder.virtualLocation = activity.countryCode;
            // restart swaps the session in one call, and ReconnectCallback handles the outcome.
            MyApplication.vpnClient.vpn().restart(builder.build(), new ReconnectCallback(this));
        }

        @Override
        public void failure(VpnException exception) {
            activity.handleError(exception);
        }
    }
}
