package com.pelvorix.torrentplayer.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pelvorix.torrentplayer.db.bean.TorrentTbl

@Dao
interface TorrentDao {
    @Query("SELECT * FROM torrent")
    fun getAll(): List<TorrentTbl>

    @Query("SELECT * FROM torrent WHERE hashCode40 IN (:hashCode40s)")
    fun loadAllByIds(hashCode40s: Array<String>): List<TorrentTbl>

    /**
     * torrentName is not unique, so only one match is returned, and with no ORDER BY which one is
     * unspecified. Returns null when no row has this name.
     */
    @Query("SELECT * FROM torrent WHERE torrentName = :torrentName LIMIT 1")
    fun findByTorrentName(torrentName: String): TorrentTbl?

    @Update
    fun update(torrent: TorrentTbl): Int

    @Update
    fun updateAll(vararg torrents: TorrentTbl): Int

    /**
     * Aborts if a row with the same hashCode40 already exists.
     */
    @Insert
    fun insert(torrent: TorrentTbl): Long

    @Insert
    fun insertAll(vararg torrents: TorrentTbl): LongArray

    @Delete
    fun delete(torrent: TorrentTbl): Int

    @Delete
    fun deletes(vararg torrents: TorrentTbl): Int

    @Query("DELETE FROM torrent")
    fun deleteALL(): Int
}
