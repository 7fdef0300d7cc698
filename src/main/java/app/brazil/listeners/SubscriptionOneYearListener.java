/*
 * Ends the subscription screen with RESULT_OK and puts the plan key remove_ads_one_year in the
 * subscription extra. The caller reads this key in the result for request code 1100.
 */
package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.SubscriptionActivity;

public final class SubscriptionOneYearListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionOneYearListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("subscription", "remove_ads_one_year");
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
