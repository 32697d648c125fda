/*
 * Plays one local media file, whose path comes from the navigation arguments, in an ExoPlayer
 * attached to the layout's PlayerView. The fullscreen button rotates the activity between portrait
 * and landscape. The close button navigates up. While resumed, the window draws edge to edge with
 * the system bars hidden until swiped in. The orientation saved when the view is created is
 * restored in onDestroy, which also releases the player and shows the bars again.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.Navigation

import com.pelvorix.torrentplayer.databinding.FragmentPlayerBinding
import com.pelvorix.torrentplayer.until.QApp

import java.io.File

class FragmentPlayer : Fragment() {

    private var binding: FragmentPlayerBinding? = null
    private var qApp: QApp? = null
    private var player: ExoPlayer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        val view: View = binding!!.root
        qApp = requireActivity().application as QApp

        // A player kept from an earlier view of this fragment is released first.
        player?.release()
        player = ExoPlayer.Builder(requireActivity()).build()
        // With no arguments mediaPath is null, and the File constructor throws; an argument bundle
        // without the key yields an empty path instead.
        val mediaPath = arguments?.let { FragmentPlayerArgs.fromBundle(it).mediaPath }
        val mediaItem = MediaItem.fromUri(Uri.fromFile(File(mediaPath)))
        player!!.setMediaItem(mediaItem)

        val playerView: PlayerView = binding!!.playerView
        playerView.player = player
        playerView.setFullscreenButtonClickListener (fullscreenButtonClickListener)
        player!!.prepare()
        // Saved after setup, before any fullscreen tap in this view, so that onDestroy can put the
        // orientation back.
        orientationDefault = requireActivity().requestedOrientation

        binding!!.playerClose.setOnClickListener{
            Navigation.findNavController(view).navigateUp()
        }

        return view
    }

    var fullscreenButtonClickListener: PlayerView.FullscreenButtonClickListener =
        PlayerView.FullscreenButtonClickListener { _ -> toggleFullscreenMode() }

    /**
     * Decides from the current configuration. From portrait it requests landscape, and the next
     * tap, now seen as landscape, requests portrait. Any other orientation value changes nothing.
     */
    private fun toggleFullscreenMode() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        System.out.println("TaskDetailFragment onCreate!!!!!!!! ")

    }

    override fun onResume() {
        super.onResume()
        // Lets content draw behind the system bars and hides them. A swipe shows them only
        // briefly.
        val window: Window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)

        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only the binding is dropped here; the player lives until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    /**
     * Set in onCreateView and read in onDestroy.
     */
    private var orientationDefault = 0

    override fun onDestroy() {
        super.onDestroy()
        System.out.println("TaskDetailFragment onDestroy!!!!!!!! ")
        if (player != null) {
            player!!.release()
            player = null
        }
        // The activity may already be gone here, hence the safe calls; requireActivity below
        // throws if it is.
        // Any saved value other than landscape, including unspecified (-1), is restored as it was.
        if (orientationDefault == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            activity?.requestedOrientation = orientationDefault
        }

        val window: Window = requireActivity().window
        // Undoes the edge-to-edge layout set in onResume.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)

        val insets: WindowInsetsCompat =
            WindowInsetsCompat.toWindowInsetsCompat(window.decorView.rootWindowInsets)
        // The bars are shown again only when they are currently hidden.
        val hide: Boolean = !insets.isVisible(WindowInsetsCompat.Type.systemBars())
        if (hide) {
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        }

    }

}
