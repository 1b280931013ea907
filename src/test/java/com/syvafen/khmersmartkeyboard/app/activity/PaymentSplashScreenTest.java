/*
 * Checks PaymentSplashScreen's timing and exits under Robolectric, where the main looper's clock
 * moves only through idleFor. assertStartedMain checks that the next started intent opens
 * MainActivity and that the splash is finishing. assertStartedMainOnce then runs the clock past
 * the five-second delay and checks that no second start follows, which shows the delayed start was
 * cancelled.
 */
package com.syvafen.khmersmartkeyboard.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.google.android.gms.analytics.Tracker;
import com.syvafen.khmersmartkeyboard.R;
import com.syvafen.khmersmartkeyboard.app.KeyboardApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PaymentSplashScreenTest {

    private static void assertStartedMain(PaymentSplashScreen splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void assertStartedMainOnce(PaymentSplashScreen splash) {
        assertStartedMain(splash);
        // Five seconds covers the whole countdown, so a post that was still pending would start
        // MainActivity a second time here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void hidesActionBarAndReportsScreenViewOnEachResume() {
        ActivityController<PaymentSplashScreen> controller =
                Robolectric.buildActivity(PaymentSplashScreen.class).setup();
        PaymentSplashScreen splash = controller.get();
        assertFalse(splash.getSupportActionBar().isShowing());

        // getDefaultTracker builds the Tracker once and shares it, so the splash's tracker field
        // must be that same instance.
        Tracker tracker = ((KeyboardApp) splash.getApplication()).getDefaultTracker();
        assertSame(tracker, splash.tracker);
        // "&cd" is the key under which setScreenName stores the screen name.
        assertEquals("PaymentSplashScreen", tracker.get("&cd"));
        // Cleared so that the check below can only pass if the new resume reports the name again.
        tracker.setScreenName(null);
        controller.pause().resume();
        assertEquals("PaymentSplashScreen", tracker.get("&cd"));
    }

    @Test
    public void opensMainAfterFiveSeconds() {
        PaymentSplashScreen splash = Robolectric.buildActivity(PaymentSplashScreen.class).setup().get();
        // Starting the activity draws frames that take the clock a few ms past the post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // At 4900 ms, short of the five-second post, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 100 ms more takes the clock past 5000 ms, so the delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertStartedMain(splash);

        // Destroyed during the countdown, as on rotation, it opens nothing later.
        ActivityController<PaymentSplashScreen> controller =
                Robolectric.buildActivity(PaymentSplashScreen.class).setup().destroy();
        // A splash that was destroyed and then given the whole delay starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void closeButtonOrBackOpensMainAtOnceAndStopsTheTimer() {
        PaymentSplashScreen splash = Robolectric.buildActivity(PaymentSplashScreen.class).setup().get();
        // performClick runs the click listener at once, on this thread.
        splash.findViewById(R.id.closeButton).performClick();
        assertStartedMainOnce(splash);

        splash = Robolectric.buildActivity(PaymentSplashScreen.class).setup().get();
        // Back is sent as a key-down event straight to onKeyDown.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertStartedMainOnce(splash);
    }
}
