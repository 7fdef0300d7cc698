package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.SubscriptionActivity;

public final class SubscriptionCancelListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionCancelListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        activity2.getClass();
        // Canceled result; the caller gets no "subscription" extra.
        activity2.setResult(Activity.RESULT_CANCELED, new Intent());
        activity2.finish();
    }
}
