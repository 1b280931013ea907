/*
 * Drives MainActivity under Robolectric and checks what its three bottom-navigation tabs, its
 * intent extras, its ad and its messaging subscription lead to. start and intent build a fully
 * set-up activity. select taps a tab and flushes the fragment manager. shownFragment then checks
 * that the home, news and donation fragments are each added once into container, with exactly one
 * of them not hidden. The test that recreates the activity keeps its ActivityController instead of
 * using start.
 */
package com.syvafen.khmersmartkeyboard.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syvafen.khmersmartkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start, postCreate, resume and visible, so the activity is on screen when
     * it is returned.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /** The tag of the one fragment shown, after checking that all three were added once to container. */
    private static String shownFragment(MainActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Exactly three: a tab switch that added a new fragment instead of reusing one would fail
        // here, as would a recreation that duplicated the restored fragments.
        assertEquals(3, manager.getFragments().size());
        String shown = null;
        for (Fragment fragment : manager.getFragments()) {
            // Each fragment's view must sit directly inside container.
            assertEquals(R.id.container, ((View) fragment.getView().getParent()).getId());
            if (!fragment.isHidden()) {
                // A second fragment that is not hidden fails here, because shown is already set.
                assertEquals("only one tab is shown", null, shown);
                shown = fragment.getTag();
            }
        }
        return shown;
    }

    private static void select(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(itemId);
        // Applies any transaction the selection committed, so shownFragment sees the new tab
        // rather than the old one.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void tabsShowTheChosenFragmentAndHideThePreviousOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent()).setup();
        MainActivity activity = controller.get();
        assertEquals("homeFragment", shownFragment(activity));
        // With no index extra, loading is gone right after setup.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());

        select(activity, R.id.navigation_new_program);
        assertEquals("newsFragment", shownFragment(activity));
        select(activity, R.id.navigation_donation);
        assertEquals("donationFragment", shownFragment(activity));
        select(activity, R.id.navigation_home);
        assertEquals("homeFragment", shownFragment(activity));

        // Recreated, as on rotation: the restored fragments are kept, with the tab that was shown.
        select(activity, R.id.navigation_new_program);
        // recreate saves state and builds a new activity instance, so the old reference must be
        // replaced; news must still be the tab shown.
        activity = controller.recreate().get();
        assertEquals("newsFragment", shownFragment(activity));
        // The tabs keep working on the restored fragments.
        select(activity, R.id.navigation_donation);
        assertEquals("donationFragment", shownFragment(activity));
    }

    @Test
    public void blogIdStartsBlogDetailWithTheSameIdAndStillBuildsTabs() {
        MainActivity activity = start(intent().putExtra("blog_id", "42"));

        // getNextStartedActivity hands back the earliest started intent and removes it from the
        // queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlogDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("blog_id"));
        // Forwarding the blog id does not stop the tabs from being built.
        assertEquals("homeFragment", shownFragment(activity));

        // The forwarded intent is enough to set up BlogDetailActivity and show its blogContent
        // view.
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, started).setup().get();
        assertTrue(detail.findViewById(R.id.blogContent).isShown());
    }

    @Test
    public void indexWithoutAnAdHidesLoadingAndShowsDonation() {
        // An index of 2 picks the donation tab. No ad is filled, so loadAd is answered with a
        // no-fill failure.
        MainActivity activity = start(intent().putExtra("index", 2));

        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals("donationFragment", shownFragment(activity));
        assertEquals(R.id.navigation_donation,
                ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void indexWithAnAdShowsItThenHidesLoadingWhenClosed() {
        // The next loadAd of any InterstitialAd finds an ad. show then posts onAdClosed at once,
        // so loading is gone by the time setup returns.
        InterstitialAd.fillNextRequest();
        MainActivity activity = start(intent().putExtra("index", 2));

        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals("donationFragment", shownFragment(activity));
    }

    @Test
    public void startSubscribesToTheUserTopicAndPrintsTheResult() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so the printed text reaches the buffer without closing the stream.
        System.setOut(new PrintStream(printed, true));
        try {
            start(intent());
        } finally {
            // Restored in finally, so a start that throws does not leave System.out captured.
            System.setOut(out);
        }
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("kskuser"));
        // The subscription task is already complete, so its listener runs inside start, and the
        // only output is true.
        assertEquals("true", printed.toString().trim());
    }

    @Test
    public void backFinishes() {
        MainActivity activity = start(intent());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
