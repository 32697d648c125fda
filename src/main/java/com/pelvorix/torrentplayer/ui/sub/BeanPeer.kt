/*
 * Mutable holder for one peer's client, IP and connection type strings, a Double named process and
 * two Long speeds, defaulting to null or zero.
 */
package com.pelvorix.torrentplayer.ui.sub

class BeanPeer {
    var client : String? = null
    var ip : String? = null
    var connectionType : String? = null
    var process : Double = 0.0
    var downSpeed : Long = 0
    var upSpeed : Long = 0
    constructor()
}
