/*
 * Seeds app-wide settings when the application process starts and prepares its working folders.
 * onCreate copies ad, version and runtime values from Constant, builds four folder paths under
 * Constant.DOWNLOAD_SAVE_DIRECTORY, and resets the tracker lists to "" and rememberPassword to
 * "0". It then creates any missing folders on a separate thread.
 */
package com.pelvorix.torrentplayer.until

import android.app.Application
import java.io.File

class QApp : Application() {

    var torrentDirectory: String? = null
    var inDirectory: String? = null
    var outDirectory: String? = null
    var imageDirectory: String? = null

    var trackerListString: String? = null
    var userTrackerListString: String? = null
    var rememberPassword: String? = null
    var downloadSaveDirectory: String? = null
    var taskRunTime: String? = null

    var aboutAd: String? = null
    var adCode: String? = null
    var showAd: String? = null
    var apVersion: String? = null
    var stopOldVersion: String? = null

    override fun onCreate() {
        super.onCreate()

        this.showAd = Constant.SHOW_AD
        this.aboutAd = Constant.ABOUT_AD
        this.adCode = Constant.AD_CODE
        this.apVersion = Constant.AP_VERSION
        this.stopOldVersion = Constant.STOP_OLD_VERSION

        // Paths are joined by plain string concatenation, so any separator between the parts must
        // come from the Constant values.
        this.torrentDirectory = Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.TORRENT_DIRECTORY
        this.inDirectory = Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.IN_DIRECTORY
        this.outDirectory = Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.OUT_DIRECTORY
        this.imageDirectory = Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.IMAGE_DIRECTORY

        this.downloadSaveDirectory = Constant.DOWNLOAD_SAVE_DIRECTORY
        this.taskRunTime = Constant.TASK_RUNTIME
        this.trackerListString = ""
        this.userTrackerListString = ""
        this.rememberPassword = "0"

        // onCreate does not wait for this thread, so the folders may not exist yet when later code
        // first uses them. mkdirs also creates missing parents, and any failure is only printed.
        Thread {
            try {
                val directoryTorrent = File(torrentDirectory)
                if (!directoryTorrent.exists()) {
                    directoryTorrent.mkdirs()
                }

                val directoryInput = File(inDirectory)
                if (!directoryInput.exists()) {
                    directoryInput.mkdirs()
                }

                val directoryOutput = File(outDirectory)
                if (!directoryOutput.exists()) {
                    directoryOutput.mkdirs()
                }

                val directoryImage = File(imageDirectory)
                if (!directoryImage.exists()) {
                    directoryImage.mkdirs()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }.start()
    }

}
