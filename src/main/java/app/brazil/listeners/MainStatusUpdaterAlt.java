/*
 * Runs on the UI thread to redraw the main screen's country name and flag. StatusCallback posts it
 * on success, and it reaches the activity through that callback's state callback.
 */
package app.brazil.listeners;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

public final class MainStatusUpdaterAlt implements Runnable {
    public final StatusCallback owner;

    public MainStatusUpdaterAlt(StatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StatusCallback statusCallback = this.owner;
        TextView textView = statusCallback.stateCallback.activity.countryNameText;
        String str = statusCallback.stateCallback.activity.countryName;
        // If countryName is null, the label shows UNKNOWN.
        if (str == null) {
            str = "UNKNOWN";
        }
        textView.setText(str);
        ImageView imageView = statusCallback.stateCallback.activity.flagImage;
        Resources resources = statusCallback.stateCallback.activity.getResources();
        // The resource name is built from the country code: a code of de resolves drawable/de in
        // the app's package, and a missing drawable gives identifier 0.
        StringBuilder path = new StringBuilder("drawable/");
        path.append(statusCallback.stateCallback.activity.countryCode);
        imageView.setImageResource(resources.getIdentifier(path.toString(), "drawable", statusCallback.stateCallback.activity.getPackageName()));
    }
}
