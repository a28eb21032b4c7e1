/*
 * Room database holding the novel and Notification tables at schema version 2. The companion hands
 * SingletonHolder a builder for the file "bookmake" that uses the application context and
 * registers the 1-to-2 migration. Changing an entity needs a higher version and a matching
 * migration.
 */
package com.ixtetor.v1.helper.model.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixtetor.v1.helper.SingletonHolder
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.model.data.NovelData

@Database(entities = [NovelData::class, NotificationData::class], version = 2)
@TypeConverters(
    UtilData::class
)
abstract class NovelDataBase : RoomDatabase() {
    abstract fun novelDao(): NovelDao

    companion object : SingletonHolder<NovelDataBase, Context>({
        Room.databaseBuilder(it.applicationContext, NovelDataBase::class.java, "bookmake")
            .addMigrations(MigrateDb(1,2))
            .build()
    })
}
