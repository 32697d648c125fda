/*
 * Builds torrents on the new-share screen from a picked file or folder and checks the form's
 * rules. Tests launch with app data whose tracker list is filled in and pick content through a
 * simulated document result. They wait for the copy into outDirectory to finish, then press
 * title_set. A saved share is checked end to end: the stored row, the .torrent's trackers, private
 * flag, comment, creator and web seeds, and the session seeding it. Other tests cover a failing
 * copy, source deletion, refused forms, a duplicate share, and leaving during a long copy.
 */
package com.pelvorix.torrentplayer

import android.app.Activity
import android.content.Intent
import com.pelvorix.torrentplayer.databinding.FragmentNewShareBinding
import com.pelvorix.torrentplayer.ui.FragmentDownload
import com.pelvorix.torrentplayer.ui.sub.FragmentNewShare
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.libtorrent4j.TorrentInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 9: a torrent made from a picked file or folder on the new-share screen. */
class NewShareTest : AppTest() {
    /**
     * The stored app data with its empty trackerListString replaced by one udp and one http
     * tracker; launch reads it at start.
     */
    private val appData = File("stubs/appdata/appdata.txt").readText()
        .replace("\"trackerListString\": \"\"", "\"trackerListString\": \"udp://a.example:6969/announce,http://b.example/announce\"")

    /**
     * Reads the fragment's private binding field by reflection so the test can reach every form
     * view. Renaming that field breaks this only at run time.
     */
    private fun form(): FragmentNewShareBinding = currentFragment().let { fragment ->
        FragmentNewShare::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(fragment) as FragmentNewShareBinding
    }

    /** Opens the new-share screen once the app-data trackers have arrived. */
    private fun openNewShare() {
        // Waiting until trackerListString is filled means the form opens showing the app-data
        // trackers.
        assertTrue(waitFor(10) { qApp.trackerListString != "" })
        speedDial(R.string.create_torrent)
        assertTrue(currentFragment() is FragmentNewShare)
    }

    /** Picks a document (a file) or a tree (a folder) and waits for its copy to end. */
    private fun pick(button: Int, action: String, uri: android.net.Uri) {
        form().root.findViewById<android.view.View>(button).performClick()
        // Robolectric records the picker intent instead of starting it. The result is then fed
        // back with the chosen URI, as if the user had picked it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The copy runs in the background; copyStatus showing the copied text marks its end.
        assertTrue(waitFor(10) { form().copyStatus.text.toString() == activity.getString(R.string.share_copy_copied) })
    }

    private fun save() {
        // Reset first, so a toast from an earlier step can't pass for this save's outcome.
        ShadowToast.reset()
        form().titleSet.performClick()
        idle(300)
    }

