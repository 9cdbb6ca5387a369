/*
 * Builds one Room database file, "pingzhengleibie.db", the first time getInstance is called, with
 * double-checked locking, and exposes its DAO; it is separate from the pingzheng database.
 */
package com.example.module_jz61_pingzheng

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [PingZhengLeiBieEntity::class], version = 1, exportSchema = false)
abstract class PingZhengLeiBieDatabase : RoomDatabase() {
    companion object {
        /**
         * Volatile so a thread checking without the lock sees a fully built instance.
         */
        @Volatile
        private var instance: PingZhengLeiBieDatabase? = null

        fun getInstance(): PingZhengLeiBieDatabase {
            // Lets calls after the first return without taking the lock.
            if (instance == null) {
                synchronized(this) {
                    // Throws NullPointerException if BaseApplication.getApplication() is still
                    // null. A thread that waited for the lock keeps the instance built meanwhile.
                    instance = instance ?: Room
                        .databaseBuilder(
                            BaseApplication.getApplication()!!,
                            PingZhengLeiBieDatabase::class.java,
                            "pingzhengleibie.db"
                        )
                        .build()
                }
            }
            // Not null here: the locked block either assigned the instance or threw.
            return instance!!
        }
    }

    abstract fun dao(): PingZhengLeiBieDao
}
