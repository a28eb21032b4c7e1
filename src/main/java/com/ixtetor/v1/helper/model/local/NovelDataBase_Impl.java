/*
 * Opens the SQLite file behind NovelDataBase at schema version 2, with the NovelData and
 * Notification tables, and hands out one NovelDao over it. createOpenHelper wires a RoomOpenHelper
 * delegate that creates or drops both tables, stores the identity hash and starts the invalidation
 * tracker on each open. The tracker, clearAllTables and dropAllTables all name the same two
 * tables, so a new table has to be added to each of them.
 */
package com.ixtetor.v1.helper.model.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of NovelDataBase, in the shape room-compiler generates (the build runs no kapt).
 * The tables match the SQL of NovelDao_Impl and, for Notification, the migration from version 1.
 */
public final class NovelDataBase_Impl extends NovelDataBase {
    /**
     * Written once under the lock in novelDao; volatile lets the unlocked first check see a fully
     * built instance.
     */
    private volatile NovelDao _novelDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper calls createAllTables on a new file, dropAllTables on a destructive
        // migration and onOpen on every open. An existing file whose stored hash differs from both
        // hash arguments is rejected.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only description and note may be null, and AUTOINCREMENT keeps the ids of
                // deleted rows from being reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NovelData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `novelId` TEXT NOT NULL, "
                        + "`author` TEXT NOT NULL, `title` TEXT NOT NULL, `score` REAL NOT NULL, `description` TEXT, `isFinished` INTEGER NOT NULL, "
                        + "`isHistory` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isSubscribe` INTEGER NOT NULL, `isUnRead` INTEGER NOT NULL, "
                        + "`isNew` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `curChapterId` TEXT NOT NULL, `curChapterName` TEXT NOT NULL, "
                        + "`curScale` REAL NOT NULL, `newChapterName` TEXT NOT NULL, `totalChapterCount` INTEGER NOT NULL, `note` TEXT, "
                        + "`date` INTEGER NOT NULL, `collectCount` INTEGER NOT NULL, `pageViewCount` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
                // Notification's id has no AUTOINCREMENT, and hasSeen is 0 when an insert leaves
                // it out.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `novelTitle` TEXT NOT NULL, `title` TEXT NOT NULL, "
                        + "`body` TEXT NOT NULL, `type` TEXT NOT NULL, `novelId` TEXT NOT NULL, `newChapter` TEXT NOT NULL, `image` TEXT NOT NULL, "
                        + "`date` TEXT NOT NULL, `hasSeen` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads this hash back on each later open to check the file's schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'novel-database-v2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `NovelData`");
                db.execSQL("DROP TABLE IF EXISTS `Notification`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Without this the tracker never learns of writes, so observers of the two tables
                // would not be told of changes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "novel-database-v2", "novel-database-v2");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "NovelData", "Notification");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `NovelData`");
        db.execSQL("DELETE FROM `Notification`");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(NovelDao.class, NovelDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public NovelDao novelDao() {
        // This is the fast path, with no lock once the DAO exists. The second check inside the
        // lock keeps two racing threads from building two instances.
        if (_novelDao != null) {
            return _novelDao;
        }
        synchronized (this) {
            if (_novelDao == null) {
                _novelDao = new NovelDao_Impl(this);
            }
            return _novelDao;
        }
    }
}
