package com.pelvorix.torrentplayer.until

import android.content.Context
import org.json.JSONArray
import org.libtorrent4j.Sha1Hash
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatting, magnet-link, path, JSON and list helpers. The members the data-binding classes call
 * from Java are @JvmStatic.
 */
object Utils {

    /**
     * Bytes in 1024 steps: "512 B", "1.50 KB", "2.00 MB", ...
     */
    @JvmStatic
    fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$size B" else String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    /**
     * Bytes per second, as formatSize plus "/s".
     */
    fun formatSpeed(speed: Long): String {
        return formatSize(speed) + "/s"
    }

    /**
     * 0..1 as a percent with two decimals: 0.25 gives "25.00%".
     */
    @JvmStatic
    fun formatProcess(process: Double): String {
        return String.format(Locale.US, "%.2f%%", process * 100)
    }

    /**
     * Seconds as days, hours, minutes and seconds, padded like the fixed values of
     * ViewModelTaskDetail.remainingTime ("0000", "00", "00", "00").
     */
    fun formatTimeSecondString(second: Long): Array<String> {
        val days = second / 86400
        val hours = second % 86400 / 3600
        val minutes = second % 3600 / 60
        val seconds = second % 60
        return arrayOf(
            String.format(Locale.US, "%04d", days),
            String.format(Locale.US, "%02d", hours),
            String.format(Locale.US, "%02d", minutes),
            String.format(Locale.US, "%02d", seconds)
        )
    }

    /**
     * A stored yyyyMMddHHmmss time as yyyy/MM/dd HH:mm:ss. Null gives "", and any other length is
     * returned as it is.
     */
    @JvmStatic
    fun formatTimeString14(time: String?): String {
        if (time == null) return ""
        if (time.length != 14) return time
        return time.substring(0, 4) + "/" + time.substring(4, 6) + "/" + time.substring(6, 8) + " " +
                time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14)
    }

    /**
     * Epoch milliseconds in the given SimpleDateFormat pattern, local time zone.
     */
    @JvmStatic
    fun formatDayMillisString(millis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.US).format(Date(millis))
    }

    /**
     * The 40-hex info hash of a magnet link's xt=urn:btih: (lower case), "" when it has none.
     */
    fun getHashFromUrl(url: String): String {
        val match = Regex("xt=urn:btih:([0-9a-fA-F]{40})(?![0-9a-zA-Z])").find(url) ?: return ""
        return match.groupValues[1].lowercase(Locale.US)
    }

    /**
     * The URL-decoded dn (display name) of a magnet link, "" when it has none.
     */
    fun getDnFromUrl(url: String): String {
        val match = Regex("[?&]dn=([^&]*)").find(url) ?: return ""
        return URLDecoder.decode(match.groupValues[1], "UTF-8")
    }

    fun copyFile(sourceFile: File, targetFile: File) {
        FileInputStream(sourceFile).use { input ->
            FileOutputStream(targetFile).use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * Null or malformed input gives an empty array, so callers can call length() unguarded.
     */
    fun string2JsonArray(jsonString: String?): JSONArray {
        return try {
            JSONArray(jsonString ?: "")
        } catch (e: Exception) {
            JSONArray()
        }
    }

    fun jsonArray2String(jsonArray: JSONArray): String {
        return jsonArray.toString()
    }

    /**
     * Upper-case extension of the last path segment without the dot ("a/b.mkv" gives "MKV"), ""
     * when there is none. Constant's extension lists are upper case.
     */
    fun getFileExtension(path: String?): String {
        if (path == null) return ""
        val name = getFileName(path)
        val dot = name.lastIndexOf('.')
        if (dot < 0) return ""
        return name.substring(dot + 1).uppercase(Locale.US)
    }

    /**
     * Last segment of a "/"-separated path.
     */
    fun getFileName(path: String): String {
        return path.substring(path.lastIndexOf('/') + 1)
    }

    /**
     * Path without its last segment, "" at the root: "a/b/c.mkv" gives "a/b", "a" gives "".
     */
    fun getParentFolder(path: String): String {
        val slash = path.lastIndexOf('/')
        return if (slash < 0) "" else path.substring(0, slash)
    }

    /**
     * A tracker or web seed line: http, https, udp, ws or wss, then a host.
     */
    fun isURL(url: String): Boolean {
        return Regex("^(https?|udp|wss?)://[^\\s/?#]+([/?#]\\S*)?$", RegexOption.IGNORE_CASE).matches(url)
    }

    /**
     * Splits on the separator; trailing empty entries are dropped.
     */
    fun string2List(str: String, separator: String): List<String> {
        return str.split(separator).dropLastWhile { it.isEmpty() }
    }

    fun px2dip(context: Context, pxValue: Float): Float {
        return pxValue / context.resources.displayMetrics.density
    }

    /**
     * Hex hashes joined by the separator; null gives "".
     */
    @JvmStatic
    fun sha1HashList2String(list: List<Sha1Hash>?, separator: String): String {
        return list?.joinToString(separator) { it.toHex() } ?: ""
    }

    /**
     * Entries joined by the separator; null gives "".
     */
    @JvmStatic
    fun list2String(list: List<String>?, separator: String): String {
        return list?.joinToString(separator) ?: ""
    }
}
