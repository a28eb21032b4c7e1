/*
 * Room migration between the versions given to its constructor. It only acts when the start
 * version is 1, where it creates the Notification table; for any other start it changes nothing.
 * After migrating, Room checks this table against the NotificationData entity, so the columns must
 * match it exactly.
 */
package com.ixtetor.v1.helper.model.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrateDb(start: Int, end: Int) : Migration(start, end) {

    // Upgrading from version 1 adds the Notification table
    override fun migrate(database: SupportSQLiteDatabase) {
        if(startVersion == 1){
            // The column names, TEXT and INTEGER types, NOT NULL flags, the hasSeen default of 0
            // and the primary key on id must all match NotificationData, or Room's schema check
            // fails on open.
            database.execSQL("CREATE TABLE 'Notification' ('id' INTEGER NOT NULL ," +
                    "'novelTitle' TEXT NOT NULL, " +
                    "'title' TEXT NOT NULL, " +
                    "'body' TEXT NOT NULL," +
                    "'type' TEXT NOT NULL," +
                    "'novelId' TEXT NOT NULL," +
                    "'newChapter' TEXT NOT NULL, " +
                    "'image' TEXT NOT NULL, " +
                    "'date' TEXT NOT NULL ," +
                    "'hasSeen' INTEGER DEFAULT 0 NOT NULL,PRIMARY KEY('id'))")
        }
    }
}
