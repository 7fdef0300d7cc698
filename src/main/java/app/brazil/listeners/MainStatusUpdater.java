/*
 * Runs on the UI thread to show the main screen's current country name and flag. It reaches the
 * activity through the StatusCallback that posts it and that callback's state callback.
 */
package app.brazil.listeners;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

public final class MainStatusUpdater implements Runnable {
    public final StatusCallback owner;

    public MainStatusUpdater(StatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StatusCallback statusCallback = this.owner;
        TextView textView = statusCallback.stateCallback.activity.countryNameText;
        String str = statusCallback.stateCallback.activity.countryName;
        // A null country name is shown as UNKNOWN, so the label is never left blank.
        if (str == null) {
            str = "UNKNOWN";
        }
        textView.setText(str);
        ImageView imageView = statusCallback.stateCallback.activity.flagImage;
        Resources resources = statusCallback.stateCallback.activity.getResources();
        // The flag is found by name as drawable/ plus the country code, so the code de looks up
        // drawable/de; getIdentifier returns 0 when no such drawable exists.
        StringBuilder path = new StringBuilder("drawable/");
        path.append(statusCallback.stateCallback.activity.countryCode);
        imageView.setImageResource(resources.getIdentifier(path.toString(), "drawable", statusCallback.stateCallback.activity.getPackageName()));
    }
}
