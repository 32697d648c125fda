package com.pelvorix.torrentplayer.other

/**
 * Envelope of the appdata response: code 200 with an empty message means success, and data holds
 * the values.
 */
class AppDataApiBean {
    var code: Int = 0
    var message: String? = null
    var data: AppDataBean? = null
}
