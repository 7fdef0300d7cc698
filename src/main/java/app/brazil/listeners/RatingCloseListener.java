/*
 * Closes the rating screen on click and returns RESULT_CANCELED with an empty intent, so the
 * activity that started it gets no extras.
 */
package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.RatingActivity;

public final class RatingCloseListener implements View.OnClickListener {
    public final RatingActivity activity;

    public RatingCloseListener(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setResult(Activity.RESULT_CANCELED, new Intent());
        this.activity.finish();
    }
}
