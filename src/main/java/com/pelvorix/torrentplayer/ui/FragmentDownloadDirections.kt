/*
 * Builds the navigation directions for the three actions that leave the download screen. The
 * player action passes a "mediaPath" string, defaulting to "0", in a Bundle. The other two actions
 * pass only an action id. The constructor is private, so callers go through the companion
 * functions.
 */
package com.pelvorix.torrentplayer.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvorix.torrentplayer.R

class FragmentDownloadDirections private constructor() {
    private data class ActionDownloadFragmentToPlayerFragment(val mediaPath: String = "0") : NavDirections {
        override val actionId: Int = R.id.action_downloadFragment_to_playerFragment

        /**
         * A new Bundle is built on every read, so a caller that changes it does not affect later
         * reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("mediaPath", this.mediaPath)
            return result
        }
    }

    companion object {
        fun actionDownloadFragmentToPlayerFragment(mediaPath: String = "0"): NavDirections =
                ActionDownloadFragmentToPlayerFragment(mediaPath)


        @Suppress("NOTHING_TO_INLINE")
        inline fun actionDownloadFragmentToNewShareFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_downloadFragment_to_newShareFragment)


        @Suppress("NOTHING_TO_INLINE")
        inline fun actionDownloadFragmentToDetailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_downloadFragment_to_detailFragment)
    }
}
