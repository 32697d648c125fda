package com.pelvorix.torrentplayer.ui.sub

/**
 * One tracker or web seed row: type "self" for the torrent's own, "extra" for a stored one.
 */
class BeanUrl {
    var url : String? = null
    var type : String? = null
    constructor()
}
