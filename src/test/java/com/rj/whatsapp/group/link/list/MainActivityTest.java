/*
 * Checks the app's screens end to end in Robolectric through Launch's helpers: the topic list at
 * start, each topic's links, the intent Join starts, back navigation, and a topic with no links.
 * Each test calls Launch.start for a fresh activity, so no screen state carries over between
 * tests.
 */
package com.rj.whatsapp.group.link.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.rj.whatsapp.group.link.list.fragment.LinkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheTopicsUnderTheAppName() {
        MainActivity activity = Launch.start();
        List<String> topics = Arrays.asList(activity.getResources().getStringArray(R.array.category_array));
        // 29 is the size of the topic array resource; the next assertion checks the rows show that
        // array in the same order.
        assertEquals(29, topics.size());
        assertEquals(topics, Launch.rows(activity));
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
    }

    @Test
    public void everyTopicShowsItsTwoLinksUnderItsName() {
        MainActivity activity = Launch.start();
        for (String topic : activity.getResources().getStringArray(R.array.category_array)) {
            // Each topic is opened and left with back before the next one, because tapTopic finds
            // the topic among the rows of the topic list.
            Launch.tapTopic(activity, topic);
            assertEquals(topic, activity.getActionBar().getTitle());
            // The topic name is the failure message, so a failure names the topic whose link count
            // is wrong.
            assertEquals(topic, 2, Launch.rows(activity).size());
            Launch.back(activity);
        }
        Launch.tapTopic(activity, "Love");
        assertEquals(Arrays.asList("Love Quotes Daily | Join", "Romantic Poetry Circle | Join"),
                Launch.rows(activity));
    }

    @Test
    public void joinOpensTheLinkOfItsRow() {
        MainActivity activity = Launch.start();
        Launch.tapTopic(activity, "Pakistan");
        // Rows are zero-based, so row 1 is the second link of Pakistan.
        Intent intent = Launch.tapJoin(activity, 1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://chat.whatsapp.com/Y1cjDoBoirPfQAdzEv7g5i"), intent.getData());
        // The bit test checks only that FLAG_ACTIVITY_NEW_TASK is set, whatever other flags the
        // intent carries.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void backFromATopicReturnsToTheTopicsThenLeaves() {
        MainActivity activity = Launch.start();
        Launch.tapTopic(activity, "Sport");
        Launch.back(activity);
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
        assertEquals(29, Launch.rows(activity).size());
        // The first back pops the topic screen and keeps the activity; only the second, with
        // nothing left to pop, finishes it.
        assertFalse(activity.isFinishing());
        Launch.back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topicWithoutLinksShowsAnEmptyList() {
        MainActivity activity = Launch.start();
        // Builds the links fragment by hand under the "topicName" argument it shows as its title,
        // with a name no link data matches.
        LinkFragment fragment = new LinkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topicName", "Nowhere");
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_main, fragment).commit();
        // The commit is asynchronous, so the looper is idled before the screen is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nowhere", activity.getActionBar().getTitle());
        assertTrue(Launch.rows(activity).isEmpty());
    }
}
