/*
 * Marks the app as rated and then opens its store page, trying the market scheme first and a web
 * address second.
 */
package app.brazil.listeners;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.valtavo.brazil.Activity.RatingActivity;

import app.vpnlib.Prefs;

public final class RatingRateListener implements View.OnClickListener {
    public final RatingActivity activity;

    public RatingRateListener(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RatingActivity ratingActivity = this.activity;
        // The flag is saved before the store opens, so ConnectCallback stops asking for a rating
        // even if neither link can be opened.
        Prefs.putBoolean("isRate", true);
        try {
            ratingActivity.startActivity(ratingActivity.buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException e) {
            // This branch runs only when no installed app handles the market scheme.
            ratingActivity.startActivity(ratingActivity.buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }
}
