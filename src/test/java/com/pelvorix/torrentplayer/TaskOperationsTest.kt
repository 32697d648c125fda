/*
 * Checks task operations from the row's context menu and the toolbar's bulk actions, against the
 * adapter's task objects, the Room table and the libtorrent session. The menu helper builds a
 * row's context menu and fires an item by id: 91 starts or resumes, 92 pauses, 93 stops, 94 asks
 * to delete and 95 copies the magnet link, as the assertions show. assertState waits until a
 * change reaches the task, the row text and the stored record. handle finds the task in the
 * session by hash, null meaning the session no longer holds it.
 */
package com.pelvorix.torrentplayer

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import com.android.internal.view.menu.ContextMenuBuilder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.libtorrent4j.AlertListener
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentFlags
import org.libtorrent4j.TorrentHandle
import org.libtorrent4j.TorrentInfo
import org.libtorrent4j.alerts.Alert
import org.libtorrent4j.alerts.AlertType
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Task operations (issue 11): the row's context menu and the toolbar's bulk actions. */
class TaskOperationsTest : TaskTest() {

    @Test
    fun contextMenuPausesResumesStopsStartsCopiesAndDeletesWithFiles() {
        launch()
        startSwarm()
        val torrent = swarm!!.seed(folder("Album", "a.bin" to 200_000))
        // slow enough that the task is still downloading, not seeding, when its label is read
        limitDownload(5_000)
        // the session resumes each torrent it adds (its add alert): a listener added after the
        // app's hears that alert after it, and the menu waits for that
        val added = AtomicBoolean()
        session().addListener(object : AlertListener {
            override fun types() = intArrayOf(AlertType.ADD_TORRENT.swig())
            override fun alert(alert: Alert<*>) = added.set(true)
        })
        downloadFragment().down(torrent.path, "file")
        assertTrue(waitFor(5) { row(0) != null })
        val task = tasks()[0]
        assertTrue(waitFor(5) { added.get() && handle(task) != null })
        assertTrue(row(0)!!.performLongClick())

        menu(0, 92)
        // Pause keeps the handle but sets its PAUSED flag; runStatus 2 marks it paused.
        assertState(task, "2", R.string.torrent_pause)
        assertTrue(handle(task)!!.status().flags().and_(TorrentFlags.PAUSED).non_zero())
        menu(0, 91)
        assertState(task, "1", R.string.torrent_downloading)
        assertFalse(handle(task)!!.status().flags().and_(TorrentFlags.PAUSED).non_zero())
        // Stop removes the torrent from the session, so the lookup gives null; starting again
        // re-adds it, saving into outDirectory.
        menu(0, 93)
        assertState(task, "0", R.string.torrent_no_download)
        assertNull(handle(task))
        menu(0, 91)
        assertState(task, "1", R.string.torrent_downloading)
        assertEquals(File(qApp.outDirectory!!).path, File(handle(task)!!.savePath()).path)

        menu(0, 95)
        assertEquals(TorrentInfo(torrent).makeMagnetUri(), clipboard())
        assertEquals(activity.getString(R.string.torrent_copy_magnet_uri), ShadowToast.getTextOfLatestToast())

        val data = File(qApp.outDirectory, "Album/a.bin")
        // Lifts the limit so the file can complete; delete is then tried on a seeding task whose
        // data is on disk.
        limitDownload(0)
        assertTrue(waitFor(20) { data.length() == 200_000L && handle(task)!!.status().isSeeding })
        menu(0, 94)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.task_delete_confirm_message, "Album"), shadowOf(dialog).message.toString())
        // The positive button removes the task together with its downloaded folder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor(5) { tasks().isEmpty() && stored().isEmpty() && !data.parentFile!!.exists() })
        assertNull(handle(task))
        assertNull(row(0))
    }

    @Test
    fun toolbarActionsApplyToEveryTask() {
        launch()
        downloadFragment().down(torrentOf(folder("One", "a.bin" to 5_000)).path, "file")
        idle(1100)
        downloadFragment().down(torrentOf(folder("Two", "b.bin" to 5_000)).path, "file")
        assertTrue(waitFor(5) { row(1) != null && stored().size == 2 })
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // Performs the toolbar item at position i as a tap would; positions 0 to 3 start, pause,
        // stop and delete, as the checks below show.
        fun bulk(i: Int) { (toolbar.menu as MenuBuilder).performItemAction(toolbar.menu.getItem(i), 0); idle(300) }

        bulk(1)
        tasks().forEach { assertState(it, "2", R.string.torrent_pause) }
        bulk(2)
        tasks().forEach { assertState(it, "0", R.string.torrent_no_download); assertNull(handle(it)) }
        bulk(0)
        tasks().forEach { assertState(it, "1", R.string.torrent_downloading) }
        assertEquals(tasks().map { it.torrentName }, tasks().map { handle(it)!!.name })
        // Creates each task's folder so the last check can tell whether deleting touched the disk.
        val files = tasks().map { File(qApp.outDirectory, it.torrentName).apply { mkdirs() } }

        val all = tasks().toList()
        bulk(3)
        // Bulk delete asks once per task, so two tasks give two dialogs.
        val dialogs = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        assertEquals(2, dialogs.size)
        // The negative button removes the task and its record but leaves the files.
        dialogs.forEach { it.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle(200) }
        assertTrue(waitFor(5) { tasks().isEmpty() && stored().isEmpty() && all.all { handle(it) == null } })
        assertTrue(files.all { it.exists() })
    }

    @Test
    fun magnetTaskWithoutMetadataRefusesRunChangesButCopiesAndCancelKeepsIt() {
        launch()
        val link = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Pending"
        downloadFragment().down(link, "link")
        assertTrue(waitFor(5) { row(0) != null && stored().size == 1 })
        val task = tasks()[0]
        // Ids 91 to 93 all change run state, which a magnet task without metadata refuses with an
        // error toast naming it.
        for (id in 91..93) {
            ShadowToast.reset()
            menu(0, id)
            assertEquals(activity.getString(R.string.torrent_operation_error, "Pending"), ShadowToast.getTextOfLatestToast())
            assertState(task, "0", R.string.torrent_get_torrent)
        }
        menu(0, 95)
        // Without metadata the copied text is the magnet link exactly as added.
        assertEquals(link, clipboard())

        menu(0, 94)
        // The neutral button cancels, so both the task and its stored record remain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle(300)
        assertEquals(listOf(task), tasks())
        assertEquals(1, stored().size)
    }

    private fun menu(i: Int, id: Int) {
        // createContextMenu fills the menu through the row's own listener, and the assertion fails
        // if no item has the id.
        val menu = ContextMenuBuilder(activity)
        row(i)!!.createContextMenu(menu)
        assertTrue(menu.performIdentifierAction(id, 0))
        idle(300)
    }

    private fun handle(task: com.pelvorix.torrentplayer.db.bean.TorrentTbl): TorrentHandle? =
        session().find(Sha1Hash.parseHex(task.hashCode40))

    private fun clipboard() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    private fun assertState(task: com.pelvorix.torrentplayer.db.bean.TorrentTbl, runStatus: String, label: Int) {
        assertEquals(runStatus, task.runStatus)
        assertEquals(activity.getString(label), task.downLoadStatus)
        // A downloading task must also be below full progress in the session, which the rate limit
        // in the first test keeps true.
        if (label == R.string.torrent_downloading) assertTrue(handle(task)!!.status().progress() < 1f)
        val i = tasks().indexOf(task)
        // The row text and the table lag the task object, so both are polled.
        assertTrue(waitFor(3) { texts(row(i)!!).contains(activity.getString(label)) })
        assertTrue(waitFor(3) { stored().first { it.hashCode40 == task.hashCode40 }.runStatus == runStatus })
    }

    private fun shadowOf(dialog: AlertDialog) = org.robolectric.Shadows.shadowOf(dialog)
}
