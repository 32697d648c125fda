package com.pelvorix.torrentplayer.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pelvorix.torrentplayer.db.bean.AppDataTbl

@Dao
interface AppDataDao {
    @Query("SELECT * FROM appdata")
    fun getAll(): List<AppDataTbl>

    /**
     * The return type is non-null, so callers rely on a row with this dId existing.
     */
    @Query("SELECT * FROM appdata WHERE dId = :dId")
    fun getOneByIds(dId: Int): AppDataTbl

    @Query("SELECT * FROM appdata WHERE dId IN (:dIds)")
    fun loadAllByIds(dIds: IntArray): List<AppDataTbl>

    /**
     * Matches rows by primary key and returns how many changed, 0 when none match.
     */
    @Update
    fun update(appData: AppDataTbl): Int

    @Update
    fun updateAll(vararg appDataList: AppDataTbl): Int

    /**
     * Returns the number of rows changed, 0 when no row has this dId.
     */
    @Query(
        "UPDATE appdata SET downloadSaveDirectory=:downloadSaveDirectory WHERE dId=:dId"
    )
    fun updateDownloadSaveDirectoryById(downloadSaveDirectory: String, dId: Int): Int

    @Query(
        "UPDATE appdata SET userTrackerListString=:userTrackerListString WHERE dId=:dId"
    )
    fun updateUserTrackerById(userTrackerListString: String, dId: Int): Int

    @Query(
        "UPDATE appdata SET rememberPassword=:rememberPassword WHERE dId=:dId"
    )
    fun updateRememberPasswordById(rememberPassword: String, dId: Int): Int

    /**
     * Overwrites the server-supplied columns in one statement and leaves user settings such as
     * downloadSaveDirectory and rememberPassword as they are.
     */
    @Query("UPDATE appdata SET showAd=:showAd,aboutAd=:aboutAd,adCode=:adCode,apVersion=:apVersion,stopOldVersion=:stopOldVersion,trackerListString=:trackerListString WHERE dId=:dId")
    fun updateAppDataById(
        showAd: String,
        aboutAd: String,
        adCode: String,
        apVersion: String,
        stopOldVersion: String,
        trackerListString: String,
        dId: Int
    ): Int

    @Insert
    fun insert(appData: AppDataTbl): Long

    @Insert
    fun insertAll(vararg appDataList: AppDataTbl): LongArray

    @Delete
    fun delete(appData: AppDataTbl): Int

    @Delete
    fun deletes(vararg appDataList: AppDataTbl): Int

    /**
     * Removes every row and returns how many were deleted.
     */
    @Query("DELETE FROM appdata")
    fun deleteALL(): Int
}
