/*
 * Maps a record of app-wide settings to a Room table. It has an integer primary key plus fourteen
 * text columns for ads, versions, directories, a task run time, tracker lists and password
 * remembering.
 */
package com.pelvorix.torrentplayer.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "App_Data_Tbl")
data class AppDataTbl(

    @PrimaryKey
    @ColumnInfo(name = "ad_d_id")
    var dId: Int,

    @ColumnInfo(name = "ad_show_ad_from_gdt")
    var showAd: String,

    @ColumnInfo(name = "ad_about_ad_code")
    var aboutAd: String,

    @ColumnInfo(name = "ad_ad_code")
    var adCode: String,

    @ColumnInfo(name = "ad_ap_version")
    var apVersion: String,

    @ColumnInfo(name = "ad_stop_old_version")
    var stopOldVersion: String,

    @ColumnInfo(name = "ad_download_save_directory")
    var downloadSaveDirectory: String,

    @ColumnInfo(name = "ad_torrent_file_directory")
    var torrentDirectory: String,

    @ColumnInfo(name = "ad_input_subtitle_directory")
    var inDirectory: String,

    @ColumnInfo(name = "ad_output_subtitle_directory")
    var outDirectory: String,

    @ColumnInfo(name = "ad_image_save_directory")
    var imageDirectory: String,

    @ColumnInfo(name = "ad_post_task_run_time")
    var taskRunTime: String,

    @ColumnInfo(name = "ad_tracker_list_string")
    var trackerListString: String,

    @ColumnInfo(name = "ad_tracker_list_user_string")
    var userTrackerListString: String,

    @ColumnInfo(name = "ad_remember_password")
    var rememberPassword: String

)
