/*
 * Drives the task detail's four list tabs as a user would: each test starts the seeded task T from
 * DetailTestBase, opens its detail, taps a tab by index and works the page's own views. The files
 * test walks the folder tree and toggles checks. It then confirms that saving writes the unchecked
 * state into the stored row and sets IGNORE priority on the running handle. The tracker and
 * web-seed tests check that a malformed entry refuses its batch with a toast while the typed text
 * stays. title_set keeps additions and title_back drops them. The peers test throttles the
 * download so the seeder is still listed.
 */
package com.pelvorix.torrentplayer

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvorix.torrentplayer.other.MyCheckBox
import com.pelvorix.torrentplayer.ui.FragmentDownload
import com.pelvorix.torrentplayer.ui.sub.FragmentTaskDetailFile
import com.pelvorix.torrentplayer.ui.sub.FragmentTaskDetailPeer
import com.pelvorix.torrentplayer.ui.sub.FragmentTaskDetailTracker
import com.pelvorix.torrentplayer.ui.sub.FragmentTaskDetailWebSeed
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail
import com.pelvorix.torrentplayer.until.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.libtorrent4j.Priority
import org.libtorrent4j.Sha1Hash
import org.robolectric.shadows.ShadowToast

/** Issues 13 and 14: the files, trackers, web seeds and peers tabs, as the user taps them. */
class DetailTabsTest : DetailTestBase() {

