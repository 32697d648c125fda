/*
 * Adds a task by picking a .torrent through the speed dial's torrent file action, answering the
 * document picker with TestDocuments URIs. pick plays the round trip: it checks that the app asked
 * for ACTION_OPEN_DOCUMENT, feeds back the result code and data, then lets the main looper run.
 * One test follows a good pick from its toast through the stored record to the bytes received from
 * the local swarm. The other walks the refusals, each ending in a specific toast.
 */
package com.pelvorix.torrentplayer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import kotlin.random.Random
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.libtorrent4j.TorrentInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 8: a task added from a .torrent file picked through the system's document picker. */
class TorrentFileTest : AppTest() {

    /** Speed dial, torrent file, and the picker's answer (code and data). */
    private fun pick(resultCode: Int, data: Intent?) {
        // Clears earlier toasts so each check sees only this pick's message, or null if none was
        // shown.
        ShadowToast.reset()
        speedDial(R.string.torrent_file)
        // Robolectric records the intent started for a result instead of opening a picker.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        idle(300)
    }

    /**
     * documentUri also registers the file's content with the shadow content resolver, so the app
     * can open that URI.
     */
    private fun pick(document: File) = pick(Activity.RESULT_OK, Intent().setData(TestDocuments.documentUri(document)))

    @Test
    fun pickedTorrentDownloadsFromTheSwarm() {
        launch()
        val swarm = startSwarm()
        val album = File(Files.createTempDirectory("content").toFile(), "album")
        album.mkdirs()
        File(album, "a.bin").writeBytes(Random(1).nextBytes(200_000))
        File(album, "b.bin").writeBytes(Random(2).nextBytes(50_000))
        val torrent = swarm.seed(album)
        val documents = TestDocuments.install()
        // slow enough that the task is still downloading when its label is read
        limitDownload(5_000)

        // Copies the seeded torrent into the documents folder so the provider serves it by
        // document id.
        pick(torrent.copyTo(File(documents, "album.torrent")))

        assertEquals(activity.getString(R.string.add_task_ok), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("album" to activity.getString(R.string.torrent_downloading)), rows())
        assertTrue(waitFor(5) { storedTasks().isNotEmpty() })
        val stored = storedTasks().single()
        // 250_000 is the sum of both files, 200_000 plus 50_000.
        assertEquals(listOf("file", "1", "1", 250_000L), listOf(stored.downLoadType, stored.torrentStatus, stored.runStatus, stored.totalSize))
        assertEquals(qApp.torrentDirectory, File(stored.torrentPath).parent)
        // The stored copy is named by 14 digits plus .torrent, not by the picked document's name.
        assertTrue(File(stored.torrentPath).name.matches(Regex("\\d{14}\\.torrent")))
        assertEquals(TorrentInfo(torrent).infoHash().toHex(), stored.hashCode40)
        val files = JSONArray(stored.fileInfo)
        assertEquals(listOf("album/a.bin" to "2", "album/b.bin" to "2"),
            (0 until files.length()).map { files.getJSONObject(it).let { f -> f.getString("path") to f.getString("checked") } })

        // the app's own session downloads it into outDirectory
        limitDownload(0)
        for (name in listOf("a.bin", "b.bin")) {
            val received = File(qApp.outDirectory, "album/$name")
            assertTrue(waitFor(60) { received.length() == File(album, name).length() && received.readBytes().contentEquals(File(album, name).readBytes()) })
        }

        // the expanded row shows and stores the progress and sizes
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Layout position 1 is the first task; its more_info icon expands the details.
        list.findViewHolderForLayoutPosition(1)!!.itemView.findViewById<ImageView>(R.id.more_info).performClick()
        val row = { id: Int -> list.findViewHolderForLayoutPosition(1)!!.itemView.findViewById<TextView>(id).text.toString() }
        assertTrue(waitFor(10) { row(R.id.torrent_process) == "100.00%" })
        // 250_000 bytes over 1024 is 244.140625, shown to two places as 244.14 KB for both
        // received and total size.
        assertEquals("244.14 KB / 244.14 KB", row(R.id.torrent_size))
        assertTrue(waitFor(5) { storedTasks().single().let { it.progress == 1.0 && it.downloadSize == 250_000L } })
    }

    @Test
    fun refusedPicksAddNothing() {
        launch()
        val documents = TestDocuments.install()
        val error = activity.getString(R.string.file_select_error)

        pick(Activity.RESULT_CANCELED, null)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        pick(Activity.RESULT_OK, null)
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        pick(Activity.RESULT_OK, Intent())
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // notes.txt gets the selection error while broken.torrent below reaches the parse error,
        // so the name is checked before any parsing.
        pick(File(documents, "notes.txt").apply { writeText("d4:infoe") })
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // over 10 MB
        pick(File(documents, "big.torrent").also { RandomAccessFile(it, "rw").use { f -> f.setLength(10485761L) } })
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // a document the provider cannot open
        pick(Activity.RESULT_OK, Intent().setData(Uri.parse("content://${TestDocuments.AUTHORITY}/document/gone.torrent")))
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        pick(File(documents, "broken.torrent").apply { writeText("not bencoded") })
        assertEquals(activity.getString(R.string.torrent_file_error), ShadowToast.getTextOfLatestToast())

        val content = File(documents, "one.bin").apply { writeBytes(Random(3).nextBytes(1000)) }
        // The uppercase extension still passes the name check.
        val torrent = File(documents, "ONE.TORRENT").apply { writeBytes(makeTorrent(content)) }
        pick(torrent)
        // The second pick of the same torrent is refused as existing, naming the task, and adds no
        // row or stored record.
        pick(torrent)
        assertEquals(activity.getString(R.string.torrent_exist_error, "one.bin"), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("one.bin"), rows().map { it.first })
        assertTrue(waitFor(5) { storedTasks().size == 1 })
    }

    /** A one-file v1 torrent of content, as LocalSwarm makes it (its maker is package-private). */
    private fun makeTorrent(content: File): ByteArray {
        val maker = com.pelvorix.torrentplayer.stubs.LocalSwarm::class.java
            .getDeclaredMethod("makeTorrent", File::class.java, String::class.java)
        // makeTorrent is not public, so reflection opens it; invoking with a null target calls it
        // as a static method.
        maker.isAccessible = true
        return maker.invoke(null, content, "http://127.0.0.1:1/announce") as ByteArray
    }
}
