/*
 * Room database holding the single event table; its companion opens one database file per
 * Application and hands it out, building a new one only when BaseApplication.application differs
 * from the one it was built for.
 */
package com.lansadex.module_home1.room

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [EventEntity::class], version = 1, exportSchema = false)
abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        private var instance: EventDatabase? = null
        private var owner: Application? = null

        /** The database of the running Application (a new Application opens its own). */
        @Synchronized
        fun getInstance(): EventDatabase {
            val app = BaseApplication.application
            // Compared by identity: the first call finds owner null and builds, and later calls
            // with the same app reuse instance.
            if (owner !== app) {
                instance = Room.databaseBuilder(app, EventDatabase::class.java, "home1_event.db").build()
                owner = app
            }
            return instance!!
        }
    }
}
