/*
 * Adds tasks by typing magnet links into the speed dial's dialog and checks both acceptance and
 * refusal. The first test seeds a file and types a link carrying its info hash. It follows the
 * stored row from type "link" with torrentStatus 0 to status 1 once metadata arrives, then
 * compares the downloaded bytes with the original. The second test covers an empty link, a
 * malformed hash, and a hash already listed in a different letter case.
 */
package com.pelvorix.torrentplayer

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.nio.file.Files
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentInfo
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 7: a task added by magnet link through the speed dial's dialog. */
class MagnetLinkTest : AppTest() {

    /**
     * Opens the dialog from the speed dial, types the link and presses OK. The dialog is returned
     * because an empty link keeps it showing.
     */
    private fun typeLink(link: String): AlertDialog {
        speedDial(R.string.magnet_link)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.magnet_url)!!.setText(link)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(300)
        return dialog
    }

    @Test
    fun magnetLinkGetsItsMetadataOverDhtAndDownloads() {
        launch()
        val swarm = startSwarm()
        val content = File(Files.createTempDirectory("content").toFile(), "clip.bin")
        // A seeded random fill of 300,000 bytes gives content that the final byte comparison can
        // check.
        content.writeBytes(Random(7).nextBytes(300_000))
        val hash = TorrentInfo(swarm.seed(content)).infoHash().toHex()

        typeLink("magnet:?xt=urn:btih:$hash&dn=clip.bin")

        assertEquals(activity.getString(R.string.add_task_ok), ShadowToast.getTextOfLatestToast())
        // Before metadata arrives, the row is named by dn and shows the get-torrent status.
        assertEquals(listOf("clip.bin" to activity.getString(R.string.torrent_get_torrent)), rows())
        assertTrue(waitFor(5) { storedTasks().isNotEmpty() })
        storedTasks().single().let {
            // A link task is stored with its hash, type "link" and torrentStatus "0" until its
            // metadata arrives.
            assertEquals(listOf(hash, "link", "0"), listOf(it.hashCode40, it.downLoadType, it.torrentStatus))
        }

        // flashLinkDown fetches the metadata over the stand-in's DHT and starts the download.
        assertTrue(waitFor(60) { storedTasks().single().torrentStatus == "1" })
        val stored = storedTasks().single()
        assertEquals(listOf("clip.bin", "1"), listOf(stored.torrentName, stored.runStatus))
        assertEquals(300_000L, stored.totalSize)
        // The .torrent written into torrentDirectory hashes back to the link's hash.
        assertEquals(hash, TorrentInfo(File(stored.torrentPath)).infoHash().toHex())
        assertTrue(File(stored.torrentPath).parent == qApp.torrentDirectory)
        val received = File(qApp.outDirectory, "clip.bin")
        assertTrue("the download never ran", waitFor(60) {
            session().find(Sha1Hash.parseHex(hash))?.status()?.isSeeding == true
        })
        // Compared only after the handle reports seeding, so the file is complete.
        assertArrayEquals(content.readBytes(), received.readBytes())
        assertTrue(waitFor(5) { rows() == listOf("clip.bin" to activity.getString(R.string.torrent_seeding)) })
    }

    @Test
    fun refusalsShowTheirMessages() {
        launch()
        // empty: the dialog stays open with the message in its title
        val empty = typeLink("")
        assertTrue(empty.isShowing)
        assertEquals(
            activity.getString(R.string.magnet) + activity.getString(R.string.magnet_note),
            empty.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        )
        empty.dismiss()

        // no 40-hex btih hash
        typeLink("magnet:?xt=urn:btih:1234&dn=short")
        assertEquals(activity.getString(R.string.magnet_url_error), ShadowToast.getTextOfLatestToast())

        // a hash already listed; a link without dn is named by its hash
        val hash = "0123456789abcdef0123456789ABCDEF01234567"
        // A link without dn is listed under its lowercase hash. The second link matches it despite
        // the case difference and is refused by its dn, so only one task is stored.
        typeLink("magnet:?xt=urn:btih:$hash")
        typeLink("magnet:?xt=urn:btih:${hash.lowercase()}&dn=again")
        assertEquals(activity.getString(R.string.torrent_exist_error, "again"), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(hash.lowercase() to activity.getString(R.string.torrent_get_torrent)), rows())
        assertTrue(waitFor(5) { storedTasks().size == 1 })
    }
}
