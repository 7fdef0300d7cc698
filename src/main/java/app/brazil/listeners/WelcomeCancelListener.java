/*
 * Closes the welcome screen on click and returns RESULT_CANCELED with an empty intent, so the
 * starting activity gets no subscription choice.
 */
package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.WelcomeActivity;

public final class WelcomeCancelListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeCancelListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setResult(Activity.RESULT_CANCELED, new Intent());
        this.activity.finish();
    }
}
