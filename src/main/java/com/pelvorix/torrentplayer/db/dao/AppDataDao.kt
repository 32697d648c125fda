/*
 * Room data access for App_Data_Tbl, where rows are picked by the ad_d_id column passed as dId.
 * The targeted UPDATE queries rewrite one or a few columns of the row with that id. The @Update
 * and @Delete methods take whole objects and match them by the entity's primary key. Int results
 * are the number of rows affected, so 0 means nothing matched.
 */
package com.pelvorix.torrentplayer.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pelvorix.torrentplayer.db.bean.AppDataTbl

@Dao
interface AppDataDao {
    @Query("SELECT * FROM App_Data_Tbl")
    fun getAll(): List<AppDataTbl>

    /**
     * Returns null when no row has this dId.
     */
    @Query("SELECT * FROM App_Data_Tbl WHERE ad_d_id = :dId")
    fun getOneByIds(dId: Int): AppDataTbl?

    @Query("SELECT * FROM App_Data_Tbl WHERE ad_d_id IN (:dIds)")
    fun loadAllByIds(dIds: IntArray): List<AppDataTbl>

    @Update
    fun update(appData: AppDataTbl): Int

    @Update
    fun updateAll(vararg appDataList: AppDataTbl): Int

    @Query(
        "UPDATE App_Data_Tbl SET ad_download_save_directory=:downloadSaveDirectory WHERE ad_d_id=:dId"
    )
    fun updateDownloadSaveDirectoryById(downloadSaveDirectory: String, dId: Int): Int

    @Query(
        "UPDATE App_Data_Tbl SET ad_tracker_list_user_string=:userTrackerListString WHERE ad_d_id=:dId"
    )
    fun updateUserTrackerById(userTrackerListString: String, dId: Int): Int

    @Query(
        "UPDATE App_Data_Tbl SET ad_remember_password=:rememberPassword WHERE ad_d_id=:dId"
    )
    fun updateRememberPasswordById(rememberPassword: String, dId: Int): Int

    /**
     * Overwrites six columns at once; the parameters match the first six fields of AppDataBean.
     */
    @Query("UPDATE App_Data_Tbl SET ad_show_ad_from_gdt=:showAd,ad_about_ad_code=:aboutAd,ad_ad_code=:adCode,ad_ap_version=:apVersion,ad_stop_old_version=:stopOldVersion,ad_tracker_list_string=:trackerListString WHERE ad_d_id=:dId")
    fun updateAppDataById(
        showAd: String,
        aboutAd: String,
        adCode: String,
        apVersion: String,
        stopOldVersion: String,
        trackerListString: String,
        dId: Int
    ): Int

    /**
     * Returns the new rowId; Room's default conflict strategy aborts, so inserting an existing
     * primary key throws.
     */
    @Insert
    fun insert(appData: AppDataTbl): Long

    @Insert
    fun insertAll(vararg appDataList: AppDataTbl): LongArray

    @Delete
    fun delete(appData: AppDataTbl): Int

    @Delete
    fun deletes(vararg appDataList: AppDataTbl): Int

    /**
     * Clears every row and returns how many were removed; 0 on an empty table.
     */
    @Query("DELETE FROM App_Data_Tbl")
    fun deleteALL(): Int
}
