/*
 * On click, asks the VPN backend whether the user is logged in; MainCallback gets the answer and
 * decides whether to open the country list.
 */
package app.brazil.listeners;

import android.view.View;

import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.MyApplication;

public final class ConnectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        MyApplication.vpnClient.backend().isLoggedIn(new MainCallback(mainActivity));
    }
}
