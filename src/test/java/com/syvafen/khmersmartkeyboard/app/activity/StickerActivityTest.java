/*
 * Checks that StickerActivity logs under its own tag on each resume: setup resumes once and pause
 * then resume resumes again, so two entries are expected.
 */
package com.syvafen.khmersmartkeyboard.app.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    @Test
    public void logsOnEveryResume() {
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class).setup();
        controller.pause().resume();

        assertEquals(2, ShadowLog.getLogsForTag("StickerActivity").size());
        // The second entry, from the second resume, reads HIIII.
        assertEquals("HIIII", ShadowLog.getLogsForTag("StickerActivity").get(1).msg);
    }
}
