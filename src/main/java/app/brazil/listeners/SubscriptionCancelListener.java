/*
 * Closes the subscription screen on click and returns RESULT_CANCELED with an empty intent, so the
 * caller gets no plan choice.
 */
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
        this.activity.setResult(Activity.RESULT_CANCELED, new Intent());
        this.activity.finish();
    }
}
