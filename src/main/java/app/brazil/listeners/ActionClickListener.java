/*
 * Forwards each click on the view it is attached to straight to the main screen's handleAction
 * method, and keeps no state of its own.
 */
package app.brazil.listeners;

import android.view.View;

import com.valtavo.brazil.Activity.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleAction();
    }
}
