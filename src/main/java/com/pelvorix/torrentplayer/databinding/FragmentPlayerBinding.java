/*
 * View binding for the player layout. inflate builds the view tree and passes it to bind, which
 * looks up the close button and the player view and uses the root ConstraintLayout itself as
 * playerFragment.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvorix.torrentplayer.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton playerClose;

  @NonNull
  public final ConstraintLayout playerFragment;

  @NonNull
  public final PlayerView playerView;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton playerClose, @NonNull ConstraintLayout playerFragment,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerClose = playerClose;
    this.playerFragment = playerFragment;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the tree can be bound first, then adds it to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out with id still holding the missing view's
    // id. The exception then names that view by its resource name.
    missingId: {
      id = R.id.player_close;
      ImageButton playerClose = ViewBindings.findChildViewById(rootView, id);
      if (playerClose == null) {
        break missingId;
      }

      // No lookup is needed: the root is the playerFragment layout, so the same object fills both
      // rootView and playerFragment.
      ConstraintLayout playerFragment = (ConstraintLayout) rootView;

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((ConstraintLayout) rootView, playerClose, playerFragment,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
