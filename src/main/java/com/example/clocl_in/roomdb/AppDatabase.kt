/*
 * Room database with the WaimaiRecord table, built lazily as one process-wide instance under a
 * synchronized lazy; BaseApplication.application must be set before instance is first read, or the
 * non-null assertion throws.
 */
package com.example.clocl_in.roomdb

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.example.clocl_in.roomdb.entity.WaimaiRecord
import kotlin.LazyThreadSafetyMode

@Database(entities = [WaimaiRecord::class], version = 8, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun waimaiRecordDao(): WaimaiRecordDao

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(BaseApplication.application!!, AppDatabase::class.java, "xfyl_clockin.db")

                .build()
        }
    }
}
