/*
 * Builds one Room database for the app, holding the torrent and app-data tables, and gives out
 * their DAOs. Callers go through getInstance, then call torrentDao or appDataDao on the result.
 */
package com.pelvorix.torrentplayer.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvorix.torrentplayer.db.bean.AppDataTbl
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.db.dao.AppDataDao
import com.pelvorix.torrentplayer.db.dao.TorrentDao

@Database(
    entities = [
        TorrentTbl::class,
        AppDataTbl::class
    ],
    version = 1, exportSchema = false
)

abstract class RoomDB : RoomDatabase() {


    companion object {
        private var database: RoomDB? = null
        private const val DATABASE_NAME = "TorrentPlayer.db"

        //是否在主执行绪执行query（了避免误，此方法默认限制在非主执行绪执行query）
        @Synchronized
        fun getInstance(context: Context): RoomDB {
            if (database == null) {
                // Built from the application context, so the cached instance holds no activity. If
                // the version changes with no migration, the tables are dropped and recreated,
                // losing the stored rows.
                database = Room.databaseBuilder(
                    context.applicationContext,
                    RoomDB::class.java,
                    DATABASE_NAME
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()

            }
            // This cannot be null, because the block above sets it while holding the same lock.
            return database!!
        }
    }

    abstract fun torrentDao(): TorrentDao
    abstract fun appDataDao(): AppDataDao
}
