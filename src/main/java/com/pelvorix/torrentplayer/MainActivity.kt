/*
 * Sets up an edge-to-edge navigation screen, asks for legacy storage permissions, and loads app
 * configuration into the shared QApp application object. Configuration has two sources, both
 * started from onCreate. A background thread reads row 1 of the Room appData table, inserting
 * Constant defaults if the row is missing. A Retrofit/RxJava request fetches server data, which is
 * written into that same row and into QApp when the response counts as a success. Nothing orders
 * these two paths against each other, so either may reach the row and QApp first.
 */
package com.pelvorix.torrentplayer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp

import com.pelvorix.torrentplayer.databinding.ActivityMainBinding
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.db.bean.AppDataTbl
import com.pelvorix.torrentplayer.other.ApiService
import com.pelvorix.torrentplayer.other.AppDataApiBean
import com.pelvorix.torrentplayer.until.Constant
import com.pelvorix.torrentplayer.until.NetUntil
import com.pelvorix.torrentplayer.until.QApp

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    /**
     * Assigned in onCreate before iniAppData starts its thread, so the safe calls in that thread
     * see a value.
     */
    private var qApp: QApp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lets content draw behind the system bars; the
        // layout must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FragmentDownload is the only top-level destination, so no up action is offered from it.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.FragmentDownload))
        // Throws ClassCastException if the manifest's application class is not QApp.
        qApp = application as QApp
        // The permission request is asynchronous, and the two config loads below start without
        // waiting for the user's answer.
        checkFileAccess()
        iniAppData(this)
        getAppData(this)
    }

    /**
     * 检查文件访问权限
     */
    private fun checkFileAccess() {
        //Android11以上固定分区权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Only reached below Android 11 (R); from R on, the method does nothing.
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // The first missing permission triggers a single request for both, then returns, so
            // the dialog is requested at most once per call.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(this@MainActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, 207)
                    return
                }
            }
        }
    }

    /**
     * 初始化配置数据
     */
    private fun iniAppData(appCompatActivity: AppCompatActivity) {
        // A plain thread is used because Room rejects queries on the main thread by default.
        Thread {
            try {
                //打开数据库
                val roomDB = RoomDB.getInstance(appCompatActivity)
                //appData表入口
                val appDataDao = roomDB.appDataDao()
                //查询表数据
                val appDataTbl = appDataDao.getOneByIds(1)
                // On first run the row is created from constants. Each path is the base directory
                // joined with a subdirectory constant, both tracker strings are empty, and the
                // last field is "0". In this branch QApp is not filled and keeps its own initial
                // values. Otherwise every stored column is copied into QApp.
                if (appDataTbl == null) {
                    //插入配置
                    val insertAppDataTbl = AppDataTbl(
                        1,
                        Constant.SHOW_AD,
                        Constant.ABOUT_AD,
                        Constant.AD_CODE,
                        Constant.AP_VERSION,
                        Constant.STOP_OLD_VERSION,
                        Constant.DOWNLOAD_SAVE_DIRECTORY,
                        Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.TORRENT_DIRECTORY,
                        Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.IN_DIRECTORY,
                        Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.OUT_DIRECTORY,
                        Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.IMAGE_DIRECTORY,
                        Constant.TASK_RUNTIME,
                        "",
                        "",
                        "0",
                    )
                    appDataDao.insert(insertAppDataTbl)
                } else {
                    //读取配置
                    qApp?.showAd = appDataTbl.showAd
                    qApp?.aboutAd = appDataTbl.aboutAd
                    qApp?.adCode = appDataTbl.adCode
                    qApp?.apVersion = appDataTbl.apVersion
                    qApp?.stopOldVersion = appDataTbl.stopOldVersion
                    qApp?.downloadSaveDirectory = appDataTbl.downloadSaveDirectory
                    qApp?.torrentDirectory = appDataTbl.torrentDirectory
                    qApp?.inDirectory = appDataTbl.inDirectory
                    qApp?.outDirectory = appDataTbl.outDirectory
                    qApp?.imageDirectory = appDataTbl.imageDirectory
                    qApp?.taskRunTime = appDataTbl.taskRunTime
                    qApp?.trackerListString = appDataTbl.trackerListString
                    qApp?.userTrackerListString = appDataTbl.userTrackerListString
                    qApp?.rememberPassword = appDataTbl.rememberPassword
                }
            } catch (error: Throwable) {
                // Any failure in opening, querying or inserting is only printed, and QApp keeps
                // whatever it held.
                error.printStackTrace()
            }
        }.start()
    }

    /**
     * appData 信息请求
     */
    fun getAppData(appCompatActivity: AppCompatActivity) {
        println("请求中 appdata...")
        //创建网络请求接口
        val apiService = NetUntil.createRetrofit().create(ApiService::class.java)

        // The request runs on the io scheduler and its callbacks arrive on the main thread. onNext
        // therefore starts its own thread for the Room work.
        val observable: Observable<AppDataApiBean> = apiService.getAppDataApi()
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AppDataApiBean> {

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(appDataApiBean: AppDataApiBean) {
                    println("onNext")
                    Thread {
                        try {
                            //获取信息
                            val apiCode = appDataApiBean.code
                            val apiMessage = appDataApiBean.message
                            val appData = appDataApiBean.data

                            // Success means code 200 with a message that is exactly empty. For
                            // example, code 200 with message "ok" goes to the else branch and is
                            // only logged.
                            if (apiCode == 200 && apiMessage == "") {
                                //写入信息前验证
                                val roomDB = RoomDB.getInstance(appCompatActivity)
                                val appDataDao = roomDB.appDataDao()
                                val appDataTbl = appDataDao.getOneByIds(1)
                                if (appDataTbl == null) {
                                    // A null data object or any null server field throws at its
                                    // !!. The catch below then handles it, so neither the table
                                    // nor QApp changes.
                                    appDataDao.insert(
                                        AppDataTbl(
                                            1,
                                            appData?.showAd!!,
                                            appData.aboutAd!!,
                                            appData.adCode!!,
                                            appData.apVersion!!,
                                            appData.stopOldVersion!!,
                                            Constant.DOWNLOAD_SAVE_DIRECTORY,
                                            Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.TORRENT_DIRECTORY,
                                            Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.IN_DIRECTORY,
                                            Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.OUT_DIRECTORY,
                                            Constant.DOWNLOAD_SAVE_DIRECTORY + Constant.IMAGE_DIRECTORY,
                                            Constant.TASK_RUNTIME,
                                            appData.trackerListString!!,
                                            "",
                                            "0"
                                        )
                                    )
                                } else {
                                    // Only the server-sourced columns of row 1 are replaced. The
                                    // directories, user tracker list and rememberPassword keep
                                    // their stored values.
                                    appDataDao.updateAppDataById(
                                        appData?.showAd!!,
                                        appData.aboutAd!!,
                                        appData.adCode!!,
                                        appData.apVersion!!,
                                        appData.stopOldVersion!!,
                                        appData.trackerListString!!,
                                        1
                                    )
                                }

                                //写入全局变量
                                val qApp = appCompatActivity.application as QApp

                                //写入信息
                                qApp.showAd = appData.showAd
                                // QApp is updated only after the database write returns without
                                // throwing. This happens from the worker thread, not the main
                                // thread. appData is non-null here because of the !! checks above.
                                qApp.aboutAd = appData.aboutAd
                                qApp.adCode = appData.adCode
                                qApp.apVersion = appData.apVersion
                                qApp.stopOldVersion = appData.stopOldVersion
                                qApp.trackerListString = appData.trackerListString
                            } else {
                                // On a non-success response both the table and QApp are left as
                                // they were.
                                println("getAppData err apiCode:$apiCode")
                            }
                        } catch (error: Throwable) {
                            error.printStackTrace()
                        }
                    }.start()
                }

                // Network or parsing failures are only logged. The configuration loaded by
                // iniAppData stays in effect.
                override fun onError(e: Throwable) {
                    println("getAppData onError")
                    println(e)
                }

                override fun onComplete() {
                    println("getAppData 请求完成")
                }
            })
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the top-level destination, so control falls back to the
        // default activity behaviour.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
