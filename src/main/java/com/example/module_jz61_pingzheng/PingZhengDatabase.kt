/*
 * Builds one Room database file, "pingzheng.db", the first time getInstance is called, using
 * double-checked locking, and hands out its DAO for all callers.
 */
package com.example.module_jz61_pingzheng

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [PingZhengEntity::class], version = 1, exportSchema = false)
abstract class PingZhengDatabase : RoomDatabase() {
    companion object {
        /**
         * Volatile so a thread reading without the lock sees the fully published instance.
         */
        @Volatile
        private var instance: PingZhengDatabase? = null

        fun getInstance(): PingZhengDatabase {
            // This unlocked check lets calls after the first skip synchronization.
            if (instance == null) {
                synchronized(this) {
                    // Throws NullPointerException if BaseApplication.getApplication() is still
                    // null. A thread that waited for the lock keeps the instance built meanwhile.
                    instance = instance ?: Room
                        .databaseBuilder(
                            BaseApplication.getApplication()!!,
                            PingZhengDatabase::class.java,
                            "pingzheng.db"
                        )
                        .build()
                }
            }
            // Not null here: the locked block either set the instance or threw.
            return instance!!
        }
    }

    abstract fun dao(): PingZhengDao
}
