/*
 * Robolectric tests that drive MainActivity through its subscription flows with no device. Each
 * test builds MainActivity, and on a fresh start expects it to open WelcomeActivity for a result
 * with request code 1100. The answer helper builds the screen that was opened from the captured
 * intent and clicks one of its buttons. It then passes that screen's result code and intent back
 * to MainActivity, so MainActivity's own result handling runs. Assertions then read the line
 * MainActivity writes into subscriptionText.
 */
package com.valtavo.brazil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.valtavo.brazil.Activity.MainActivity;
import com.valtavo.brazil.Activity.SubscriptionActivity;
import com.valtavo.brazil.Activity.WelcomeActivity;
import com.valtavo.brazil.vpn.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** Clicks the button on a screen opened from the main screen and hands its result back. */
    private static Activity answer(MainActivity main, IntentForResult opened, Class<? extends Activity> screen, int button) {
        // setup() takes the screen through create, start and resume, so its views exist before the
        // click. Passing opened.intent gives it the extras MainActivity sent.
        Activity activity = Robolectric.buildActivity(screen, opened.intent).setup().get();
        activity.findViewById(button).performClick();
        // The result is read only once the click has finished the screen, so a button that leaves
        // it open fails here.
        assertTrue(activity.isFinishing());
        // receiveResult matches opened.intent to MainActivity's pending request, so MainActivity
        // gets the result under that request's code.
        shadowOf(main).receiveResult(opened.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return activity;
    }

    @Test
    public void drawerEntryOpensPlansAndEachPlanReachesBillingUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The welcome request is taken off the queue first, so that in the loop
        // getNextStartedActivityForResult returns the plans screen and not this one.
        IntentForResult welcome = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WelcomeActivity.class.getName(), welcome.intent.getComponent().getClassName());

        int[] plans = {R.id.btn_one_month, R.id.btn_six_month, R.id.btn_one_year};
        String[] products = {"remove_ads_one_month", "remove_ads_six_month", "remove_ads_one_year"};
        for (int i = 0; i < plans.length; i++) {
            // Each pass reopens the plans screen from the drawer. For example, i = 1 clicks
            // btn_six_month and expects "remove_ads_six_month: not paid".
            main.findViewById(R.id.nav_subscription).performClick();
            IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(SubscriptionActivity.class.getName(), opened.intent.getComponent().getClassName());
            assertEquals(1100, opened.requestCode);
            Activity subscription = answer(main, opened, SubscriptionActivity.class, plans[i]);
            assertEquals(products[i], shadowOf(subscription).getResultIntent().getStringExtra("subscription"));
            assertEquals(products[i] + ": not paid", main.subscriptionText.getText().toString());
        }

        // The text is cleared first so the cancel check can tell "nothing written" apart from the
        // last plan's text left in place.
        main.subscriptionText.setText("");
        main.findViewById(R.id.nav_subscription).performClick();
        Activity canceled = answer(main, shadowOf(main).getNextStartedActivityForResult(), SubscriptionActivity.class, R.id.btn_cancel);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(canceled).getResultCode());
        assertEquals("", main.subscriptionText.getText().toString());
    }

    @Test
    public void welcomeOfferBuysOneMonthOrCloses() {
        // Each button gets a new MainActivity, and so its own welcome request. Only btn_one_month
        // counts as a purchase.
        for (int button : new int[] {R.id.btn_one_month, R.id.btn_cancel, R.id.btn_dismiss}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            IntentForResult welcome = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(1100, welcome.requestCode);
            Activity offer = answer(main, welcome, WelcomeActivity.class, button);
            boolean bought = button == R.id.btn_one_month;
            assertEquals(bought ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(offer).getResultCode());
            assertEquals(bought ? "remove_ads_one_month: not paid" : "", main.subscriptionText.getText().toString());
        }
    }

    @Test
    public void welcomeOfferOnlyOnAFreshStart() {
        // Passing a Bundle makes MainActivity start with saved state, as after recreation, and
        // then no offer may be launched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
