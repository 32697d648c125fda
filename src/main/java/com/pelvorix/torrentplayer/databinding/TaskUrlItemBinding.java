/*
 * Binds one tracker row: a LinearLayout root holding an icon, a trackerUrl text view, an inner
 * trackerItem layout and a delete image. inflate produces the view and calls bind. bind checks for
 * each required child in order and builds the instance, or throws naming the first missing id.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvorix.torrentplayer.R;

public final class TaskUrlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Same object as rootView, because bind passes the root for both; trackerItem, by contrast, is a
   * separate child looked up by id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ImageView trackerIco;

  @NonNull
  public final LinearLayout trackerItem;

  @NonNull
  public final TextView trackerUrl;

  private TaskUrlItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteButton,
      @NonNull LinearLayout layoutItem, @NonNull ImageView trackerIco,
      @NonNull LinearLayout trackerItem, @NonNull TextView trackerUrl) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.layoutItem = layoutItem;
    this.trackerIco = trackerIco;
    this.trackerItem = trackerItem;
    this.trackerUrl = trackerUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same two-step attach: it inflates without attaching, then calls addView when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskUrlItemBinding bind(@NonNull View rootView) {
    // Records the id under lookup so that after a break the error names the view that failed; a
    // missing delete_button is reported before tracker_ico is even checked.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // No lookup is made for the root itself; the cast fails with ClassCastException if the
      // inflated root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tracker_ico;
      ImageView trackerIco = ViewBindings.findChildViewById(rootView, id);
      if (trackerIco == null) {
        break missingId;
      }

      id = R.id.tracker_item;
      LinearLayout trackerItem = ViewBindings.findChildViewById(rootView, id);
      if (trackerItem == null) {
        break missingId;
      }

      id = R.id.tracker_url;
      TextView trackerUrl = ViewBindings.findChildViewById(rootView, id);
      if (trackerUrl == null) {
        break missingId;
      }

      return new TaskUrlItemBinding((LinearLayout) rootView, deleteButton, layoutItem, trackerIco,
          trackerItem, trackerUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
