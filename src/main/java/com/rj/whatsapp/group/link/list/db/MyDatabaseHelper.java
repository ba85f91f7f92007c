/*
 * Stores app settings and per-topic scores in a local SQLite database with two tables,
 * configuration and score, through SQLiteOpenHelper. onCreate builds both tables the first time
 * the database file is opened. Every other method gets a connection from the helper, runs one
 * insert, query, update or delete, and returns model objects, row ids or row counts. Most methods
 * close the connection afterwards, so the next call has the helper open a new one.
 */
package com.rj.whatsapp.group.link.list.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rj.whatsapp.group.link.list.db.model.ConfigurationDB;
import com.rj.whatsapp.group.link.list.db.model.ScoreDB;

import java.util.ArrayList;
import java.util.List;

public class MyDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade instead of onCreate on a device
     * that already has the file, so onCreate does not run again there.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "quick_english_db_1";

    public MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite fills id from AUTOINCREMENT and timestamp from CURRENT_TIMESTAMP, which it writes
        // as UTC text in year-month-day hour:minute:second order, so sorting that text sorts by
        // time.
        String CREATE_CONFIGURATION_TABLE = "CREATE TABLE IF NOT EXISTS configuration(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,value TEXT,defvalue TEXT,timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_CONFIGURATION_TABLE);

        // score is stored as TEXT, so SQL ordering or comparison on it works on strings, not
        // numbers; IF NOT EXISTS keeps a repeated run from failing.
        String CREATE_SCORE_TABLE = "CREATE TABLE IF NOT EXISTS score(id INTEGER PRIMARY KEY AUTOINCREMENT,topic TEXT,score TEXT)";
        db.execSQL(CREATE_SCORE_TABLE);



    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



    /**
     * Only name, value and defvalue are set, and SQLite fills id and timestamp; db.insert returns
     * the new row id, or -1 when the insert fails.
     */
    public long insertConfiguration(ConfigurationDB configurationDB) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", configurationDB.getName());
        values.put("value", configurationDB.getValue());
        values.put("defvalue", configurationDB.getDefvalue());

        // insert row
        long id = db.insert("configuration", null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    /**
     * Returns the first row with this name, or null when none matches; with no ORDER BY, SQLite
     * decides which of several duplicates comes first.
     */
    public ConfigurationDB getConfiguration(String name) {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("configuration", new String[]{"id", "name", "value", "defvalue",
                "timestamp"}, "name=?", new String[]{name}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        ConfigurationDB configurationDB = null;
        // moveToFirst has already placed the cursor on the first row, so the column reads below
        // take that row.
        if (cursor.getCount() > 0) {
            configurationDB = new ConfigurationDB(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("value")),
                    cursor.getString(cursor.getColumnIndex("defvalue")),
                    cursor.getString(cursor.getColumnIndex("timestamp")));
        }

        // close the db connection
        cursor.close();

        db.close();

        return configurationDB;
    }

    public List<ConfigurationDB> getAllConfigurations() {
        List<ConfigurationDB> configurationDBS = new ArrayList<ConfigurationDB>();
        // Newest first, because the timestamp text sorts in time order; rows whose timestamp was
        // set to NULL through updateConfiguration sort last under DESC.
        String selectQuery = "SELECT  * FROM configuration ORDER BY timestamp DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The loop runs only after moveToFirst succeeds, so an empty table gives an empty
            // list.
            do {
                ConfigurationDB configurationDB = new ConfigurationDB();
                configurationDB.setId(cursor.getInt(cursor.getColumnIndex("id")));
                configurationDB.setName(cursor.getString(cursor.getColumnIndex("name")));
                configurationDB.setValue(cursor.getString(cursor.getColumnIndex("value")));
                configurationDB.setDefvalue(cursor.getString(cursor.getColumnIndex("defvalue")));
                configurationDB.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));

                configurationDBS.add(configurationDB);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        // return our list
        return configurationDBS;
    }

    public int getConfigurationCount() {
        // The count is the size of a cursor holding every row.
        String countQuery = "SELECT  * FROM configuration";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }

    /**
     * Writes every column from the model, timestamp included, so the stored time changes only if
     * the caller changed it on the model. The return value is the number of rows with a matching
     * id, 0 when the id is absent.
     */
    public int updateConfiguration(ConfigurationDB configurationDB) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", configurationDB.getId());
        values.put("name", configurationDB.getName());
        values.put("value", configurationDB.getValue());
        values.put("defvalue", configurationDB.getDefvalue());
        values.put("timestamp", configurationDB.getTimestamp());
        // updating row
        return db.update("configuration", values, "id = ?",
                new String[]{String.valueOf(configurationDB.getId())});
    }

    /**
     * Only the model's id chooses the row; its other fields are ignored.
     */
    public void deleteConfiguration(ConfigurationDB configurationDB) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("configuration", "id = ?",
                new String[]{String.valueOf(configurationDB.getId())});
        db.close();
    }



    /**
     * Same pattern as insertConfiguration: id is generated, and -1 signals failure.
     */
    public long insertScore(ScoreDB scoreDB) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("topic", scoreDB.getTopic());
        values.put("score", scoreDB.getScore());

        // insert row
        long id = db.insert("score", null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    /**
     * Returns the first row for this topic, or null; insertScore does not check for an existing
     * topic, so one topic can have several rows.
     */
    public ScoreDB getScore(String topic) {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("score", new String[]{"id", "topic", "score"}, "topic=?", new String[]{topic}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        ScoreDB scoreDB = null;
        if (cursor.getCount() > 0) {
            scoreDB = new ScoreDB(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("topic")),
                    cursor.getString(cursor.getColumnIndex("score")));
        }

        // close the db connection
        cursor.close();

        db.close();

        return scoreDB;
    }

    public List<ScoreDB> getAllScores() {
        List<ScoreDB> scoreDBS = new ArrayList<ScoreDB>();
        // Orders by topic text, descending, using SQLite's default binary comparison; for example,
        // "Used To" comes before "Future Tense".
        String selectQuery = "SELECT  * FROM score ORDER BY topic DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ScoreDB scoreDB = new ScoreDB();
                scoreDB.setId(cursor.getInt(cursor.getColumnIndex("id")));
                scoreDB.setTopic(cursor.getString(cursor.getColumnIndex("topic")));
                scoreDB.setScore(cursor.getString(cursor.getColumnIndex("score")));

                scoreDBS.add(scoreDB);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        // return our list
        return scoreDBS;
    }

    public int getScoreCount() {
        String countQuery = "SELECT  * FROM score";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }

    /**
     * Rewrites topic and score for the row with the model's id and returns how many rows changed,
     * 0 if none has that id.
     */
    public int updateScore(ScoreDB scoreDB) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", scoreDB.getId());
        values.put("topic", scoreDB.getTopic());
        values.put("score", scoreDB.getScore());
        // updating row
        return db.update("score", values, "id = ?",
                new String[]{String.valueOf(scoreDB.getId())});
    }

    /**
     * Removes the row with the model's id; nothing is removed if no row has it.
     */
    public void deleteScore(ScoreDB scoreDB) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("score", "id = ?",
                new String[]{String.valueOf(scoreDB.getId())});
        db.close();
    }

}
