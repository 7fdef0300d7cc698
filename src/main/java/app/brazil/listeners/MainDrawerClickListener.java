/*
 * On each click, opens the main screen's drawer from its start edge, which follows the layout
 * direction instead of a fixed left or right side.
 */
package app.brazil.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.valtavo.brazil.Activity.MainActivity;

public final class MainDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.drawer.openDrawer(GravityCompat.START);
    }
}
