/*
 * Opens a task's detail and checks its header and its five tabs, with the first styled as
 * selected. It then checks how the sequential-download switch is kept or dropped. title_set writes
 * the switch into both the stored row and the session handle's flags; title_back leaves both
 * untouched, and reopening shows the kept value. A magnet task with no metadata yet does not open,
 * and a toast shows instead.
 */
package com.pelvorix.torrentplayer

import android.graphics.Typeface
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.pelvorix.torrentplayer.ui.FragmentDownload
import com.pelvorix.torrentplayer.ui.sub.FragmentTaskDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentFlags
import org.robolectric.shadows.ShadowToast

/**
 * Issue 12: a tap on the task opens its detail; a switch kept reaches the handle and TorrentTbl,
 * dropped it does not; a magnet task without metadata has no detail.
 */
class TaskDetailTest : DetailTestBase() {

    /**
     * Finds the CheckBox labelled with the sequential-download text; single fails the test if none
     * or several match.
     */
    private fun sequentialBox(): CheckBox =
        find(currentFragment().requireView(), CheckBox::class.java) {
            it.text == activity.getString(R.string.detail_task_sequential_download)
        }.single()

    @Test
    fun detailShowsTheTorrentAndKeepsOrDropsASwitch() {
        val task = startTask()
        openDetail()
        val screen = texts(currentFragment().requireView())
        assertTrue(screen.toString(), screen.contains("T") && screen.contains(task.hashCode40))
        val tabs = currentFragment().requireView().findViewById<TabLayout>(R.id.detail_tabs)
        // Five tabs: the torrent summary at 0, then the files, trackers, web seeds and peers pages
        // that DetailTabsTest opens by index.
        assertEquals(5, tabs.tabCount)
        val selected = tabs.getTabAt(0)!!.customView as TextView
        assertEquals(activity.getString(R.string.task_detail_torrent), selected.text)
        // The selected tab is marked by main_color and bold text on its custom view.
        assertEquals(ContextCompat.getColor(activity, R.color.main_color), selected.currentTextColor)
        assertEquals(Typeface.BOLD, selected.typeface.style)

        // kept: the switch reaches the running handle and TorrentTbl
        assertFalse(sequentialBox().isChecked)
        sequentialBox().performClick()
        titleClick(R.id.title_set)
        assertTrue(waitFor(5) { currentFragment() is FragmentDownload && stored()!!.sequentialDownload == "1" })
        val handle = session().find(Sha1Hash.parseHex(task.hashCode40))
        // The flag bit on the running handle confirms the switch reached the session, not just the
        // database.
        assertTrue(handle.flags.and_(TorrentFlags.SEQUENTIAL_DOWNLOAD).non_zero())

        // dropped: back leaves both as they were
        openDetail()
        assertTrue(sequentialBox().isChecked)
        sequentialBox().performClick()
        titleClick(R.id.title_back)
        assertTrue(currentFragment() is FragmentDownload)
        assertEquals("1", stored()!!.sequentialDownload)
        assertTrue(handle.flags.and_(TorrentFlags.SEQUENTIAL_DOWNLOAD).non_zero())
        openDetail()
        assertTrue(sequentialBox().isChecked)
        titleClick(R.id.title_back)

        // a magnet task without metadata has no detail yet
        downloadFragment().down("magnet:?xt=urn:btih:${"ab".repeat(20)}&dn=Magnet", "link")
        assertTrue(waitFor(10) { runCatching { rowNamed("Magnet") }.isSuccess })
        rowNamed("Magnet").performClick()
        idle(200)
        // The toast names the task, and the list stays in place.
        assertEquals(activity.getString(R.string.detail_no_info, "Magnet"), ShadowToast.getTextOfLatestToast())
        assertTrue(currentFragment() is FragmentDownload)
    }
}
