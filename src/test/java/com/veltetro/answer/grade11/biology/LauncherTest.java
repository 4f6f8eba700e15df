/*
 * Opens the launcher in Robolectric, checks its 35 chapter labels and checks that tapping position
 * 7 starts the Chapter7 activity.
 */
package com.veltetro.answer.grade11.biology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import com.veltetro.answer.grade11.biology.chapter.Chapter7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void tappingAChapterOpensItsScreen() {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        // MainActivity sets the ListView itself as its content view, so the list is the content
        // frame's only child.
        ListView chapters = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(35, chapters.getCount());
        assertEquals("Chapter 7", chapters.getItemAtPosition(7).toString());
        shadowOf(chapters).performItemClick(7);
        // Only the start request is checked; the Chapter7 screen itself is not created here.
        assertEquals(Chapter7.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