    @Test
    fun pickedFileBecomesASeedingTask() {
        launch(appData)
        val documents = TestDocuments.install()
        val movie = File(documents, "movie.bin").apply { writeBytes(Random(5).nextBytes(100_000)) }
        openNewShare()
        // The comma-separated tracker string is shown one tracker per line.
        assertEquals("udp://a.example:6969/announce\nhttp://b.example/announce", form().trackerList.text.toString())
        assertEquals(activity.getString(R.string.share_copy_note, qApp.downloadSaveDirectory), form().note.text.toString())

        pick(R.id.select_file_button, Intent.ACTION_OPEN_DOCUMENT, TestDocuments.documentUri(movie))
        val copy = File(qApp.outDirectory, "movie.bin")
        // The path field shows the copy in outDirectory, not the picked document.
        assertEquals(copy.absolutePath, form().path.text.toString())
        assertTrue(copy.readBytes().contentEquals(movie.readBytes()))

        form().privateCheck.performClick()
        form().comment.setText("holiday")
        form().webSeedUrlList.setText("http://seed.example/files/")
        save()

        assertTrue(currentFragment() is FragmentDownload)
        assertTrue(waitFor(20) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.new_share_ok, "movie.bin") })
        assertTrue(waitFor(5) { rows() == listOf("movie.bin" to activity.getString(R.string.torrent_seeding)) })
        assertTrue(waitFor(5) { storedTasks().isNotEmpty() })
        val stored = storedTasks().single()
        // A new share is stored as running, fully downloaded (progress 1.0), and saved where the
        // copy lives.
        assertEquals(listOf("1", 1.0, copy.parent), listOf(stored.runStatus, stored.progress, stored.saveDirectory))
        assertEquals(qApp.torrentDirectory, File(stored.torrentPath).parent)
        val torrent = TorrentInfo(File(stored.torrentPath))
        assertEquals(stored.hashCode40, torrent.infoHash().toHex())
        // Sorted because the order of trackers in the .torrent is not asserted.
        assertEquals(listOf("http://b.example/announce", "udp://a.example:6969/announce"), torrent.trackers().map { it.url() }.sorted())
        assertTrue(torrent.isPrivate)
        // The comment is the user's text and the creator is TorrentPlayer.
        assertEquals(listOf("holiday", "TorrentPlayer"), listOf(torrent.comment(), torrent.creator()))
        assertEquals(listOf("http://seed.example/files/"), torrent.webSeeds().map { it.url() })
        assertTrue(waitFor(10) { session().find(torrent.infoHash())?.status()?.isSeeding == true })
    }

    @Test
    fun pickedFolderIsCopiedAndItsSourceDeleted() {
        launch(appData)
        val documents = TestDocuments.install()
        val album = File(documents, "album").apply { mkdirs() }
        File(album, "a.bin").writeBytes(Random(1).nextBytes(3000))
        File(album, "sub").mkdirs()
        File(album, "sub/b.bin").writeBytes(Random(2).nextBytes(2000))
        openNewShare()
        // deleteOldCheck asks for the picked source to be removed after a successful copy.
        form().deleteOldCheck.performClick()

        // a copy that fails keeps its source
        val outDirectory = qApp.outDirectory
        // Pointing outDirectory inside a regular file makes the copy fail, so the source must
        // survive even though deleteOldCheck is on.
        qApp.outDirectory = File(album, "a.bin/out").path
        pick(R.id.select_file_button, Intent.ACTION_OPEN_DOCUMENT, TestDocuments.documentUri(File(album, "a.bin")))
        idle(300)
        assertTrue(File(album, "a.bin").exists())
        // Restored before the real pick.
        qApp.outDirectory = outDirectory

        pick(R.id.select_folder_button, Intent.ACTION_OPEN_DOCUMENT_TREE, TestDocuments.treeUri(album))
        val copy = File(qApp.outDirectory, "album")
        assertEquals(copy.absolutePath, form().path.text.toString())
        assertEquals(3000L, File(copy, "a.bin").length())
        assertEquals(2000L, File(copy, "sub/b.bin").length())
        // The source folder disappears after the copy rather than at once, hence the wait.
        assertTrue(waitFor(5) { !album.exists() })
        save()

        assertTrue(waitFor(20) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.new_share_ok, "album") })
        val torrent = TorrentInfo(File(storedTasks().single().torrentPath))
        // Padding entries under .pad are filtered out, leaving the two content files with the
        // folder name as their root.
        assertEquals(listOf("album/a.bin", "album/sub/b.bin"), (0 until torrent.numFiles()).map { torrent.files().filePath(it) }.filter { "/.pad/" !in it }.sorted())
    }

    @Test
    fun invalidFormsAreRefusedAndKept() {
        launch(appData)
        val documents = TestDocuments.install()
        // User trackers are appended after the app-data ones.
        qApp.userTrackerListString = "http://c.example/announce"
        openNewShare()
        assertEquals("udp://a.example:6969/announce\nhttp://b.example/announce\nhttp://c.example/announce", form().trackerList.text.toString())
        // Each refusal must show its exact toast and keep the user on the form.
        val refused = { message: String ->
            save()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertTrue(currentFragment() is FragmentNewShare)
        }

        form().path.setText("/no/such/file")
        // The refused path is appended to the message after a space.
        refused(activity.getString(R.string.new_share_check_path_error) + " /no/such/file")

        pick(R.id.select_file_button, Intent.ACTION_OPEN_DOCUMENT, TestDocuments.documentUri(File(documents, "x.bin").apply { writeText("x") }))
        val trackers = form().trackerList.text.toString()
        form().trackerList.setText("")
        refused(activity.getString(R.string.new_share_check_tracker_error))
        form().trackerList.setText("$trackers\nnot a tracker")
        // Only the offending line is named in the toast.
        refused(activity.getString(R.string.new_share_check_tracker_format_error) + " not a tracker")
        form().trackerList.setText(trackers)
        form().webSeedUrlList.setText("http://seed.example/\nseed.example")
        refused(activity.getString(R.string.new_share_check_web_seed_format_error) + " seed.example")

        // the same content shared twice
        form().webSeedUrlList.setText("")
        // With the web seeds cleared the form is valid, so this save stores one task.
        save()
        assertTrue(waitFor(20) { storedTasks().size == 1 })
        openNewShare()
        pick(R.id.select_file_button, Intent.ACTION_OPEN_DOCUMENT, TestDocuments.documentUri(File(documents, "x.bin")))
        // Sharing x.bin again is refused by name with the already-exists toast, and no second row
        // is stored.
        save()
        assertTrue(waitFor(20) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.torrent_exist_error, "x.bin") })
        assertFalse(storedTasks().size > 1)

        // the toolbar's up button
        openNewShare()
        // onSupportNavigateUp returns true when it handled the up action, which takes the user
        // back to the list.
        assertTrue(activity.onSupportNavigateUp())
        idle(300)
        assertTrue(currentFragment() is FragmentDownload)
    }

    @Test
    fun copyInProgressRefusesSavingAndBackStopsIt() {
        launch(appData)
        val documents = TestDocuments.install()
        // setLength gives a 2,000,000,000-byte file, large enough that its copy is still running
        // when the test acts.
        val big = File(documents, "big.bin").also { java.io.RandomAccessFile(it, "rw").use { f -> f.setLength(2_000_000_000L) } }
        openNewShare()
        // Picked by hand rather than through pick, which would wait for the copy to end.
        form().selectFileButton.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(TestDocuments.documentUri(big)))
        assertTrue(waitFor(5) { form().copyStatus.text.toString() == activity.getString(R.string.share_copy_copying) })

        // Saving while the copy is running is refused with a toast, and the form stays.
        save()
        assertEquals(activity.getString(R.string.share_copy_can_not_exit), ShadowToast.getTextOfLatestToast())
        assertTrue(currentFragment() is FragmentNewShare)

        // Back is allowed during the copy; it stops the copy and shows its own toast.
        form().titleBack.performClick()
        idle(300)
        assertEquals(activity.getString(R.string.share_copy_exit), ShadowToast.getTextOfLatestToast())
        assertTrue(currentFragment() is FragmentDownload)
        val copy = File(qApp.outDirectory, "big.bin")
        // A length unchanged across 300 ms shows the copy stopped, and being shorter than the
        // source shows it stopped early.
        assertTrue(waitFor(10) { copy.length().let { before -> Thread.sleep(300); before == copy.length() } })
        assertTrue(copy.length() < big.length())
        // Removes the partial copy.
        copy.delete()
    }
}
