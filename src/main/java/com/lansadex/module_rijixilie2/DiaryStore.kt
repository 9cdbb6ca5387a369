package com.lansadex.module_rijixilie2

import android.app.Application
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_rijixilie2.databinding.ItemRijixilie2DiaryBinding
import kotlinx.coroutines.flow.Flow

@Dao
interface DiaryDao {
    /** All diaries, newest first; emits again on every change. */
    @Query("SELECT * FROM rijixilie2_diary ORDER BY id DESC")
    fun getAll(): Flow<List<DiaryEntity>>

    @Insert
    suspend fun insert(diary: DiaryEntity)

    @Delete
    suspend fun delete(diary: DiaryEntity)
}

@Database(entities = [DiaryEntity::class], version = 1, exportSchema = false)
abstract class DiaryDatabase : RoomDatabase() {
    abstract fun diaryDao(): DiaryDao

    companion object {
        private var instance: DiaryDatabase? = null
        private var owner: Application? = null

        /** The database of the running Application (a new Application opens its own). */
        @Synchronized
        fun getInstance(): DiaryDatabase {
            val app = BaseApplication.application
            if (owner !== app) {
                instance = Room.databaseBuilder(app, DiaryDatabase::class.java, "rijixilie2_diary.db").build()
                owner = app
            }
            return instance!!
        }
    }
}

/** Shows the diaries in [adapter] and keeps it current; returns only when the caller is cancelled. */
suspend fun loadDiaries(adapter: BindingRvAdapter<DiaryEntity, ItemRijixilie2DiaryBinding>) {
    DiaryDatabase.getInstance().diaryDao().getAll().collect { adapter.setNewData(it) }
}

suspend fun addDiary(diary: DiaryEntity) = DiaryDatabase.getInstance().diaryDao().insert(diary)

suspend fun deleteDiary(diary: DiaryEntity) = DiaryDatabase.getInstance().diaryDao().delete(diary)
