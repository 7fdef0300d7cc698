/*
 * Robolectric tests of the main screen against the app's VPN client: location and state display,
 * the drawer, choosing a location to connect or to restart, the signed-out path, connect and
 * disconnect, the rating prompt schedule and the rating screen. Most tests sign in by running the
 * splash screen and opening the activity it starts, then clear activities already started, such as
 * the welcome offer, so each check sees only what its own click starts. startedSession reads the
 * running session synchronously, so it relies on the callback being answered before
 * getStartedSession returns.
 */
package com.valtavo.brazil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.brazil.listeners.StatusCallback;
import app.vpnlib.Prefs;
import app.vpnlib.vpn.callbacks.Callback;
import app.vpnlib.vpn.errors.VpnException;

import com.anchorfree.sdk.SessionConfig;
import com.valtavo.brazil.Activity.CountryListActivity;
import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.Activity.RatingActivity;
import com.valtavo.brazil.Activity.SplashActivity;
import com.valtavo.brazil.vpn.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signs in through the splash screen and opens the main screen it leads to. */
    private static MainActivity signedInMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's started intent is used as it is, so the main screen gets whatever extras
        // the splash passes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        clearStartedActivities(main);
        return main;
    }

    /** Forgets the activities started so far, such as the welcome offer. */
    private static void clearStartedActivities(Activity activity) {
        // Each pass drops one for-result start and one plain start; the loop ends when no
        // for-result start is left.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            shadowOf(activity).getNextStartedActivity();
        }
    }

    private static SessionConfig startedSession() {
        // The one-element array lets the anonymous callback store its result; a failure leaves it
        // null.
        SessionConfig[] session = new SessionConfig[1];
        MyApplication.vpnClient.vpn().getStartedSession(new Callback() {
            @Override
            public void success(Object result) {
                session[0] = (SessionConfig) result;
            }

            @Override
            public void failure(VpnException exception) {
            }
        });
        return session[0];
    }

    @Test
    public void mainScreenShowsLocationAndStateAndOpensDrawer() {
        MainActivity main = signedInMain();
        assertEquals("Brazil", main.countryNameText.getText().toString());
        // Checks the drawable's resource id, so the flag must come from the lookup by country
        // code.
        assertEquals(R.drawable.br, shadowOf(main.flagImage.getDrawable()).getCreatedFromResId());
        assertEquals("Disconnected", main.statusText.getText().toString());

        main.findViewById(R.id.btn_menu).performClick();
        // The drawer slides in as frames are drawn.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawer.computeScroll();
        }
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));

        // A failed session query still refreshes the location views.
        main.countryName = null;
        // main is not connected and countryName is null, so the name view ends up showing
        // "UNKNOWN".
        MyApplication.vpnClient.vpn().getStartedSession(new StatusCallback(new MainActivity.ConnectStateCallback(main)));
        assertEquals("UNKNOWN", main.countryNameText.getText().toString());
    }

    @Test
    public void chosenLocationConnectsThereThenRestartsTheRunningSession() {
        MainActivity main = signedInMain();
        main.findViewById(R.id.btn_location).performClick();
        IntentForResult list = shadowOf(main).getNextStartedActivityForResult();
        // 1200 is the request code that onActivityResult treats as a location choice.
        assertEquals(1200, list.requestCode);

        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, list.intent).setup().get();
        RecyclerView rows = countries.regionsRecyclerView;
        // Measured and laid out by hand at 480 by 800 so the rows exist as view holders that can
        // be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Three rows are expected; the row at position 1 is the one whose code comes back as "de".
        assertEquals(3, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());

        // Feeding the list's result back runs onActivityResult; main is not yet connected, so the
        // choice starts a connection at "de".
        shadowOf(main).receiveResult(list.intent, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("Germany", main.countryNameText.getText().toString());
        assertEquals(R.drawable.de, shadowOf(main.flagImage.getDrawable()).getCreatedFromResId());
        assertEquals("Connected", main.statusText.getText().toString());
        assertEquals("de", startedSession().virtualLocation);

        // While connected, a new location restarts the session there, keeping its rules.
        shadowOf(main).receiveResult(list.intent, Activity.RESULT_OK, new Intent().putExtra("country", "us"));
        assertEquals("us", startedSession().virtualLocation);
        // One rule survives because RestartCallback copies the running session's rules into the
        // new one.
        assertEquals(1, startedSession().rules.size());
        assertEquals("United States", main.countryNameText.getText().toString());

        // A location the backend does not serve ends the session and is cleared.
        shadowOf(main).receiveResult(list.intent, Activity.RESULT_OK, new Intent().putExtra("country", "zz"));
        assertEquals("", main.countryCode);
        assertEquals("Disconnected", main.statusText.getText().toString());
        assertEquals("Location zz is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutUserIsAskedToLogIn() {
        // Built directly rather than through the splash, so no sign-in has happened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clearStartedActivities(main);
        main.findViewById(R.id.btn_location).performClick();
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
        // The location button opened nothing for the signed-out user.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.actionButton.performClick();
        assertEquals("Restart Brazil VPN", ShadowToast.getTextOfLatestToast());
        assertFalse(main.connected);
    }

    @Test
    public void connectStartsSessionAndCountsConnections() {
        MainActivity main = signedInMain();
        main.actionButton.performClick();
        assertEquals("VPN Connected", ShadowToast.getTextOfLatestToast());
        // The counter starts from zero in each test, so the first successful connection makes it
        // 1.
        assertEquals(1, Prefs.getInt("countConnection", 0));
        assertEquals("Connected", main.statusText.getText().toString());
        assertEquals("Disconnect", main.actionButton.getText().toString());
        assertEquals("br", startedSession().virtualLocation);
        // assertEquals on lists compares element by element, so the transport order matters as
        // well.
        assertEquals(Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp"), startedSession().transports);
    }

    @Test
    public void failedStartShowsErrorConnecting() {
        MainActivity main = signedInMain();
        // A code the backend does not serve makes the start fail, so main stays disconnected.
        main.countryCode = "zz";
        main.actionButton.performClick();
        assertEquals("Error Connecting", ShadowToast.getTextOfLatestToast());
        assertFalse(main.connected);
    }

    @Test
    public void disconnectStopsTheSession() {
        MainActivity main = signedInMain();
        // The first click connects and the second disconnects, because the button follows the
        // connected flag.
        main.actionButton.performClick();
        main.actionButton.performClick();
        assertEquals("VPN Disconnect", ShadowToast.getTextOfLatestToast());
        assertEquals("Disconnected", main.statusText.getText().toString());
        assertNull(startedSession());
    }

    @Test
    public void ratingPromptOnSecondFifthAndSeventhConnectionUntilRated() {
        MainActivity main = signedInMain();
        List<Integer> prompts = new ArrayList<>();
        // Each pass connects, notes any rating screen opened for a result, then disconnects so
        // that the next click connects again.
        for (int connection = 1; connection <= 8; connection++) {
            main.actionButton.performClick();
            IntentForResult rating = shadowOf(main).getNextStartedActivityForResult();
            if (rating != null) {
                assertEquals(RatingActivity.class.getName(), rating.intent.getComponent().getClassName());
                assertEquals(1300, rating.requestCode);
                prompts.add(connection);
            }
            main.actionButton.performClick();
        }
        assertEquals(Arrays.asList(2, 5, 7), prompts);

        // Setting the count to 1 makes the next connect the second one, which would prompt, so
        // only isRate can keep it quiet.
        Prefs.getPreferences().edit().putInt("countConnection", 1).apply();
        Prefs.putBoolean("isRate", true);
        main.actionButton.performClick();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void ratingScreenRatesOrCancels() {
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class).setup().get();
        // Rating sets isRate and opens the store's market link for the app's package.
        rating.rate_yes_btn.performClick();
        assertTrue(Prefs.getBoolean("isRate", false));
        assertEquals("market://details?id=com.valtavo.brazil.vpn.vpn", shadowOf(rating).getNextStartedActivity().getDataString());

        // With no store app for market: links, the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // buildStoreIntent with the web base gives the intent the fallback will start, so
        // registering a browser for it lets that start succeed.
        shadowOf(rating.getPackageManager()).addResolveInfoForIntent(rating.buildStoreIntent("https://play.google.com/store/apps/details"), browser);
        rating.rate_yes_btn.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.valtavo.brazil.vpn.vpn", shadowOf(rating).getNextStartedActivity().getDataString());

        // The no button and the close icon are each checked on a fresh screen, because either one
        // finishes its activity.
        for (int button : new int[] {R.id.btn_no, R.id.ib_close}) {
            RatingActivity later = Robolectric.buildActivity(RatingActivity.class).setup().get();
            later.findViewById(button).performClick();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
            assertTrue(later.isFinishing());
        }
    }
}
