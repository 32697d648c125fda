/*
 * Drives the task list through the real activity and libtorrent session under Robolectric. It
 * covers the status filter spinner, expandable row details, live progress, refresh of rows
 * scrolled out of view, and restoring stored tasks on a new launch. TaskTest supplies view
 * lookups, spinner and click helpers, content folders and torrent files, and TaskOperationsTest
 * uses them too. Each test starts with launch(), adds tasks through the download fragment, then
 * polls with waitFor because the session updates tasks on its own threads.
 */
package com.pelvorix.torrentplayer

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.ui.AdapterTask
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlin.random.Random
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.libtorrent4j.Priority
import org.libtorrent4j.TorrentBuilder
import org.robolectric.Shadows.shadowOf

/** The task list (issue 10): status filter, row details, live progress, tasks kept across starts. */
class TaskListTest : TaskTest() {

    @Test
    fun runningDownloadShowsLiveProgressInItsExpandedRowAndFollowsTheFilter() {
        launch()
        // Seeds the set with the speed text shown before any transfer, so the later size check
        // needs at least one different value seen while downloading.
        val speedLines = mutableSetOf(activity.findViewById<TextView>(R.id.text_speed).text.toString())
        startSwarm()
        downloadFragment().down(swarm!!.seed(folder("Clip", "movie.mp4" to 400_000)).path, "file")
        assertTrue(waitFor(5) { row(0) != null })
        val task = tasks()[0]

        click(0, R.id.more_info)
        assertEquals(View.VISIBLE, row(0)!!.findViewById<View>(R.id.layout_hideArea).visibility)
        // The wait block also samples: each poll adds the current speed text, and the wait ends
        // once the task is complete and playable; state(task) is the failure message.
        assertTrue(state(task), waitFor(30) {
            speedLines += activity.findViewById<TextView>(R.id.text_speed).text.toString()
            task.progress == 1.0 && task.playable == "1"
        })
        assertTrue("speed line changes from tick to tick: $speedLines", speedLines.size > 1)
        assertTrue(waitFor(3) { texts(row(0)!!).contains(activity.getString(R.string.torrent_seeding)) })
        // A finished task's percentage text starts with 100, as in 100.00%.
        assertTrue(texts(row(0)!!).any { it.startsWith("100") })
        assertTrue(waitFor(3) { stored().single().let { it.progress == 1.0 && it.playable == "1" } })

        click(0, R.id.more_info)
        assertEquals(View.GONE, row(0)!!.findViewById<View>(R.id.layout_hideArea).visibility)

        // The filter hides a row through layout_item's visibility: seeding keeps this complete
        // running task, not-downloading hides it.
        select(R.string.torrent_seeding)
        assertEquals(View.VISIBLE, row(0)!!.findViewById<View>(R.id.layout_item).visibility)
        select(R.string.torrent_no_download)
        assertEquals(View.GONE, row(0)!!.findViewById<View>(R.id.layout_item).visibility)
    }

