/*
 * Ends the welcome screen with RESULT_OK and puts the plan key remove_ads_one_month in the
 * subscription extra, the same key the subscription screen uses.
 */
package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.WelcomeActivity;

public final class WelcomeOneMonthListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeOneMonthListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("subscription", "remove_ads_one_month");
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
