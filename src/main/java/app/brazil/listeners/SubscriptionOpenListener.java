package app.brazil.listeners;

import android.app.Activity;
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
        Activity activity2 = this.activity;
        // The Subscription screen's result comes back under request code 1100.
        activity2.getClass();
        // SubscriptionActivity returns the chosen plan in the "subscription" extra.
        activity2.startActivityForResult(new Intent(activity2, SubscriptionActivity.class), 1100);
    }
}