    @Test
    fun eachFilterShowsJustItsTasksAndOneRowIsOpenAtATime() {
        launch()
        qApp.taskRunTime = "0"
        // Torrents nobody seeds, so each task's progress changes only through the assignments
        // below.
        for (n in 0..3) downloadFragment().down(torrentOf(folder("T$n", "f.bin" to 1_000)).path, "file")
        assertTrue(waitFor(5) { row(3) != null })
        // runStatus, progress: stopped, stopped complete, running, running complete
        listOf("0" to 0.0, "0" to 1.0, "1" to 0.5, "1" to 1.0).forEachIndexed { i, (run, progress) ->
            tasks()[i].runStatus = run
            tasks()[i].progress = progress
        }
        // One character per task in list order, 1 meaning shown: not-downloading keeps both
        // stopped tasks, downloading keeps the running one below 1.0, seeding keeps the running
        // complete one, and downloaded keeps both complete ones whatever their run state.
        val expected = mapOf(
            R.string.torrent_no_download to "1100", R.string.torrent_downloading to "0010",
            R.string.torrent_seeding to "0001", R.string.torrent_downloaded to "0101",
            R.string.torrent_all_task to "1111",
        )
        for ((label, shown) in expected) {
            select(label)
            // showFlg is the adapter's record and the visibility below is what the user sees; both
            // must agree under every filter.
            assertEquals(activity.getString(label), shown, tasks().joinToString("") { it.showFlg })
            assertEquals(shown, (0..3).joinToString("") {
                if (row(it)!!.findViewById<View>(R.id.layout_item).visibility == View.VISIBLE) "1" else "0"
            })
        }

        // Opening row 2 after row 0 closes row 0: only one hideArea is visible, and the open row
        // shows the less icon.
        click(0, R.id.more_info)
        click(2, R.id.more_info)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE),
            (0..3).map { row(it)!!.findViewById<View>(R.id.layout_hideArea).visibility })
        assertEquals(R.drawable.ic_less_grey_24dp, icon(2))
        assertEquals(R.drawable.ic_more_grey_24dp, icon(0))
        click(2, R.id.more_info)
        assertEquals(View.GONE, row(2)!!.findViewById<View>(R.id.layout_hideArea).visibility)
        assertEquals(R.drawable.ic_more_grey_24dp, icon(2))
    }

    @Test
    fun rowsBelowTheScrolledOffOnesAreStillRefreshed() {
        launch()
        for (n in 0..11) downloadFragment().down(torrentOf(folder("T$n", "f.bin" to 1_000)).path, "file")
        val last = folder("Last", "f.bin" to 1_000)
        // The content is placed in the output folder before its torrent is added, and the wait
        // below expects this task to reach seeding with no peer.
        last.copyRecursively(File(qApp.outDirectory, "Last"))
        downloadFragment().down(torrentOf(last).path, "file")
        assertTrue(waitFor(5) { tasks().size == 13 })
        // Position 13 is the thirteenth task, since row(i) maps task i to layout position i + 1.
        activity.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(13)
        idle(200)
        // Row 0 is scrolled off while row 12 is bound, so refreshing must reach rows past the
        // first screen.
        assertTrue(row(0) == null && row(12) != null)
        assertTrue(state(tasks()[12]), waitFor(10) { tasks()[12].downLoadStatus == activity.getString(R.string.torrent_seeding) })
    }

    @Test
    fun nextStartListsStoredTasksStoppedWithTheirLabelsAndReappliesPriorities() {
        launch()
        val hash = "0123456789abcdef0123456789abcdef01234567"
        downloadFragment().down("magnet:?xt=urn:btih:$hash&dn=Pending", "link")
        downloadFragment().down(torrentOf(folder("Pair", "a.bin" to 20_000, "b.bin" to 20_000)).path, "file")
        idle(1100)
        downloadFragment().down(torrentOf(folder("Done", "c.bin" to 1_000)).path, "file")
        // An empty runStatus means the record is not fully written yet, so the wait covers all
        // three tasks.
        assertTrue(waitFor(5) { stored().size == 3 && stored().all { it.runStatus != "" } })
        // The session is kept before the activity is destroyed and then stopped, so the next
        // launch starts from the stored records alone.
        val session = session()
        controller.pause().stop().destroy()
        session.stop()
        idle(300)
        val dao = RoomDB.getInstance(qApp)!!.torrentDao()
        // Room rejects queries on the main thread, so the edits run on a worker while this call
        // blocks.
        background {
            dao.getAll().forEach {
                if (it.torrentName == "Done") it.progress = 1.0
                // Unchecks Pair's second file; after the restart its priorities must follow this
                // stored choice.
                if (it.torrentName == "Pair") it.fileInfo = JSONArray(it.fileInfo).apply {
                    getJSONObject(1).put("checked", "0")
                }.toString()
                it.downloadSpeed = 7; it.peers = 3
                dao.update(it)
            }
        }

        launch()
        assertTrue(waitFor(5) { row(2) != null })
        val byName = tasks().associateBy { it.torrentName }
        assertEquals(mapOf(
            "Pending" to R.string.torrent_get_torrent, "Pair" to R.string.torrent_no_download,
            "Done" to R.string.torrent_downloaded,
        ).mapValues { activity.getString(it.value) }, byName.mapValues { it.value.downLoadStatus })
        // Restored tasks come back stopped, with speed and peers reset from 7 and 3 to 0, and
        // priorityEditApply at 1, which drops to 0 once the task is started below.
        assertTrue(tasks().all { it.runStatus == "0" && it.downloadSpeed == 0L && it.peers == 0 && it.priorityEditApply == "1" })
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Pending", "Pair", "Done")))

        val pair = byName["Pair"]!!
        adapter().operationOneTask(pair, 91, null)
        assertTrue(state(pair), waitFor(10) { pair.priorityEditApply == "0" })
        val handle = session().find(org.libtorrent4j.Sha1Hash.parseHex(pair.hashCode40))
        // The stored fileInfo decides the priorities: the checked first file gets DEFAULT, the
        // unchecked second IGNORE.
        assertEquals(listOf(Priority.DEFAULT, Priority.IGNORE), handle.filePriorities().toList().take(2))
    }
}

/** Views and data of the task list, shared by the task tests. */
abstract class TaskTest : AppTest() {
    /**
     * Packs a task's progress fields and every text on screen into one string, used as the failure
     * message of long waits.
     */
    fun state(t: TorrentTbl) = "${t.runStatus} ${t.progress} ${t.playable} ${t.imagePath} ${t.priorityEditApply} ${t.fileInfo} ${texts(activity.window.decorView)}"
    fun adapter() = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as AdapterTask
    fun tasks(): List<TorrentTbl> = adapter().mList
    /**
     * Position 0 holds no task, so task i is at i + 1; null when that row is not laid out, for
     * example scrolled away.
     */
    fun row(i: Int): View? =
        activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForLayoutPosition(i + 1)?.itemView
    fun click(i: Int, id: Int) {
        row(i)!!.findViewById<View>(id).performClick()
        idle(200)
    }
    /**
     * Robolectric's drawable shadow reports the resource id the toggle icon was loaded from.
     */
    fun icon(i: Int) = shadowOf(row(i)!!.findViewById<ImageView>(R.id.more_info).drawable).createdFromResId
    fun select(label: Int) {
        val spinner = activity.findViewById<Spinner>(R.id.task_spinner)
        // Picks the spinner position whose item text equals the label; first throws if no entry
        // matches.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == activity.getString(label) })
        idle(200)
    }
    /**
     * Runs the block on a new single-thread executor and waits on get, so the block's exception
     * reaches the test wrapped in an ExecutionException.
     */
    fun <T> background(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()
    fun stored(): List<TorrentTbl> = storedTasks()
    fun folder(name: String, vararg files: Pair<String, Int>): File {
        // Each call gets its own temporary parent, so content folders with equal names never
        // collide.
        val dir = File(Files.createTempDirectory("content").toFile(), name)
        dir.mkdirs()
        for ((file, size) in files) File(dir, file).writeBytes(Random.nextBytes(size))
        return dir
    }
    /** A .torrent of content that nobody seeds. */
    fun torrentOf(content: File): File = File(content.parentFile, content.name + ".torrent")
        .apply { writeBytes(TorrentBuilder().path(content).generate().entry().bencode()) }
}
