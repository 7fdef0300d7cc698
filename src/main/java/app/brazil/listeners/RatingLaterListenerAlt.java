package app.brazil.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtavo.brazil.Activity.RatingActivity;

public final class RatingLaterListenerAlt implements View.OnClickListener {
    public final RatingActivity activity;

    public RatingLaterListenerAlt(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same as RatingLaterListener: canceled result, then close.
        this.activity.setResult(Activity.RESULT_CANCELED, new Intent());
        this.activity.finish();
    }
}
