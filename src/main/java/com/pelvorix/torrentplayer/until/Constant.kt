/*
 * Collects app-wide settings in one singleton: server URLs, storage directory pieces, upper-case
 * file-extension lists for sorting files by media type, and many length, count and size limits.
 * Most entries are var, so any code can reassign them at runtime. Only the const val entries are
 * fixed at compile time.
 */
package com.pelvorix.torrentplayer.until

import android.Manifest
import java.util.Arrays

object Constant {
    var MY_CHECK_BOX_STATE_DEFAULT = 0
    var MY_CHECK_BOX_TEXT_SIZE_DEFAULT = 0

    const val SOCKET_EMIT_TIME_OUT = 15000
    /**
     * Kept as an array because runtime permission requests take an array of permission names.
     */
    var PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    var REQUEST_PERMISSION_CODE_ONE:Int = 1

    var API_BASE_URL = "https://appapi.app.example/apps/TorrentPlayer/"
    var ABOUT_URL = "https://sharetorrentapi.app.example/about"

    /**
     * Each sub-directory name starts with "/", so it can be joined straight onto this base, giving
     * ".../TorrentPlayer/torrent".
     */
    var DOWNLOAD_SAVE_DIRECTORY = "/storage/emulated/0/Download/TorrentPlayer"
    var TORRENT_DIRECTORY = "/torrent"
    var IN_DIRECTORY = "/in"
    var OUT_DIRECTORY = "/out"
    var IMAGE_DIRECTORY = "/image"

    var SHOW_AD = "0"
    var ABOUT_AD = "0"
    var AD_CODE = ""
    var AP_VERSION = "1.0"
    var STOP_OLD_VERSION = "0"
    var TASK_RUNTIME = "1"

    var SUB_TAB_SELECT_SIZE = 16
    var SUB_TAB_UNSELECT_SIZE = 14

    /**
     * Entries are upper-case with no dot, so an extension must be upper-cased before lookup. For
     * example, "mkv" matches only as "MKV".
     */
    var VIDEO_EXTENSION = Arrays.asList(
        "WMV", "ASF", "ASX", "RM", "RMVB", "MPG", "MP2", "MPEG", "MPE", "MPV", "3GP", "MOV",
        "QT", "MP4", "M4P", "M4V","AVI", "NAVI", "DAT", "MKV", "F4V", "FLV", "SWF", "VOB",
        "AVCHD","WEBM","MOD")

    var AUDIO_EXTENSION = Arrays.asList(
        "MP3", "WAV", "WMA", "FLAC", "MID", "MIDI", "AIF", "AIFC", "AIFF","AU", "CDA",
        "VQF", "CD", "APE", "REALAUDIO", "MP3PRO", "ST3", "XT", "S3M", "FAR", "669", "RA",
        "RMX", "CMF", "OGG", "MFLAC", "QMC", "MGG", "NCM", "KWM", "KGM")

    var PICTURE_EXTENSION = Arrays.asList(
        "BMP", "JPG", "JPEG", "PNG", "GIF", "PSD", "PDD", "PDF", "TIFF", "TIF", "PCX",
        "TGA", "EXIF", "FPX", "SVG", "CDR", "PCD", "DXF", "UFO", "EPS", "AI", "RAW", "WMF",
    "WEBP","AVIF","APNG")

    /**
     * Every entry here is also in PICTURE_EXTENSION.
     */
    var SHOW_PICTURE_EXTENSION = Arrays.asList(
        "BMP","JPG","JPEG","PNG","GIF","SVG","RAW","WEBP")

    var EDIT_TRACKER_LENGTH_CHECK:Long =100000
    var EDIT_WEBSEED_LENGTH_CHECK:Long =50000

    var ACCOUNT_NAME_MAX_LENGTH = 40
    var STATUS_MESSAGE_MAX_LENGTH = 200
    var PRIVATE_POINT_NAME_MAX_LENGTH = 20
    var POINT_TO_VIP_DAY_RATIO = 10
    var SYSTEM_POINT_TO_PRIVATE_POINT_RATIO = 10
    var PRIVATE_POINT_ALL_CARD_MAX = 1000
    var PRIVATE_POINT_ALL_CARD_MAX2 = 2000
    var PRIVATE_POINT_ONE_CARD_MAX = 100
    var NEW_SHARE_COUNT_MAX = 1000
    var NEW_SHARE_COUNT_MAX2 = 2000
    var ADD_FRIEND_COUNT_MAX = 1000
    var ADD_FRIEND_COUNT_MAX2 = 2000
    var ADVISE_CONTENT_LENGTH_MAX = 40000
    var LIST_PAGE_SIZE = 20
    var LIST_PAGE_COUNT_MAX = 2
    var FRIEND_POSTSCRIPT_MESSAGE_MAX_LENGTH = 32
    var APPLY_FRIEND_MESSAGE_MAX_LENGTH = 100
    var MESSAGE_CONTENT_LENGTH_MAX = 20000
    const val MANAGE_EXTERNAL_STORAGE_FLG = false
    /**
     * 2097152 bytes is 2 × 1024 × 1024, which matches the "2MB" label in PIC_SIZE_NAME.
     */
    var PIC_SIZE = 2097152
    var PIC_SIZE_NAME = "2MB"
    var REVOKE_CHAT_MAX_TIME = 2

    /**
     * Three distinct view-type ids, 0, 1 and 2, for header, normal and footer rows.
     */
    const val TYPE_HEADER = 0
    const val TYPE_NORMAL = 1
    const val TYPE_FOOTER = 2
}
