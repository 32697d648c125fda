package com.pelvorix.torrentplayer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.stubs.AppDataServer
import com.pelvorix.torrentplayer.stubs.LocalSwarm
import com.pelvorix.torrentplayer.ui.FragmentDownload
import com.pelvorix.torrentplayer.until.Constant
import com.pelvorix.torrentplayer.until.QApp
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assume
import org.junit.runner.RunWith
import org.libtorrent4j.SessionManager
import org.libtorrent4j.swig.address
import org.libtorrent4j.swig.error_code
import org.libtorrent4j.swig.ip_filter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as a device would (MainActivity with QApp), with the app-data server and, where a
 * test asks for it, the local swarm as stand-ins, and runs the main looper in real time.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val qApp: QApp get() = activity.application as QApp
    var swarm: LocalSwarm? = null

    /** The example reply of stubs/appdata, or the given one, is what the app-data server serves. */
    fun launch(appData: String? = null): MainActivity {
        assumeNativeLibrary()
        val folder = Files.createTempDirectory("appdata").toFile()
        File(folder, "appdata.txt").writeText(appData ?: File("stubs/appdata/appdata.txt").readText())
        Constant.API_BASE_URL = System.getProperty("appdata.url").orEmpty().ifEmpty { AppDataServer.start(folder) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        return activity
    }

    /** Starts the swarm stand-in and makes its DHT nodes known to the app's session. */
    fun startSwarm(): LocalSwarm {
        swarm = LocalSwarm.start()
        swarm!!.introduceTo(session())
        return swarm!!
    }

    fun downloadFragment(): FragmentDownload = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments
        .first { it is FragmentDownload } as FragmentDownload

    fun currentFragment(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

    fun session(): SessionManager = LocalSwarm.sessionOf(downloadFragment())

    /**
     * Limits the app's session to bytesPerSecond of download (0: no limit), the swarm's peers
     * included: libtorrent puts 127.0.0.1 in its local peer class, which the session's limits skip,
     * so every address is mapped to the global class (id 0, flags 1) first.
     */
    fun limitDownload(bytesPerSecond: Int) {
        val error = error_code()
        val filter = ip_filter()
        filter.add_rule(address.from_string("0.0.0.0", error), address.from_string("255.255.255.255", error), 1)
        session().swig().set_peer_class_filter(filter)
        session().downloadRateLimit(bytesPerSecond)
    }

    /** Runs the main looper for about ms of real time, so the app's timers and threads go on. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper until condition holds, for at most seconds. */
    fun waitFor(seconds: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (condition()) return true
        }
        return condition()
    }

    /** A new database for each test: RoomDB keeps its instance in a static field, which outlives
     *  the test in Robolectric's shared sandbox. */
    @Before
    fun newDatabase() {
        RoomDB::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun closeApp() {
        if (::controller.isInitialized) {
            val session = session()
            controller.pause().stop().destroy()
            session.stop()
        }
        swarm?.stop()
        AppDataServer.stop()
    }

    companion object {
        fun assumeNativeLibrary() = Assume.assumeTrue(
            "libtorrent4j's native library exists for Linux x86_64 only",
            System.getProperty("os.arch") == "amd64"
        )

        /** The texts of the visible views under view, in screen order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