    /**
     * Lets the list lay out, then reads file_name from each attached child. Only rows currently
     * attached count, which is enough for the small tree of task T.
     */
    private fun rows(list: RecyclerView): List<String> {
        idle(200)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.file_name).text.toString() }
    }

    /**
     * Returns the attached row whose name matches exactly. first throws when no row has that name,
     * which fails the test. Going through rows also idles first, so the children are current.
     */
    private fun fileRow(list: RecyclerView, name: String) =
        rows(list).indices.map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.file_name).text == name }

    @Test
    fun filesTabBrowsesChecksAndKeeps() {
        // Task T holds a.mp4 (48,000 bytes), sub/b.mp3 (24,000) and sub/c.txt (8,000), 80,000
        // bytes in all.
        val task = startTask()
        openDetail()
        // Index 1 is the files page; index 0 is the torrent summary tab that TaskDetailTest
        // checks.
        val page = openTab(1, FragmentTaskDetailFile::class.java).requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        val path = page.findViewById<TextView>(R.id.path_text)
        // At the root only folder T is listed. Tapping a folder row descends into it, and
        // path_text follows: /T, then /T/sub.
        assertEquals(listOf("T"), rows(list))
        fileRow(list, "T").performClick()
        assertEquals(setOf("a.mp4", "sub"), rows(list).toSet())
        fileRow(list, "sub").performClick()
        assertEquals("/T/sub", path.text.toString())
        assertEquals(setOf("b.mp3", "c.txt"), rows(list).toSet())
        // menu_up climbs one level, from /T/sub back to /T.
        page.findViewById<android.view.View>(R.id.menu_up).performClick()
        assertEquals("/T", path.text.toString())

        // the folder's box unchecks both its files; audio then checks b.mp3 again
        fileRow(list, "sub").findViewById<MyCheckBox>(R.id.file_select).performClick()
        idle(200)
        // The folder's state is compared as a number: 0 with both of its files unchecked, 1 after
        // the audio box checks b.mp3 alone.
        assertEquals(0, fileRow(list, "sub").findViewById<MyCheckBox>(R.id.file_select).isChecked())
        // The selected size drops to a.mp4 alone, 48,000 of the 80,000 bytes.
        assertTrue(texts(page).contains(Utils.formatSize(48_000)))
        find(page, MyCheckBox::class.java) { texts(it).contains(activity.getString(R.string.detail_task_select_audio)) }
            .single().performClick()
        idle(200)
        // The audio box adds b.mp3: 48,000 + 24,000 = 72,000 bytes, while c.txt stays unchecked.
        assertTrue(texts(page).contains(Utils.formatSize(72_000)))
        assertEquals(1, fileRow(list, "sub").findViewById<MyCheckBox>(R.id.file_select).isChecked())
        // menu_root jumps straight to "/" from any depth.
        page.findViewById<android.view.View>(R.id.menu_root).performClick()
        assertEquals("/", path.text.toString())

        titleClick(R.id.title_set)
        // Saving returns to the task list, and the stored fileInfo JSON then carries a
        // "checked":"0" entry for the file left unchecked.
        assertTrue(waitFor(5) { currentFragment() is FragmentDownload && stored()!!.fileInfo.contains("\"checked\":\"0\"") })
        val handle = session().find(Sha1Hash.parseHex(task.hashCode40))
        val files = handle.torrentFile().files()
        // Maps every path in the torrent to the handle's current priority, so one comparison
        // covers all three files.
        val priorities = (0 until files.numFiles()).associate { files.filePath(it) to handle.filePriority(it) }
        // Only c.txt, the one left unchecked, is ignored; both checked files keep DEFAULT.
        assertEquals(mapOf("T/a.mp4" to Priority.DEFAULT, "T/sub/b.mp3" to Priority.DEFAULT, "T/sub/c.txt" to Priority.IGNORE), priorities)
    }

    @Test
    fun trackersAreAddedRefusedAndKept() {
        val task = startTask()
        // The user's tracker list, comma-separated, mixes two URLs with an entry that is not a
        // URL; add_tracker copies it onto the page.
        qApp.userTrackerListString = "http://a.example/announce,not a url,${swarm!!.trackerUrl}"
        openDetail()
        val page = openTab(2, FragmentTaskDetailTracker::class.java).requireView()
        page.findViewById<android.view.View>(R.id.add_tracker).performClick()
        idle(200)
        assertTrue(texts(page).containsAll(listOf(swarm!!.trackerUrl, "http://a.example/announce")))
        val box = page.findViewById<EditText>(R.id.tracker_list)
        box.setText("http://b.example/announce\nnot a url")
        page.findViewById<android.view.View>(R.id.add_ext_tracker).performClick()
        // One malformed line refuses the whole batch: the format toast shows and the box keeps its
        // text so the user can correct it.
        assertEquals(activity.getString(R.string.new_share_check_tracker_format_error), ShadowToast.getTextOfLatestToast())
        assertEquals("http://b.example/announce\nnot a url", box.text.toString())
        // a.example is already on the page, so only b.example is new. The box being cleared
        // afterwards shows that the batch was accepted.
        box.setText("http://b.example/announce\nhttp://a.example/announce")
        page.findViewById<android.view.View>(R.id.add_ext_tracker).performClick()
        idle(200)
        assertEquals("", box.text.toString())
        assertEquals(3, texts(page).count { it.startsWith("http://") })

        titleClick(R.id.title_set)
        assertTrue(waitFor(5) { currentFragment() is FragmentDownload &&
            stored()!!.extraTrackerListString == "http://a.example/announce|http://b.example/announce" })
        val urls = session().find(Sha1Hash.parseHex(task.hashCode40)).trackers().map { it.url() }
        // The running handle gets both trackers as well; the URL list is the failure message.
        assertTrue(urls.toString(), urls.containsAll(listOf("http://a.example/announce", "http://b.example/announce")))
    }

    @Test
    fun webSeedsAreRefusedAddedRemovedAndDropped() {
        startTask()
        openDetail()
        val page = openTab(3, FragmentTaskDetailWebSeed::class.java).requireView()
        val box = page.findViewById<EditText>(R.id.web_seed_list)
        // A URL without a scheme is refused with the web-seed format toast.
        box.setText("seed.example/files/")
        page.findViewById<android.view.View>(R.id.add_ext_web_seed).performClick()
        assertEquals(activity.getString(R.string.new_share_check_web_seed_format_error), ShadowToast.getTextOfLatestToast())
        // Two valid seeds, one per line, become two rows.
        box.setText("http://seed.example/files/\nhttp://seed.example/files/two/")
        page.findViewById<android.view.View>(R.id.add_ext_web_seed).performClick()
        idle(200)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.childCount)
        // Deleting the first row leaves only the second. The activity-scoped view model holds this
        // edit before anything is saved.
        list.getChildAt(0).findViewById<android.view.View>(R.id.delete_button).performClick()
        idle(200)
        assertEquals(listOf("http://seed.example/files/two/"), texts(list))
        assertEquals("http://seed.example/files/two/", ViewModelProvider(activity)[ViewModelTaskDetail::class.java].torrent.value!!.extraWebSeedListString)

        // back drops them
        titleClick(R.id.title_back)
        assertTrue(currentFragment() is FragmentDownload)
        // title_back discards the pending seeds: the stored row keeps an empty string, and a
        // reopened detail lists none.
        assertEquals("", stored()!!.extraWebSeedListString)
        openDetail()
        assertEquals(0, openTab(3, FragmentTaskDetailWebSeed::class.java).requireView()
            .findViewById<RecyclerView>(R.id.recycler_view).childCount)
        // Leaves the reopened detail without saving.
        titleClick(R.id.title_back)
    }

    @Test
    fun peersTabShowsTheSeeder() {
        // a slow download, so the seeder is still connected (finished tasks drop their seeds)
        startTask(downloadLimit = 2_000)
        // hash was set by startTask.
        val handle = session().find(Sha1Hash.parseHex(hash))
        openDetail()
        val page = openTab(4, FragmentTaskDetailPeer::class.java).requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor(30) { list.childCount > 0 && texts(list).any { it.contains("127.0.0.1") } })
        // Progress below 1 shows the throttled download was still running when the peer was seen.
        assertTrue(handle.status().progress() < 1f)
        titleClick(R.id.title_back)
    }
}
