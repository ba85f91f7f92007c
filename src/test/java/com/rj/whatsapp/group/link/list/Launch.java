/*
 * Drives the app inside Robolectric the way a user would and prints what each screen shows, and
 * its static helpers also serve MainActivityTest. Every helper finds the list on screen through
 * shown, reads rows by building each adapter row and flattening its texts, and taps either a row
 * or its Join button. Topic taps and back presses then idle the main looper, so that work posted
 * by the tap has run before the next read.
 */
package com.rj.whatsapp.group.link.list;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric and does the user's part: mvn -q test -Dtest=Launch
 * [-Dtopic=NAME] [-Djoin=N] [-Dback]. Prints the title and rows of each screen shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Each step runs only when its system property is set, always in the order start, topic, join,
     * back; join indexes rows of the list shown, which is the links list only after a topic tap.
     */
    @Test
    public void launch() {
        MainActivity activity = start();
        print(activity);
        if (System.getProperty("topic") != null) {
            tapTopic(activity, System.getProperty("topic"));
            print(activity);
        }
        if (System.getProperty("join") != null) {
            // join is a zero-based row index, and a value that is not a number makes parseInt
            // throw.
            Intent intent = tapJoin(activity, Integer.parseInt(System.getProperty("join")));
            System.out.println("started: " + intent.getAction() + " " + intent.getData());
        }
        if (System.getProperty("back") != null) {
            back(activity);
            // A back press with no fragment left to pop finishes the activity, and then only a
            // note is printed.
            if (activity.isFinishing()) {
                System.out.println("(the app is closed)");
            } else {
                print(activity);
            }
        }
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The list of the screen shown: a topic's links, else the topics. */
    static ListView shown(MainActivity activity) {
        // The links list exists only while a topic's screen is up, so its presence decides which
        // list is returned, with the topic list as the fallback.
        View links = activity.findViewById(R.id.list_links);
        return (ListView) (links != null ? links : activity.findViewById(R.id.listTopic));
    }

    /** The texts of each row of the list shown, those of one row joined by " | ". */
    static List<String> rows(MainActivity activity) {
        ListView list = shown(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh row each time, so the texts come from
            // the adapter's data, not from what is laid out on screen.
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /**
     * Walks the view tree depth first: a TextView, buttons included, gives its text, a group joins
     * its children's non-empty texts, and any other view gives an empty string that the parent
     * drops; a link row thus reads "Love Quotes Daily | Join".
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(" | ", texts);
    }

    static void tapTopic(MainActivity activity, String topic) {
        ListView list = shown(activity);
        // The topic must equal a whole row text exactly, else indexOf gives -1; the row's index is
        // also its adapter position.
        int position = rows(activity).indexOf(topic);
        if (position < 0) {
            throw new IllegalArgumentException("no topic row " + topic);
        }
        // performItemClick runs the list's item click listener directly with that row, position
        // and id, as a real tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Join on a row of the links shown; returns the intent the app started. */
    static Intent tapJoin(MainActivity activity, int row) {
        ListView list = shown(activity);
        list.getAdapter().getView(row, null, list).findViewById(R.id.join).performClick();
        // Robolectric records started activities instead of launching them; this takes the next
        // recorded intent, or null if the click started none.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(MainActivity activity) {
        System.out.println("title: " + activity.getActionBar().getTitle());
        List<String> rows = rows(activity);
        for (int i = 0; i < rows.size(); i++) {
            System.out.println(i + ": " + rows.get(i));
        }
    }
}
