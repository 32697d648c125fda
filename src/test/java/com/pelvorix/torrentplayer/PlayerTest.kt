/*
 * Checks the playable icon on a task row. It opens a dialog listing the task's media files as
 * radio buttons, and confirming plays the checked file in FragmentPlayer. A finished download
 * lists its video and audio enabled, with one preselected, and leaves the .txt file off. A task
 * nobody seeds lists its video disabled and unchecked, so confirming it only shows a toast.
 */
package com.pelvorix.torrentplayer

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.pelvorix.torrentplayer.ui.FragmentDownload
import com.pelvorix.torrentplayer.ui.sub.FragmentPlayer
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Issue 15: the row's playable icon lists the task's media; confirm plays the chosen file. */
class PlayerTest : DetailTestBase() {

    /**
     * Taps the row's playable icon and returns the dialog together with every RadioButton under
     * its window, so callers can read the labels and states.
     */
    private fun playDialog(row: View): Pair<AlertDialog, List<RadioButton>> {
        row.findViewById<View>(R.id.playable).performClick()
        idle(200)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        return dialog to find(dialog.window!!.decorView, RadioButton::class.java)
    }

    @Test
    fun downloadedMediaPlaysAndUndownloadedIsRefused() {
        val task = startTask()
        val handle = session().find(Sha1Hash.parseHex(task.hashCode40))
        // The download must finish and the stored row must report playable "1" before the icon
        // lists enabled files.
        assertTrue(waitFor(60) { handle.status().isFinished && stored()!!.playable == "1" })
        idle(1500)

        val (dialog, buttons) = playDialog(row()!!)
        assertEquals(setOf("T/a.mp4", "T/sub/b.mp3"), buttons.map { it.text.toString() }.toSet())
        assertTrue(buttons.all { it.isEnabled })
        // Exactly one file is preselected, and that is the one confirm plays.
        val chosen = buttons.single { it.isChecked }.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor(5) { currentFragment() is FragmentPlayer })
        idle(300)
        val player = currentFragment().requireView().findViewById<PlayerView>(R.id.player_view).player!!
        // Labels are paths relative to outDirectory, so the chosen label locates the downloaded
        // file.
        val file = File(qApp.outDirectory + "/" + chosen)
        assertTrue(file.path, file.isFile)
        // The player's media item points at that downloaded file.
        assertEquals(file.path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        // prepared: no longer idle, or idle with the load error (the bytes are no real media)
        assertTrue(player.playbackState != Player.STATE_IDLE || player.playerError != null)
        currentFragment().requireView().findViewById<View>(R.id.player_close).performClick()
        assertTrue(waitFor(5) { currentFragment() is FragmentDownload })

        // a task nobody seeds: its video is listed disabled, and confirm refuses
        val folder = File(Files.createTempDirectory("unseeded").toFile(), "U")
        folder.mkdirs()
        File(folder, "u.mkv").writeBytes(ByteArray(40_000) { (it * 13).toByte() })
        File(folder, "v.txt").writeBytes(ByteArray(1_000))
        val torrent = File(folder.parentFile, "U.torrent")
        // The .torrent is built straight from the folder and added with no seeder serving it, so
        // nothing of it is downloaded.
        torrent.writeBytes(TorrentBuilder().path(folder).generate().entry().bencode())
        downloadFragment().down(torrent.path, "file")
        assertTrue(waitFor(10) { runCatching { rowNamed("U") }.isSuccess })
        val (refuse, unplayable) = playDialog(rowNamed("U"))
        assertEquals(listOf("U/u.mkv"), unplayable.map { it.text.toString() })
        // The undownloaded video is neither enabled nor checked, so confirming has nothing to
        // play.
        assertTrue(unplayable.none { it.isEnabled || it.isChecked })
        refuse.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(200)
        assertEquals(activity.getString(R.string.chose_no_file), ShadowToast.getTextOfLatestToast())
        assertTrue(currentFragment() is FragmentDownload)
    }
}
