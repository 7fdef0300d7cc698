/*
 * Robolectric tests of app start: the application's setup of preferences, the VPN client, the
 * notification channel and ads; the launcher path from splash to the main screen; and the splash
 * retry rule on sign-in failure. The launcher test resolves the launch activity from the manifest
 * instead of naming it. The retry test resets the static SplashState counter before and after,
 * because that counter outlives each activity.
 */
package com.valtavo.brazil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.brazil.listeners.SplashCallback;
import app.brazil.vpn.state.SplashState;
import app.vpnlib.vpn.errors.VpnException;

import com.facebook.ads.AudienceNetworkAds;
import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.Activity.SplashActivity;

import e.a.a;
import e.a.g.b6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartSetsUpPreferencesVpnClientAndAds() {
        // Robolectric creates the manifest's application class before each test, so its setup has
        // already run here.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(a.preferences);
        assertEquals("https://backend.northghost.com/", MyApplication.vpnClient.clientInfo.baseUrl);
        assertEquals("YOUR_CARRIER_ID", MyApplication.vpnClient.clientInfo.carrierId);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("brazil-vpn"));
        assertEquals(3, b6.consumers.size());
        assertEquals("brazil-vpn", b6.notificationConfig.channelId);
        assertEquals("Brazil VPN", b6.notificationConfig.title);
        // R.integer.ad_type is 1, so the other ad network starts, not Audience Network.
        assertTrue(a.adsStatus.success);
        assertFalse(AudienceNetworkAds.initialized);
    }

    /** Starts the app from the launcher intent, as a launcher would, and prints the screen it lands on. */
    @Test
    public void launcherSignsInAndLandsOnMainScreen() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so a different launcher activity in the manifest
        // fails the next assertion.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume, during which the splash signs in and finishes
        // itself.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.isFinishing());

        // getNextStartedActivity removes the intent it returns, so each started intent is read
        // once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + main.getClass().getSimpleName() + " " + texts);
        // peek leaves the intent queued; on a fresh create this is the welcome offer MainActivity
        // opens.
        System.out.println("Opened over it: " + shadowOf(main).peekNextStartedActivity().getComponent().getShortClassName());
        assertTrue(texts.contains("Brazil"));
        // "Disconnected" is written by ConnectStateCallback, so the state query was answered
        // during setup.
        assertTrue(texts.contains("Disconnected"));
    }

    @Test
    public void signInFailureRestartsSplashOnceThenShowsMessage() {
        SplashState.retryCount = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drops the intent from the first sign-in, so the next check sees only what the failure
        // starts.
        shadowOf(splash).getNextStartedActivity();

        new SplashCallback(splash).failure(new VpnException("Network is unreachable"));
        // The first failure restarts the splash and counts one retry.
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SplashState.retryCount);

        new SplashCallback(splash).failure(new VpnException("Network is unreachable"));
        // With one retry already counted, a second failure starts nothing and shows the error text
        // instead.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals("Network is unreachable", ShadowToast.getTextOfLatestToast());
        // Reset so the static count does not carry into later tests in the same process.
        SplashState.retryCount = 0;
    }

    /**
     * Collects the text of every visible, non-empty TextView depth first; a view that is not
     * visible skips its whole subtree, and buttons count because they are TextViews.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
