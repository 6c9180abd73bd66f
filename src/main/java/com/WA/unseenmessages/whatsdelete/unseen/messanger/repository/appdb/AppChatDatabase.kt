/*
 * Room database that holds only chat_table and is shared as one lazily built instance per process.
 * getDatabase returns the cached INSTANCE without locking once it is set and otherwise builds it
 * under the companion lock. Callers reach the queries through chatDAO.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdb

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdao.AppChatDAO
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel

@Database(entities = [ChatDatabseModel::class], version = 2, exportSchema = false)
abstract class AppChatDatabase : RoomDatabase() {
    abstract fun chatDAO(): AppChatDAO


    companion object {
        /**
         * Volatile makes a write done inside the lock visible to the unlocked read in other
         * threads.
         */
        @Volatile
        var INSTANCE: AppChatDatabase? = null

        fun getDatabase(context: Context): AppChatDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            // INSTANCE is checked again inside the lock, so two first callers share one instance.
            synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppChatDatabase::class.java,
                    "AppDatabase.db"
                )
                    .allowMainThreadQueries()
                    .build()
                INSTANCE = instance
                return instance
            }
        }


    }
}
