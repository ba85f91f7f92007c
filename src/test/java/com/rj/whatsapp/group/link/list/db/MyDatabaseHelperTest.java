/*
 * Exercises the helper's insert, lookup, list, update, delete and count calls for the
 * configuration and score tables against a database opened on Robolectric's test application. Each
 * test runs its table's whole cycle in order, since later steps read rows the earlier ones wrote.
 */
package com.rj.whatsapp.group.link.list.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.rj.whatsapp.group.link.list.db.model.ConfigurationDB;
import com.rj.whatsapp.group.link.list.db.model.ScoreDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseHelperTest {

    /**
     * A field initializer, so JUnit builds a new helper for each test method it runs.
     */
    MyDatabaseHelper helper = new MyDatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void configurations() {
        // The id passed here is 0; the test expects the id insert returns to be the one
        // getConfiguration later reads back.
        long id = helper.insertConfiguration(new ConfigurationDB(0, "language", "hi", "en_US", null));
        helper.insertConfiguration(new ConfigurationDB(0, "theme", "dark", "light", null));
        ConfigurationDB language = helper.getConfiguration("language");
        assertEquals(id, language.getId());
        assertEquals("hi", language.getValue());
        assertEquals("en_US", language.getDefvalue());
        // An unknown name yields null, not an empty row object.
        assertNull(helper.getConfiguration("missing"));

        language.setValue("gu");
        language.setTimestamp("2999-01-01 00:00:00");
        // Updating an existing row reports 1 changed row, while the update below with the unknown
        // id 99 reports 0.
        assertEquals(1, helper.updateConfiguration(language));
        List<ConfigurationDB> all = helper.getAllConfigurations();
        // getAllConfigurations is expected in insertion order here, language before theme.
        assertEquals("language", all.get(0).getName());
        assertEquals("gu", all.get(0).getValue());
        assertEquals("theme", all.get(1).getName());
        assertEquals(0, helper.updateConfiguration(new ConfigurationDB(99, "x", "y", "z", null)));

        // The count covers both inserted rows; after deleting through the row object one is left
        // and its name looks up to null.
        assertEquals(2, helper.getConfigurationCount());
        helper.deleteConfiguration(language);
        assertEquals(1, helper.getConfigurationCount());
        assertNull(helper.getConfiguration("language"));
    }

    @Test
    public void scores() {
        // The score goes in as text, and the lookup below returns the same string "7".
        long id = helper.insertScore(new ScoreDB(0, "Love", "7"));
        helper.insertScore(new ScoreDB(0, "Sport", "3"));
        ScoreDB love = helper.getScore("Love");
        assertEquals(id, love.getId());
        assertEquals("7", love.getScore());
        assertNull(helper.getScore("missing"));

        List<ScoreDB> all = helper.getAllScores();
        // Unlike configurations, getAllScores lists Sport before Love, the reverse of insertion
        // order.
        assertEquals("Sport", all.get(0).getTopic());
        assertEquals("Love", all.get(1).getTopic());

        love.setScore("9");
        assertEquals(1, helper.updateScore(love));
        assertEquals("9", helper.getScore("Love").getScore());
        assertEquals(0, helper.updateScore(new ScoreDB(99, "x", "1")));

        assertEquals(2, helper.getScoreCount());
        helper.deleteScore(love);
        assertEquals(1, helper.getScoreCount());
        assertNull(helper.getScore("Love"));
    }
}
