/*
 * Stores and reads novels and notifications through Room, and maps rows of the NovelData and
 * Notification tables to and from their entity classes. Writes go through insertion, update and
 * deletion adapters or through reusable shared statements. Each write is bound, run inside a
 * transaction and then released. Most writes are suspending methods run by CoroutinesRoom, while
 * changeHistory, deleteNotification and insertNotification block the caller. Reads build a
 * RoomSQLiteQuery, run it with DBUtil.query and copy each cursor row, column by column, into a new
 * entity. Three reads return LiveData that re-runs its query whenever the observed table changes,
 * and lookups by novel id or date use SQL LIKE with the stored column as the pattern.
 */
package com.ixtetor.v1.helper.model.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ixtetor.v1.helper.bean.NotificationData;
import com.ixtetor.v1.helper.model.data.NovelData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * One instance serves every call against one RoomDatabase. All adapters and shared statements are
 * created once in the constructor and then reused by the methods below, so no method compiles its
 * own write statement.
 */
public final class NovelDao_Impl implements NovelDao {
    /**
     * The database every adapter, statement and query here runs against. Transactions begun on it
     * nest, so the outer transaction opened by CoroutinesRoom and the inner beginTransaction calls
     * commit or roll back together.
     */
    private final RoomDatabase __db;
    /**
     * Deletes a Notification row matched only by its id. Every other field of the passed object is
     * ignored, so a copy with the right id is enough.
     */
    private final EntityDeletionOrUpdateAdapter<NotificationData> __deletionAdapterOfNotificationData;
    /**
     * Writes a whole NovelData row with replace-on-conflict, so inserting an entity whose key
     * already exists overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<NovelData> __insertionAdapterOfNovelData;
    /**
     * Same replace-on-conflict insert as the NovelData adapter, for Notification rows.
     */
    private final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;
    /**
     * Rewrites all 23 NovelData columns of the row whose id equals the entity's id. It is used
     * only by updateNovel.
     */
    private final EntityDeletionOrUpdateAdapter<NovelData> __updateAdapterOfNovelData;
    /**
     * Each SharedSQLiteStatement below holds one reusable compiled statement. A caller must
     * acquire it, bind every placeholder, execute it and release it in a finally block; while it
     * stays unreleased, further acquires compile a fresh statement instead of reusing the cached
     * one.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfChangeFavorite;
    private final SharedSQLiteStatement __preparedStmtOfChangeSubscribe;
    private final SharedSQLiteStatement __preparedStmtOfChangeScore;
    private final SharedSQLiteStatement __preparedStmtOfChangeHistory;
    private final SharedSQLiteStatement __preparedStmtOfSetLastRead;
    private final SharedSQLiteStatement __preparedStmtOfClearAllNotification;
    private final SharedSQLiteStatement __preparedStmtOfChangNotificationSeen;
    private final SharedSQLiteStatement __preparedStmtOfChangAnnounceSeen;

    /**
     * Only stores the database and builds the adapters. The SQL each createQuery returns is
     * compiled when its statement is first acquired, so construction does no database work and can
     * run before the tables are opened.
     */
    public NovelDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfNovelData = new EntityInsertionAdapter<NovelData>(roomDatabase) {
            @Override // room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL and leaves any other id unchanged. For
                // example, getId() 0 is written as NULL and getId() 7 is written as 7. OR REPLACE
                // deletes any row that conflicts on a unique key before inserting this one.
                return "INSERT OR REPLACE INTO `NovelData` (`id`,`novelId`,`author`,`title`,`score`,`description`,`isFinished`,`isHistory`,`isFavorite`,`isSubscribe`,`isUnRead`,`isNew`,`thumbnail`,`curChapterId`,`curChapterName`,`curScale`,`newChapterName`,`totalChapterCount`,`note`,`date`,`collectCount`,`pageViewCount`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, NovelData novelData) {
                // Placeholder numbers are 1-based and must follow the column list in createQuery
                // exactly. Moving a bind call without also reordering the columns would write
                // values into the wrong columns without any error.
                supportSQLiteStatement.bindLong(1, novelData.getId());
                // Null strings go through bindNull because the platform's bindString rejects a
                // null value. The same check repeats for every nullable String column below.
                if (novelData.getNovelId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, novelData.getNovelId());
                }
                if (novelData.getAuthor() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, novelData.getAuthor());
                }
                if (novelData.getTitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, novelData.getTitle());
                }
                // The float score is widened to double for binding and read back with getFloat, so
                // for example 4.5f round-trips exactly.
                supportSQLiteStatement.bindDouble(5, novelData.getScore());
                if (novelData.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, novelData.getDescription());
                }
                // Booleans are stored as 1 or 0. The readers below treat any nonzero value as
                // true, so a row holding 2 would also read as true.
                supportSQLiteStatement.bindLong(7, novelData.isFinished() ? 1L : 0L);
                supportSQLiteStatement.bindLong(8, novelData.isHistory() ? 1L : 0L);
                supportSQLiteStatement.bindLong(9, novelData.isFavorite() ? 1L : 0L);
                supportSQLiteStatement.bindLong(10, novelData.isSubscribe() ? 1L : 0L);
                supportSQLiteStatement.bindLong(11, novelData.isUnRead() ? 1L : 0L);
                supportSQLiteStatement.bindLong(12, novelData.isNew() ? 1L : 0L);
                if (novelData.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, novelData.getThumbnail());
                }
                if (novelData.getCurChapterId() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, novelData.getCurChapterId());
                }
                if (novelData.getCurChapterName() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, novelData.getCurChapterName());
                }
                supportSQLiteStatement.bindDouble(16, novelData.getCurScale());
                if (novelData.getNewChapterName() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, novelData.getNewChapterName());
                }
                supportSQLiteStatement.bindLong(18, novelData.getTotalChapterCount());
                if (novelData.getNote() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, novelData.getNote());
                }
                // In NovelData, date is a long bound as an integer, unlike Notification, whose
                // date is bound as a string.
                supportSQLiteStatement.bindLong(20, novelData.getDate());
                supportSQLiteStatement.bindLong(21, novelData.getCollectCount());
                supportSQLiteStatement.bindLong(22, novelData.getPageViewCount());
                supportSQLiteStatement.bindLong(23, novelData.getUpdatedAt());
            }
        };
        this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(roomDatabase) {
            @Override // room.EntityInsertionAdapter
            public String createQuery() {
                // Mirrors the NovelData insert: an id of 0 becomes NULL through nullif, and a row
                // with a conflicting key is replaced.
                return "INSERT OR REPLACE INTO `Notification` (`id`,`novelTitle`,`title`,`body`,`type`,`novelId`,`newChapter`,`image`,`date`,`hasSeen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, NotificationData notificationData) {
                supportSQLiteStatement.bindLong(1, notificationData.getId());
                if (notificationData.getNovelTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, notificationData.getNovelTitle());
                }
                if (notificationData.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, notificationData.getTitle());
                }
                if (notificationData.getBody() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, notificationData.getBody());
                }
                if (notificationData.getType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, notificationData.getType());
                }
                if (notificationData.getNovelId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, notificationData.getNovelId());
                }
                if (notificationData.getNewChapter() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, notificationData.getNewChapter());
                }
                if (notificationData.getImage() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, notificationData.getImage());
                }
                // The notification date is stored as text. changAnnounceSeen later matches rows by
                // this same text value, and the notification lists order by it.
                if (notificationData.getDate() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, notificationData.getDate());
                }
                // hasSeen is stored as 1 or 0 and read back as true for any nonzero value.
                supportSQLiteStatement.bindLong(10, notificationData.getHasSeen() ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(roomDatabase) {
            @Override // room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Removes at most the row with this exact id. An id that matches no row deletes
                // nothing and raises no error.
                return "DELETE FROM `Notification` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, NotificationData notificationData) {
                supportSQLiteStatement.bindLong(1, notificationData.getId());
            }
        };
        this.__updateAdapterOfNovelData = new EntityDeletionOrUpdateAdapter<NovelData>(roomDatabase) {
            @Override // room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a clash on a unique column, abort
                // the statement and throw. The enclosing transaction is then ended without being
                // marked successful, so it rolls back.
                return "UPDATE OR ABORT `NovelData` SET `id` = ?,`novelId` = ?,`author` = ?,`title` = ?,`score` = ?,`description` = ?,`isFinished` = ?,`isHistory` = ?,`isFavorite` = ?,`isSubscribe` = ?,`isUnRead` = ?,`isNew` = ?,`thumbnail` = ?,`curChapterId` = ?,`curChapterName` = ?,`curScale` = ?,`newChapterName` = ?,`totalChapterCount` = ?,`note` = ?,`date` = ?,`collectCount` = ?,`pageViewCount` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, NovelData novelData) {
                // Binds 1 to 23 set each column in the same order as the insert adapter. Bind 24
                // below feeds the WHERE clause.
                supportSQLiteStatement.bindLong(1, novelData.getId());
                if (novelData.getNovelId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, novelData.getNovelId());
                }
                if (novelData.getAuthor() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, novelData.getAuthor());
                }
                if (novelData.getTitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, novelData.getTitle());
                }
                supportSQLiteStatement.bindDouble(5, novelData.getScore());
                if (novelData.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, novelData.getDescription());
                }
                supportSQLiteStatement.bindLong(7, novelData.isFinished() ? 1L : 0L);
                supportSQLiteStatement.bindLong(8, novelData.isHistory() ? 1L : 0L);
                supportSQLiteStatement.bindLong(9, novelData.isFavorite() ? 1L : 0L);
                supportSQLiteStatement.bindLong(10, novelData.isSubscribe() ? 1L : 0L);
                supportSQLiteStatement.bindLong(11, novelData.isUnRead() ? 1L : 0L);
                supportSQLiteStatement.bindLong(12, novelData.isNew() ? 1L : 0L);
                if (novelData.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, novelData.getThumbnail());
                }
                if (novelData.getCurChapterId() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, novelData.getCurChapterId());
                }
                if (novelData.getCurChapterName() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, novelData.getCurChapterName());
                }
                supportSQLiteStatement.bindDouble(16, novelData.getCurScale());
                if (novelData.getNewChapterName() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, novelData.getNewChapterName());
                }
                supportSQLiteStatement.bindLong(18, novelData.getTotalChapterCount());
                if (novelData.getNote() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, novelData.getNote());
                }
                supportSQLiteStatement.bindLong(20, novelData.getDate());
                supportSQLiteStatement.bindLong(21, novelData.getCollectCount());
                supportSQLiteStatement.bindLong(22, novelData.getPageViewCount());
                supportSQLiteStatement.bindLong(23, novelData.getUpdatedAt());
                // The WHERE id is the same getId() as the SET id, so an update never moves a row
                // to a new key. For example, id 7 gives SET id = 7 WHERE id = 7, and an id with no
                // row updates nothing.
                supportSQLiteStatement.bindLong(24, novelData.getId());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // Deletes every NovelData row, including favorite, subscribed and history entries
                // alike.
                return "DELETE FROM NovelData";
            }
        };
        this.__preparedStmtOfChangeFavorite = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // The bound id is the subject and the novelId column is the LIKE pattern. Under
                // SQLite's default LIKE, ASCII letters compare case-insensitively and % or _ in a
                // stored id act as wildcards. A NULL argument makes the test NULL, so no row
                // changes.
                return "UPDATE NovelData  SET isFavorite = ?  WHERE ? LIKE novelId ";
            }
        };
        this.__preparedStmtOfChangeSubscribe = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // Same matching rule as the favorite update, applied to the isSubscribe column.
                return "UPDATE NovelData  SET isSubscribe = ?  WHERE ? LIKE novelId ";
            }
        };
        this.__preparedStmtOfChangeScore = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // Writes the score of every row matched by LIKE on novelId.
                return "UPDATE NovelData  SET score = ?  WHERE ? LIKE novelId ";
            }
        };
        this.__preparedStmtOfChangeHistory = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // Sets or clears the history flag of the matched novel rows.
                return "UPDATE NovelData  SET isHistory = ?  WHERE ? LIKE novelId ";
            }
        };
        this.__preparedStmtOfSetLastRead = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // The four placeholders are chapter id, chapter name, scale and then the novel id,
                // in that order, which setLastRead binds as 1 to 4.
                return "UPDATE NovelData SET curChapterId = ? , curChapterName= ?, curScale=? WHERE ? LIKE novelId";
            }
        };
        this.__preparedStmtOfClearAllNotification = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // Empties the Notification table of both kinds of notification.
                return "DELETE FROM Notification";
            }
        };
        this.__preparedStmtOfChangNotificationSeen = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // Marks every Notification row for the matched novel, of any type, with one
                // hasSeen value.
                return "UPDATE Notification SET hasSeen= ? WHERE ? LIKE novelId";
            }
        };
        this.__preparedStmtOfChangAnnounceSeen = new SharedSQLiteStatement(roomDatabase) {
            @Override // room.SharedSQLiteStatement
            public String createQuery() {
                // Here the stored date string is the LIKE pattern, so every notification whose
                // date matches is marked, whatever its type.
                return "UPDATE Notification SET hasSeen= ? WHERE ? LIKE date";
            }
        };
    }

    /**
     * NovelDao_Impl needs no Room type converters, because every column maps directly to a string,
     * number or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspends until every notification whose date matches has hasSeen set. A null date binds NULL
     * and updates nothing.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object changAnnounceSeen(final String date, final boolean hasSeen, Continuation<? super Unit> continuation) {
        // Passing true makes CoroutinesRoom run the callable inside a database transaction, off
        // the caller's coroutine, and resume the continuation with Unit when it finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Takes the shared statement. It must be released in the finally block below, or
                // the next call compiles a new statement.
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfChangAnnounceSeen.acquire();
                // The flag is bound first and the date second, matching the order of the two
                // placeholders in the UPDATE.
                acquire.bindLong(1, hasSeen ? 1L : 0L);
                String seenDate = date;
                if (seenDate == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, seenDate);
                }
                // Opens a nested transaction inside the one CoroutinesRoom already holds. It
                // commits only if both levels are marked successful.
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Reached only after the update succeeded. If executeUpdateDelete throws,
                    // endTransaction rolls the change back and the exception reaches the caller.
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is released, and both run even
                    // on failure, so the connection is never left inside an open transaction.
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfChangAnnounceSeen.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Suspends until every notification row for the given novel id has hasSeen set. Rows are
     * matched with novelId as a LIKE pattern, so a null id changes nothing.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object changNotificationSeen(final String novelId, final boolean hasSeen, Continuation<? super Unit> continuation) {
        // Runs as a transaction on Room's coroutine executor, just like the other suspending
        // writes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfChangNotificationSeen.acquire();
                // Binds the boolean as 1 or 0 into the SET placeholder before the id is bound into
                // the WHERE placeholder.
                acquire.bindLong(1, hasSeen ? 1L : 0L);
                String id = novelId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                // The update, the commit mark and the finally cleanup follow the same pattern as
                // changAnnounceSeen.
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfChangNotificationSeen.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Suspends until isFavorite is written to each NovelData row matched by the id. When no row
     * matches, nothing is stored, because no row is created.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object changeFavorite(final String novelId, final boolean isFavorite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfChangeFavorite.acquire();
                // The boolean is bound as 1 or 0, so getCollect later reads it back as true or
                // false.
                acquire.bindLong(1, isFavorite ? 1L : 0L);
                String id = novelId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    // The number of rows changed is ignored, so the caller cannot tell a match
                    // from no match.
                    acquire.executeUpdateDelete();
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfChangeFavorite.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Blocking form that runs on the caller's thread and returns only after the update has
     * committed or thrown.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public void changeHistory(String novelId, boolean isHistory) {
        // Throws when called from inside a suspending Room transaction, where a blocking call on
        // this thread could interfere with the coroutine-held transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfChangeHistory.acquire();
        acquire.bindLong(1, isHistory ? 1L : 0L);
        if (novelId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, novelId);
        }
        // beginTransaction also checks that the caller is not on the main thread, unless the
        // database was built to allow main-thread queries.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // The transaction is ended and the statement released in this order, even when the
            // update throws.
            this.__db.endTransaction();
            this.__preparedStmtOfChangeHistory.release(acquire);
        }
    }

    /**
     * Suspends until the score of each matched novel row is replaced. The float is widened to
     * double for binding.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object changeScore(final String novelId, final float score, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfChangeScore.acquire();
                // For example, score 3.5f binds as 3.5 and is read back by getNovel as 3.5f.
                acquire.bindDouble(1, score);
                String id = novelId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfChangeScore.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Suspends until isSubscribe of each matched novel row is set. getSubscribeData then returns
     * only the rows where it is 1.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object changeSubscribe(final String novelId, final boolean isSubscribe, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfChangeSubscribe.acquire();
                // Writes 1 for true and 0 for false. The LIKE 1 filter in getSubscribeData matches
                // only the 1.
                acquire.bindLong(1, isSubscribe ? 1L : 0L);
                String id = novelId;
                if (id == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, id);
                }
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfChangeSubscribe.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Suspends while every NovelData row is deleted in one transaction.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // No binds are needed because the DELETE has no placeholders.
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfClear.acquire();
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfClear.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Suspends while every Notification row is deleted in one transaction.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object clearAllNotification(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfClearAllNotification.acquire();
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    // Deletes both type 1 and type 2 notifications, so both LiveData lists re-run
                    // and become empty.
                    acquire.executeUpdateDelete();
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfClearAllNotification.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Blocking delete by the entity's id, run on the caller's thread and checked against
     * suspending transactions like changeHistory.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public void deleteNotification(NotificationData notificationData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds getId() into the DELETE and runs it. The count of deleted rows is
            // discarded.
            this.__deletionAdapterOfNotificationData.handle(notificationData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Suspends and yields the isFavorite flag of the first row matched by the id. It yields null
     * when no row matches or the column is NULL.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object getCollect(String novelId, Continuation<? super Boolean> continuation) {
        // The query comes from Room's pool with room for one argument. It is bound here, before
        // the coroutine starts, and released after the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT isFavorite FROM NovelData WHERE ? LIKE novelId", 1);
        if (novelId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, novelId);
        }
        // Passing false runs the read without a transaction. The CancellationSignal lets
        // cancelling the coroutine cancel the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() {
                Cursor query = DBUtil.query(NovelDao_Impl.this.__db, _statement, false, null);
                try {
                    Boolean bool = null;
                    // Only the first row is read. For example, a stored 1 gives true, 0 gives
                    // false, and an empty result leaves bool null.
                    if (query.moveToFirst()) {
                        Integer num = null;
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                        if (num != null) {
                            bool = Boolean.valueOf(num.intValue() != 0);
                        }
                    }
                    return bool;
                } finally {
                    // The cursor is closed and the pooled query returned on every path. After
                    // release, _statement must not be touched again.
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns LiveData for the novel matched by the id. It re-reads the row each time the
     * NovelData table changes and emits null while no row matches.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public LiveData<NovelData> getLiveDataNovel(String novelId) {
        // The bound query is kept for the whole life of the LiveData, because each re-run executes
        // the same statement again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NovelData WHERE ? LIKE novelId", 1);
        if (novelId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, novelId);
        }
        // Room re-runs call() whenever an observer is active and a write marks the NovelData table
        // as changed. Passing false means the query runs without a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"NovelData"}, false, new Callable<NovelData>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public NovelData call() {
                NovelData novelData;
                Cursor query = DBUtil.query(NovelDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order of SELECT * does not matter. A
                    // missing column throws instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "novelId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "author");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "score");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isFinished");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isHistory");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "isSubscribe");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isUnRead");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isNew");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "curChapterId");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "curChapterName");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "curScale");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "newChapterName");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "totalChapterCount");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "note");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "collectCount");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "pageViewCount");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    // Only the first matching row is turned into an entity. With no match,
                    // observers receive null.
                    if (query.moveToFirst()) {
                        // Arguments follow the NovelData constructor order. Nullable text columns
                        // become null, integer flags become true when nonzero, date and updatedAt
                        // are read as long, and the two counts as int.
                        novelData = new NovelData(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getFloat(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12) != 0, query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.getFloat(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getLong(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21), query.getInt(columnIndexOrThrow22), query.getLong(columnIndexOrThrow23));
                    } else {
                        novelData = null;
                    }
                    return novelData;
                } finally {
                    // Only the cursor is closed here. The query itself stays live for the next
                    // re-run.
                    query.close();
                }
            }
        });
    }

    /**
     * Returns LiveData of all notifications whose type column matches '1', newest first by the
     * stored date text. The list is rebuilt on every change to the Notification table.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public LiveData<List<NotificationData>> getNotificationAnnounce() {
        // The statement has no arguments, so it is built once and reused for every re-run of the
        // LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE type LIKE '1' ORDER BY date DESC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<NotificationData>>() {
            @Override
            public void finalize() {
                // Released only when the callable is collected, as in getLiveDataNovel.
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<NotificationData> call() {
                Cursor query = DBUtil.query(NovelDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "novelTitle");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "body");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "novelId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "newChapter");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "hasSeen");
                    // The list is sized from the row count, so filling it does not grow the array.
                    ArrayList<NotificationData> arrayList = new ArrayList<>(query.getCount());
                    // moveToNext starts before the first row, so every row is visited, and an
                    // empty table yields an empty list rather than null.
                    while (query.moveToNext()) {
                        int id = query.getInt(columnIndexOrThrow);
                        String novelTitle = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String title = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String body = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String type = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String novelId = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String newChapter = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String image = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String date = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        // Any nonzero hasSeen counts as seen.
                        boolean hasSeen = query.getInt(columnIndexOrThrow10) != 0;
                        arrayList.add(new NotificationData(id, novelTitle, title, body, type, novelId, newChapter, image, date, hasSeen));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * Same as getNotificationAnnounce but for type '2' notifications. It re-runs on any
     * Notification write, including writes to the other type.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public LiveData<List<NotificationData>> getNotificationNovel() {
        // Only the type literal differs from the announcement query. The column mapping below is
        // identical.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE type LIKE '2' ORDER BY date DESC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<NotificationData>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<NotificationData> call() {
                Cursor query = DBUtil.query(NovelDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "novelTitle");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "body");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "novelId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "newChapter");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "hasSeen");
                    // The list is pre-sized, and an empty table gives an empty list.
                    ArrayList<NotificationData> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(columnIndexOrThrow);
                        String novelTitle = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String title = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String body = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String type = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String novelId = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String newChapter = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String image = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String date = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        boolean hasSeen = query.getInt(columnIndexOrThrow10) != 0;
                        arrayList.add(new NotificationData(id, novelTitle, title, body, type, novelId, newChapter, image, date, hasSeen));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * Suspends and returns the first NovelData row matched by the id, or null when none matches.
     * It reads once and does not observe later changes.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object getNovel(String novelId, Continuation<? super NovelData> continuation) {
        // Binding happens on the calling thread. The query is returned to the pool inside call()
        // once the read finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NovelData WHERE ? LIKE novelId", 1);
        if (novelId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, novelId);
        }
        // A non-transactional read that can be cancelled through the signal when the coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<NovelData>() {
            @Override // java.util.concurrent.Callable
            public NovelData call() {
                NovelData novelData;
                Cursor query = DBUtil.query(NovelDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "novelId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "author");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "score");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isFinished");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isHistory");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "isSubscribe");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isUnRead");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isNew");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "curChapterId");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "curChapterName");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "curScale");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "newChapterName");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "totalChapterCount");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "note");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "collectCount");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "pageViewCount");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    // A LIKE match can hit several rows; only the first the cursor returns is
                    // used.
                    if (query.moveToFirst()) {
                        novelData = new NovelData(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getFloat(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12) != 0, query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.getFloat(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getLong(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21), query.getInt(columnIndexOrThrow22), query.getLong(columnIndexOrThrow23));
                    } else {
                        novelData = null;
                    }
                    return novelData;
                } finally {
                    query.close();
                    // The query is released here, unlike the LiveData versions, because this
                    // callable runs only once.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspends and yields the isSubscribe flag of the first matched row. It yields null when no
     * row matches or the column is NULL, and otherwise true for any nonzero value.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object getSubscribe(String novelId, Continuation<? super Boolean> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT isSubscribe FROM NovelData WHERE ? LIKE novelId", 1);
        if (novelId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, novelId);
        }
        // A read without a transaction, cancellable through the signal like getCollect.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() {
                Cursor query = DBUtil.query(NovelDao_Impl.this.__db, _statement, false, null);
                try {
                    Boolean bool = null;
                    // Example: a row with isSubscribe 0 gives false, one with 1 gives true, and no
                    // row gives null.
                    if (query.moveToFirst()) {
                        Integer num = null;
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                        if (num != null) {
                            bool = Boolean.valueOf(num.intValue() != 0);
                        }
                    }
                    return bool;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspends and returns every subscribed novel. It returns an empty list rather than null when
     * none is subscribed.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object getSubscribeData(Continuation<? super List<NovelData>> continuation) {
        // The 0 or 1 stored for isSubscribe is compared as text against '1', so only rows written
        // with true are selected. For example, 1 LIKE 1 is true and 0 LIKE 1 is false.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NovelData WHERE isSubscribe LIKE 1", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<NovelData>>() {
            @Override // java.util.concurrent.Callable
            public List<NovelData> call() {
                Cursor query = DBUtil.query(NovelDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "novelId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "author");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "score");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isFinished");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isHistory");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "isSubscribe");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isUnRead");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isNew");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "curChapterId");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "curChapterName");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "curScale");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "newChapterName");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "totalChapterCount");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "note");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "collectCount");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "pageViewCount");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    // Sized from the cursor count before the rows are read.
                    ArrayList<NovelData> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Each row is mapped exactly as in getNovel, so the two methods must
                        // change together if NovelData's constructor changes.
                        arrayList.add(new NovelData(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getFloat(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9) != 0, query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12) != 0, query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.getFloat(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getLong(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21), query.getInt(columnIndexOrThrow22), query.getLong(columnIndexOrThrow23)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Closes the cursor and returns the pooled query once all rows are copied.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking insert on the caller's thread. An id of 0 lets the database assign the key, and an
     * existing key is replaced.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public void insertNotification(NotificationData notificationData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The insert runs inside the transaction begun just above, so the write commits only
            // when setTransactionSuccessful is reached.
            this.__insertionAdapterOfNotificationData.insert(notificationData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Suspends until the novel row is inserted or replaced inside a transaction on Room's
     * coroutine executor.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object insertNovel(final NovelData novelData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    // Replace-on-conflict means re-inserting a novel with an existing id
                    // overwrites every column, including favorite, subscribe and reading position.
                    NovelDao_Impl.this.__insertionAdapterOfNovelData.insert(novelData);
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspends until the reading position (chapter id, chapter name and scale) of each matched
     * novel row is updated. The other columns are left untouched.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object setLastRead(final String novelId, final String curChapterId, final String curChapterName, final float curScale, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = NovelDao_Impl.this.__preparedStmtOfSetLastRead.acquire();
                // Chapter id and name may be null, and each is then stored as NULL.
                String chapterId = curChapterId;
                if (chapterId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, chapterId);
                }
                String chapterName = curChapterName;
                if (chapterName == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, chapterName);
                }
                // The scale is bound as a double into the third placeholder, and getNovel reads it
                // back as a float.
                acquire.bindDouble(3, curScale);
                String id = novelId;
                if (id == null) {
                    acquire.bindNull(4);
                } else {
                    // The novel id goes last because its placeholder is the one in the WHERE
                    // clause. A null id matches no row.
                    acquire.bindString(4, id);
                }
                // All three columns change in one UPDATE, so readers never see a new chapter id
                // with an old chapter name.
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                    NovelDao_Impl.this.__preparedStmtOfSetLastRead.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Suspends until the row with the entity's id is rewritten. If no row has that id, nothing
     * changes and no error is raised.
     */
    @Override // com.ixtetor.v1.helper.model.local.NovelDao
    public Object updateNovel(final NovelData novelData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                NovelDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the UPDATE OR ABORT with all 24 binds. A constraint failure
                    // throws, and the transaction then ends unmarked and rolls back.
                    NovelDao_Impl.this.__updateAdapterOfNovelData.handle(novelData);
                    NovelDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NovelDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
