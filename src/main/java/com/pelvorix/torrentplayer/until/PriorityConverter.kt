package com.pelvorix.torrentplayer.until

import org.libtorrent4j.Priority

/**
 * Turns the handle's priority arrays into lists for the piece code, and one priority into the value
 * written into a piece priority array.
 */
object PriorityConverter {
    fun convert(priorities: Array<Priority>): List<Priority> {
        return priorities.toList()
    }

    fun convert(priority: Priority): Priority {
        return priority
    }
}
