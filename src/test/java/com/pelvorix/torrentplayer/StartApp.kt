package com.pelvorix.torrentplayer

import org.junit.Test

/**
 * The app's start (README): MainActivity with QApp under Robolectric, the stand-ins running, for
 * start.seconds seconds; then prints what the screen shows. Left out of the test run.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        launch()
        startSwarm()
        idle(System.getProperty("start.seconds", "10").toLong() * 1000)
        println("---- screen ----")
        texts(activity.window.decorView).forEach { println(it) }
    }
}
