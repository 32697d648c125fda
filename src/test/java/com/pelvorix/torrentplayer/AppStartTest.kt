/*
 * Starts the app against the local app-data server with chosen replies and checks what startup
 * stores in AppDataTbl row 1 and QApp. It also checks what the task-list screen shows. A 200 reply
 * must be stored and shown with its banner. A non-200 reply must leave the defaults in place. A
 * later start that gets no reply must load row 1 back into QApp.
 */
package com.pelvorix.torrentplayer

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.leinardi.android.speeddial.SpeedDialView
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.db.bean.AppDataTbl
import com.pelvorix.torrentplayer.until.Constant
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start's jobs (issue 5): app data in AppDataTbl row 1 and QApp, and the task-list screen. */
class AppStartTest : TaskTest() {

    /**
     * Only code, showAd and adCode vary; the other fields are fixed so tests can compare them
     * against row 1 and QApp.
     */
    private fun appData(code: Int, showAd: String, adCode: String) = """
        {"code": $code, "message": "", "data": {"showAd": "$showAd", "aboutAd": "1", "adCode": "$adCode",
         "apVersion": "2.5", "stopOldVersion": "1", "trackerListString": "http://127.0.0.1:9/announce"}}
    """.trimIndent()

    /**
     * Reads row 1 on a worker thread and blocks on get() for the result; null when there is no row
     * yet.
     */
    private fun row1(): AppDataTbl? =
        Executors.newSingleThreadExecutor().submit<AppDataTbl?> {
            RoomDB.getInstance(activity)!!.appDataDao()!!.getOneByIds(1)
        }.get()

    /**
     * First row of the task list; null until the list has laid it out.
     */
    private fun header(): View? =
        activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForLayoutPosition(0)?.itemView

    @Test
    fun firstStartShowsTaskListAndStoresServerDataWithBanner() {
        launch(appData(200, "1", "ad-unit-1"))
        // Polls because the reply is stored asynchronously; row 1 and QApp must both show the new
        // version.
        assertTrue(waitFor(10) { row1()?.apVersion == "2.5" && qApp.apVersion == "2.5" })
        val row = row1()!!
        assertEquals(listOf("1", "1", "ad-unit-1", "2.5", "1", "http://127.0.0.1:9/announce"),
            listOf(row.showAd, row.aboutAd, row.adCode, row.apVersion, row.stopOldVersion, row.trackerListString))
        // outDirectory comes from Constant, not from the reply.
        assertEquals(Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.OUT_DIRECTORY, row.outDirectory)
        assertEquals(listOf("1", "ad-unit-1", "http://127.0.0.1:9/announce"),
            listOf(qApp.showAd, qApp.adCode, qApp.trackerListString))

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(4, toolbar.menu.size())
        assertEquals(activity.getString(R.string.all_start), toolbar.menu.getItem(0).title.toString())
        // Waits up to 3 seconds for the speed line to be filled in.
        assertTrue(waitFor(3) { activity.findViewById<TextView>(R.id.text_speed).text.contains("DHT ↓") })
        val spinner = activity.findViewById<Spinner>(R.id.task_spinner)
        assertEquals(activity.getString(R.string.torrent_all_task), spinner.selectedItem.toString())
        assertEquals(View.VISIBLE, activity.findViewById<SpeedDialView>(R.id.speedDial).visibility)
        // With no tasks, the header row shows its empty view.
        assertEquals(View.VISIBLE, header()!!.findViewById<View>(R.id.no_data).visibility)
        // The banner container becomes visible only after showAd "1" has been applied, so this
        // polls up to 5 seconds.
        assertTrue(waitFor(5) {
            header()?.findViewById<View>(R.id.ad_view_container)?.let {
                it.visibility == View.VISIBLE && it.findViewById<AdView>(R.id.google_ad) != null
            } == true
        })
        println(texts(activity.window.decorView))
    }

    @Test
    fun replyWhoseCodeIsNot200WritesNothingAndHidesTheBanner() {
        launch(appData(500, "1", "ad-unit-1"))
        // Row 1 exists even for this reply, so it marks that startup has run; idle then leaves
        // time for any late write to show.
        assertTrue(waitFor(5) { row1() != null })
        idle(1000)
        val row = row1()!!
        // Each field keeps its Constant default and the tracker list stays empty, so nothing from
        // the 500 reply was stored.
        assertEquals(listOf(Constant.SHOW_AD, Constant.AD_CODE, Constant.AP_VERSION, ""),
            listOf(row.showAd, row.adCode, row.apVersion, row.trackerListString))
        assertEquals(listOf(Constant.SHOW_AD, Constant.AD_CODE), listOf(qApp.showAd, qApp.adCode))
        assertEquals(View.GONE, header()!!.findViewById<View>(R.id.ad_view_container).visibility)
    }

    @Test
    fun laterStartReadsRow1AndServerDownWritesNothing() {
        launch(appData(200, "1", "ad-unit-1"))
        assertTrue(waitFor(10) { row1()?.adCode == "ad-unit-1" })
        // Sets a field the reply never carries, to show the second start reads row 1.
        background { RoomDB.getInstance(qApp).appDataDao()!!.updateRememberPasswordById("1", 1) }
        val session = session()
        // Ends the first run fully, session included, before the second launch.
        controller.pause().stop().destroy()
        session.stop()
        // Cleared so the later waitFor can pass only after startup has loaded them again.
        qApp.showAd = null
        qApp.rememberPassword = null
        // launch uses this address instead of starting the server, so no reply arrives.
        System.setProperty("appdata.url", "http://127.0.0.1:9/")
        try {
            launch()
        } finally {
            // Cleared in finally so later launches start their own server.
            System.clearProperty("appdata.url")
        }
        assertTrue(waitFor(5) { qApp.rememberPassword == "1" && qApp.showAd == "1" })
        assertEquals(listOf("ad-unit-1", "2.5"), listOf(qApp.adCode, qApp.apVersion))
        idle(1000)
        // Row 1 is unchanged after the start that got no reply.
        assertEquals(listOf("1", "ad-unit-1", "2.5"), row1()!!.let { listOf(it.rememberPassword, it.adCode, it.apVersion) })
    }
}
