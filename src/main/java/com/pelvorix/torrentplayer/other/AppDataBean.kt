/*
 * Plain holder of app-wide settings; its first six strings match the columns written by
 * AppDataDao.updateAppDataById. Strings default to null, ints to 0.
 */
package com.pelvorix.torrentplayer.other

class AppDataBean {
    var showAd: String? = null
    var aboutAd: String? = null
    var adCode: String? = null
    var apVersion: String? = null
    var stopOldVersion: String? = null
    var trackerListString: String? = null
    var pointToVipDayRatio: Int = 0
    var systemPointToPrivatePointRatio: Int = 0
    var privatePointAllCardMax: Int = 0
    var privatePointAllCardMax2: Int = 0
    var privatePointOneCardMax: Int = 0
    var postscript: String? = null
}
