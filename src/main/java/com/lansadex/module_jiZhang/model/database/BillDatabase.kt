/*
 * Room database over the bill and bill_name tables, built once per process from the application
 * context; the three DAOs all come from that one instance.
 */
package com.lansadex.module_jiZhang.model.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.model.entity.BillNameEntity

/** The books and their bills, in bill.db. */
@Database(entities = [BillEntity::class, BillNameEntity::class], version = 1, exportSchema = false)
abstract class BillDatabase : RoomDatabase() {

    abstract fun billDao(): BillDao

    abstract fun billNameDao(): BillNameDao

    abstract fun billTongjiDao(): BillTongjiDao

    companion object {

        @Volatile
        private var instance: BillDatabase? = null

        /**
         * The volatile read skips the lock once the database exists, and the second check inside
         * synchronized keeps two threads from building two databases.
         */
        fun getInstance(): BillDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                BaseApplication.application,
                BillDatabase::class.java,
                "bill.db"
            ).build().also { instance = it }
        }
    }
}
