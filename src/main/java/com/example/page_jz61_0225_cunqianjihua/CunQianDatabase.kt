package com.example.page_jz61_0225_cunqianjihua

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

/**
 * Changing CunQianEntity's columns requires raising this version.
 */
@Database(entities = [CunQianEntity:: class], version = 1, exportSchema = false)
abstract class CunQianDatabase : RoomDatabase() {

    abstract fun dao():CunQianDao

    companion object {

        @Volatile
        private var instance: CunQianDatabase? = null

        /**
         * Returns the cached instance, or builds cunqian.db under the companion's lock and caches
         * it; a thread that waited for the lock takes the instance built meanwhile.
         */
        fun getInstance() = instance ?: synchronized(this) {
            // Throws if BaseApplication.application is still null.
            val i = instance ?: Room.databaseBuilder(
                BaseApplication.application!!,
                CunQianDatabase::class.java,
                "cunqian.db"
            ).build()
            instance = i
            i
        }
    }
}
