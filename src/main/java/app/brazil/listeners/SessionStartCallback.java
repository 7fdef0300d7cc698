/*
 * Receives the backend's yes-or-no answer on whether a VPN session may start. When the answer is
 * true, it builds a session configuration from the main screen's chosen country and starts the
 * VPN. The start result goes to ConnectCallback, which reaches back to the activity through this
 * object's activity field.
 */
package app.brazil.listeners;

import android.widget.Toast;

import com.anchorfree.sdk.SessionConfig;
import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.MyApplication;

import app.vpnlib.core.VpnControl;
import app.vpnlib.core.config.rules.DomainRule;
import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.errors.VpnException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

public class SessionStartCallback implements Callback {

    public final MainActivity activity;

    public SessionStartCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void failure(VpnException exception) {
        this.activity.handleError(exception);
    }

    @Override // app.vpnlib.vpn.callbacks.Callback
    public void success(Object obj) {
        // The result must be a Boolean; false skips connecting and shows a toast asking the user
        // to restart.
        if ((Boolean) obj) {
            ArrayList<String> transports = new ArrayList<>();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            // Domains matching this wildcard pattern are attached to a rule of type bypass in the
            // session configuration.
            LinkedList<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*wtfismyip.com");
            VpnControl vpn = MyApplication.vpnClient.vpn();
            SessionConfig.Builder builder = new SessionConfig.Builder();
            builder.reason = "m_ui";
            // The builder's transport list is cleared first so that only these three entries
            // remain, and hydra is set as the chosen transport.
            builder.transports.clear();
            builder.transports.addAll(transports);
            builder.transport = "hydra";
            // The country code stored on the activity sets the session's virtual location.
            builder.virtualLocation = this.activity.countryCode;
            builder.rules.add(new DomainRule("bypass", Collections.emptyMap(), bypassDomains));
            vpn.start(builder.build(), new ConnectCallback(this));
            return;
        }
        MainActivity mainActivity = this.activity;
        Toast.makeText(mainActivity, "Restart Brazil VPN", Toast.LENGTH_SHORT).show();
    }
}
