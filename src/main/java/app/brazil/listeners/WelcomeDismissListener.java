/*
 * Dismisses the welcome screen with RESULT_CANCELED and an empty intent, the same result the
 * cancel button gives.
 */
package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.WelcomeActivity;

public final class WelcomeDismissListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeDismissListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setResult(Activity.RESULT_CANCELED, new Intent());
        this.activity.finish();
    }
}
