package com.pelvorix.torrentplayer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.ui.FragmentDownload
import com.pelvorix.torrentplayer.ui.sub.FragmentTaskDetail
import androidx.navigation.Navigation
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertTrue
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentInfo

/** A task downloaded through the swarm stand-in, its row in the list, and the stored TorrentTbl. */
abstract class DetailTestBase : AppTest() {

    var hash = ""

    /**
     * Seeds folder T (a.mp4, sub/b.mp3, sub/c.txt) and adds its .torrent as the user's task.
     */
    fun startTask(downloadLimit: Int = 0): TorrentTbl {
        launch()
        startSwarm()
        val folder = File(Files.createTempDirectory("content").toFile(), "T")
        File(folder, "sub").mkdirs()
        File(folder, "a.mp4").writeBytes(ByteArray(48_000) { (it * 31).toByte() })
        File(folder, "sub/b.mp3").writeBytes(ByteArray(24_000) { (it * 7).toByte() })
        File(folder, "sub/c.txt").writeBytes(kotlin.random.Random.nextBytes(8_000))
        val torrent = swarm!!.seed(folder)
        hash = TorrentInfo(torrent).infoHash().toHex()
        // the app's settings, read from its data at the start, run a new task at once
        assertTrue(waitFor(10) { qApp.taskRunTime == "1" })
        // limited before the task is added, so it can't finish at full speed first
        if (downloadLimit > 0) limitDownload(downloadLimit)
        downloadFragment().down(torrent.path, "file")
        // the session adds it asynchronously
        assertTrue(waitFor(10) { session().find(Sha1Hash.parseHex(hash)) != null })
        assertTrue(waitFor(30) { row() != null && stored() != null })
        return stored()!!
    }

    /** Back to the task list after a failed test, where AppTest's closing finds the session. */
    @After
    fun backToList() {
        if (runCatching { controller }.isSuccess && currentFragment() !is FragmentDownload) {
            Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).popBackStack(R.id.FragmentDownload, false)
            idle(200)
        }
    }

    /** Taps the task row; the detail opens. */
    fun openDetail() {
        row()!!.performClick()
        assertTrue(waitFor(5) { currentFragment() is FragmentTaskDetail })
        idle(300)
    }

    /** Taps the detail's tab at index and returns its page fragment once shown. */
    fun <F : Fragment> openTab(index: Int, type: Class<F>): F {
        val tabs = currentFragment().requireView().findViewById<TabLayout>(R.id.detail_tabs)
        tabs.getTabAt(index)!!.view.performClick()
        assertTrue(waitFor(5) { currentFragment().childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } })
        idle(300)
        return type.cast(currentFragment().childFragmentManager.fragments.first { type.isInstance(it) })
    }

    fun titleClick(id: Int) {
        currentFragment().requireView().findViewById<View>(id).performClick()
        idle(300)
    }

    fun list(): RecyclerView = downloadFragment().requireView().findViewById(R.id.recycler_view)

    /** The newest task's row, the last (position 0 is the ad header). */
    fun row(): View? {
        val last = list().adapter!!.itemCount - 1
        list().scrollToPosition(last)
        idle(60)
        return list().findViewHolderForAdapterPosition(last)?.itemView
    }

    fun rowNamed(name: String): View = (1 until list().adapter!!.itemCount)
        .mapNotNull { list().findViewHolderForAdapterPosition(it)?.itemView }
        .first { it.findViewById<TextView>(R.id.torrent_name).text == name }

    /** The task as TorrentTbl holds it, read off the main thread as Room requires. */
    fun stored(): TorrentTbl? = storedTasks().firstOrNull { it.hashCode40 == hash }

    fun <T : View> find(root: View, type: Class<T>, where: (T) -> Boolean = { true }): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v) && where(type.cast(v))) found.add(type.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }
}
