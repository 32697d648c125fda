/*
 * Holds typed references to the views of the ad_bar layout, so callers can reach them without
 * doing their own lookups. Both inflate overloads end in bind. bind treats the root itself as the
 * outer LinearLayout and searches its descendants for the ad view container and the no_data text.
 * The binding is built only after every required child is found. If a child is missing, bind
 * throws a NullPointerException that names the absent resource, so the layout and this class must
 * agree on ids and view types.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvorix.torrentplayer.R;

public final class AdBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBar;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final TextView noData;

  private AdBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBar,
      @NonNull LinearLayout adViewContainer, @NonNull TextView noData) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.adViewContainer = adViewContainer;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and attaching is done explicitly below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.ad_bar, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root also serves as adBar, so getRoot and adBar return the same view. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout adBar = (LinearLayout) rootView;

      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new AdBarBinding((LinearLayout) rootView, adBar, adViewContainer, noData);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, a layout that has ad_view_container but lacks no_data reports the no_data resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
