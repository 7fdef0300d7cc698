package app.brazil.listeners;

import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.Activity.SubscriptionActivity;

public final class SubscriptionOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public SubscriptionOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The Subscription screen's result comes back under request code 1100.
        // SubscriptionActivity returns the chosen plan in the "subscription" extra.
        this.activity.startActivityForResult(new Intent(this.activity, SubscriptionActivity.class), 1100);
    }
}
