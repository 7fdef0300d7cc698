/*
 * Runs on the UI thread to draw the main screen's country name and flag. It reads them from the
 * activity held by a MainActivity.ConnectStateCallback directly, without going through a
 * StatusCallback.
 */
package app.brazil.listeners;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtavo.brazil.Activity.MainActivity;

public final class MainStatusUpdaterFromCallback implements Runnable {
    public final MainActivity.ConnectStateCallback owner;

    public MainStatusUpdaterFromCallback(MainActivity.ConnectStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainActivity.ConnectStateCallback callback = this.owner;
        TextView textView = callback.activity.countryNameText;
        String str = callback.activity.countryName;
        // A null country name falls back to the text UNKNOWN.
        if (str == null) {
            str = "UNKNOWN";
        }
        textView.setText(str);
        ImageView imageView = callback.activity.flagImage;
        Resources resources = callback.activity.getResources();
        // Resolves the flag as drawable/ followed by the country code; for example, de gives
        // drawable/de. getIdentifier yields 0 if no drawable has that name.
        StringBuilder path = new StringBuilder("drawable/");
        path.append(callback.activity.countryCode);
        imageView.setImageResource(resources.getIdentifier(path.toString(), "drawable", callback.activity.getPackageName()));
    }
}
