/*
 * Handles the rating screen's later button: it ends the screen with RESULT_CANCELED and an empty
 * intent, the same result the close button gives.
 */
package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.RatingActivity;

public final class RatingLaterListener implements View.OnClickListener {
    public final RatingActivity activity;

    public RatingLaterListener(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setResult(Activity.RESULT_CANCELED, new Intent());
        this.activity.finish();
    }
}
