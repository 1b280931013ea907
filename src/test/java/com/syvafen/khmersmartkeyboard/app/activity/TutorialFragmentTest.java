/*
 * Hosts TutorialFragment in a bare FragmentActivity with a long "id" argument, then compares the
 * layout its view was inflated from against PAGES. Ids 0 to 7 pick the matching page, and other
 * int values fall back to page one. A value past the int range makes the fragment throw.
 */
package com.syvafen.khmersmartkeyboard.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.syvafen.khmersmartkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialFragmentTest {

    /**
     * Indexed by id: PAGES[0] is the page for id 0, and so on up to id 7.
     */
    private static final int[] PAGES = {
            R.layout.fragment_tutorial_1, R.layout.fragment_tutorial_2, R.layout.fragment_tutorial_3,
            R.layout.fragment_tutorial_4, R.layout.fragment_tutorial_5, R.layout.fragment_tutorial_6,
            R.layout.fragment_tutorial_7, R.layout.fragment_tutorial_8};

    /** Hosts a TutorialFragment with the given "id" and gives the layout its view was inflated from. */
    private static int pageFor(long id) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TutorialFragment fragment = new TutorialFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("id", id);
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view exists for the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // getSourceLayoutResId names the layout resource the view was inflated from.
        return fragment.getView().getSourceLayoutResId();
    }

    @Test
    public void idsZeroToSevenShowTheirPages() {
        for (int id = 0; id < PAGES.length; id++) {
            assertEquals("id " + id, PAGES[id], pageFor(id));
        }
    }

    @Test
    public void otherIntIdsShowPageOne() {
        // 8 is one past the last page and -1 is below the first, and both get page one.
        assertEquals(R.layout.fragment_tutorial_1, pageFor(8));
        assertEquals(R.layout.fragment_tutorial_1, pageFor(-1));
    }

    @Test
    public void idPastTheIntRangeThrows() {
        // 3,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so it can't become an int id,
        // and a NumberFormatException is expected.
        assertThrows(NumberFormatException.class, () -> pageFor(3000000000L));
    }
}
