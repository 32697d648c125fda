/*
 * Holds the player screen's single navigation argument, mediaPath. It converts the argument to and
 * from a Bundle or a SavedStateHandle under the key "mediaPath". A missing key gives the default
 * empty string, while a key present with a null value throws IllegalArgumentException.
 * FragmentPlayer reads it through fromBundle.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class FragmentPlayerArgs(
    val mediaPath: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mediaPath", this.mediaPath)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mediaPath", this.mediaPath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentPlayerArgs {
            // The class loader is set on the bundle before it is read.
            bundle.classLoader = FragmentPlayerArgs::class.java.classLoader
            val __mediaPath : String?
            if (bundle.containsKey("mediaPath")) {
                __mediaPath = bundle.getString("mediaPath")
                if (__mediaPath == null) {
                    throw IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mediaPath = ""
            }
            return FragmentPlayerArgs(__mediaPath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentPlayerArgs {
            val __mediaPath : String?
            if (savedStateHandle.contains("mediaPath")) {
                // Both readers follow the same rule: a stored null is rejected, and only an absent
                // key falls back to "".
                __mediaPath = savedStateHandle["mediaPath"]
                if (__mediaPath == null) {
                    throw IllegalArgumentException("Argument \"mediaPath\" is marked as non-null but was passed a null value")
                }
            } else {
                __mediaPath = ""
            }
            return FragmentPlayerArgs(__mediaPath)
        }
    }
}
