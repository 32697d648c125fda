package com.pelvorix.torrentplayer.until

import com.pelvorix.torrentplayer.AppTest
import com.pelvorix.torrentplayer.AppTestRunner
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.libtorrent4j.TorrentBuilder
import org.libtorrent4j.TorrentInfo

/**
 * The trackers and web seeds tabs' rules: the torrent's own ("self") and the task's extra ones
 * ("extra", "|"-joined), which are listed already, and the length limits. libtorrent's TorrentInfo
 * needs the native library, so this runs in the app's sandbox.
 */
@RunWith(AppTestRunner::class)
class TaskUntilUrlTest {

    private fun task(trackers: String, webSeeds: String) = TorrentTbl("", "file", "", "", "1", "", "", "T", 0, 0, 0, 0,
        0.0, 0, "0".repeat(40), "20240102030405", "0", "1", "[]", "0", "0", "0", "0", trackers, webSeeds, "0")

    @Test
    fun selfAndExtraUrlsListedCheckedAndLimited() {
        AppTest.assumeNativeLibrary()
        val file = File(Files.createTempDirectory("url").toFile(), "a.mp4").apply { writeBytes(ByteArray(1000)) }
        val ti = TorrentInfo(TorrentBuilder().path(file).addTracker("http://self.example/announce")
            .addUrlSeed("http://self.example/files/").generate().entry().bencode())
        val t = task("http://x.example/announce|udp://y.example:80|", "http://w.example/a/")

        val trackers = TaskUntil.getAllTrackerList(ti, t)
        assertEquals(listOf("self" to "http://self.example/announce", "extra" to "http://x.example/announce",
            "extra" to "udp://y.example:80"), trackers.map { it!!.type to it.url })
        assertEquals(listOf("self", "extra"), TaskUntil.getAllWebSeedList(ti, t).map { it!!.type })
        assertTrue(TaskUntil.isExistTracker("http://self.example/announce", ti, t))
        assertTrue(TaskUntil.isExistTracker("udp://y.example:80", ti, t))
        assertFalse(TaskUntil.isExistTracker("http://w.example/a/", ti, t))
        assertTrue(TaskUntil.isExistWebSeed("http://w.example/a/", ti, t))

        // the limit counts every URL's characters, its own included
        val length = trackers.sumOf { it!!.url!!.length }.toLong()
        val limit = Constant.EDIT_TRACKER_LENGTH_CHECK
        try {
            Constant.EDIT_TRACKER_LENGTH_CHECK = length
            assertFalse(TaskUntil.checkTrackerListLength(ti, t))
            Constant.EDIT_TRACKER_LENGTH_CHECK = length - 1
            assertTrue(TaskUntil.checkTrackerListLength(ti, t))
        } finally {
            Constant.EDIT_TRACKER_LENGTH_CHECK = limit
        }
    }
}
