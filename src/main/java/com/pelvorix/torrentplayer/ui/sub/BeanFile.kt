package com.pelvorix.torrentplayer.ui.sub

/**
 * One node of a task's file tree: text null, numbers zero until set. checked is 0 none, 1 partial,
 * 2 all; fileType is "0" folder, "1" video, "2" audio, "3" picture, "4" other.
 */
class BeanFile {
    var path : String? = null
    var name : String? = null
    var parentFolder : String? = null
    var size : Long = 0
    var receivedSize : Long = 0
    var process : Double = 0.0
    var checked : Int = 0
    var fileType : String? = null
    constructor()
}
