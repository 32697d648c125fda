package com.pelvorix.torrentplayer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue

/** A task downloaded through the swarm stand-in, its row in the list, and the stored TorrentTbl. */
abstract class DetailTestBase : AppTest() {

    /** Seeds folder T (a.mp4, sub/b.mp3, sub/c.txt; no picture: its thumbnail crashes Robolectric on JDK 17) and adds its .torrent as the user's task. */
    fun startTask(): TorrentTbl {
        launch()
        startSwarm()
        val folder = File(Files.createTempDirectory("content").toFile(), "T")
        File(folder, "sub").mkdirs()
        File(folder, "a.mp4").writeBytes(ByteArray(48_000) { (it * 31).toByte() })
        File(folder, "sub/b.mp3").writeBytes(ByteArray(24_000) { (it * 7).toByte() })
        File(folder, "sub/c.txt").writeBytes(ByteArray(8_000) { (it * 3).toByte() })
        val torrent = swarm!!.seed(folder)
        downloadFragment().down(torrent.path, "file")
        assertTrue(waitFor(30) { row() != null && stored() != null })
        return stored()!!
    }

    fun list(): RecyclerView = downloadFragment().requireView().findViewById(R.id.recycler_view)

    /** The first task row (position 0 is the ad header). */
    fun row(): View? = list().findViewHolderForAdapterPosition(1)?.itemView

    /** The task as TorrentTbl holds it, read off the main thread as Room requires. */
    fun stored(): TorrentTbl? = Executors.newSingleThreadExecutor().submit(Callable {
        RoomDB.getInstance(activity).torrentDao().getAll().firstOrNull()
    }).get()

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
