package com.example.module_luyin.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [LYEntity::class], version = 1, exportSchema = false)
abstract class LYDatabase : RoomDatabase() {

    abstract fun dao(): LYDao

    companion object {
        @Volatile
        private var instance: LYDatabase? = null
        fun getInstance(): LYDatabase {
            // Returns the cached instance when set; otherwise builds one while holding the
            // companion's lock, unless a thread that held it first has built it.
            return instance ?: synchronized(this) {
                // BaseApplication.application must be set before the first call, or the !! throws.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    LYDatabase::class.java,
                    "ly.db"
                ).build().also { instance = it }
            }
        }
    }

}
