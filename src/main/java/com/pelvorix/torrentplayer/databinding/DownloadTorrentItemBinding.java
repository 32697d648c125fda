/*
 * Gives typed access to the fifteen views of one download_torrent_item row: six TextViews, three
 * ImageViews and six LinearLayout sections. inflate creates the row detached and delegates to
 * bind. bind runs a fixed sequence of fourteen id lookups under the root and builds the binding
 * only when all of them succeed. The lookups stop at the first absent id, so the thrown
 * NullPointerException names only that id, even if later views are also missing. The root itself
 * doubles as layoutItem.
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

public final class DownloadTorrentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downLoadStatus;

  @NonNull
  public final LinearLayout layoutDivider;

  @NonNull
  public final LinearLayout layoutHideArea;

  @NonNull
  public final LinearLayout layoutHideArea1;

  @NonNull
  public final LinearLayout layoutHideArea2;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutShowArea;

  @NonNull
  public final ImageView moreInfo;

  @NonNull
  public final ImageView playable;

  @NonNull
  public final ImageView torrentImage;

  @NonNull
  public final TextView torrentName;

  @NonNull
  public final TextView torrentPeers;

  @NonNull
  public final TextView torrentProcess;

  @NonNull
  public final TextView torrentSize;

  @NonNull
  public final TextView torrentSpeed;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument was found. Each field is final and assigned exactly once here.
   */
  private DownloadTorrentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downLoadStatus, @NonNull LinearLayout layoutDivider,
      @NonNull LinearLayout layoutHideArea, @NonNull LinearLayout layoutHideArea1,
      @NonNull LinearLayout layoutHideArea2, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutShowArea, @NonNull ImageView moreInfo,
      @NonNull ImageView playable, @NonNull ImageView torrentImage, @NonNull TextView torrentName,
      @NonNull TextView torrentPeers, @NonNull TextView torrentProcess,
      @NonNull TextView torrentSize, @NonNull TextView torrentSpeed) {
    this.rootView = rootView;
    this.downLoadStatus = downLoadStatus;
    this.layoutDivider = layoutDivider;
    this.layoutHideArea = layoutHideArea;
    this.layoutHideArea1 = layoutHideArea1;
    this.layoutHideArea2 = layoutHideArea2;
    this.layoutItem = layoutItem;
    this.layoutShowArea = layoutShowArea;
    this.moreInfo = moreInfo;
    this.playable = playable;
    this.torrentImage = torrentImage;
    this.torrentName = torrentName;
    this.torrentPeers = torrentPeers;
    this.torrentProcess = torrentProcess;
    this.torrentSize = torrentSize;
    this.torrentSpeed = torrentSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadTorrentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the row has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadTorrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is a separate step, so the root
    // returned and bound is the row, not the parent.
    View root = inflater.inflate(R.layout.download_torrent_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadTorrentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order. The first id not found under rootView ends the block and
      // leaves id set to that id for the error message.
      id = R.id.downLoad_status;
      TextView downLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downLoadStatus == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but a type other than LinearLayout
      // throws ClassCastException at this assignment rather than a missing-view error.
      id = R.id.layout_divider;
      LinearLayout layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_hideArea;
      LinearLayout layoutHideArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideArea == null) {
        break missingId;
      }

      id = R.id.layout_hideArea1;
      LinearLayout layoutHideArea1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideArea1 == null) {
        break missingId;
      }

      id = R.id.layout_hideArea2;
      LinearLayout layoutHideArea2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideArea2 == null) {
        break missingId;
      }

      // layoutItem is the root itself, not a child, so it needs no lookup or id and can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layout_showArea;
      LinearLayout layoutShowArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowArea == null) {
        break missingId;
      }

      id = R.id.more_info;
      ImageView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.playable;
      ImageView playable = ViewBindings.findChildViewById(rootView, id);
      if (playable == null) {
        break missingId;
      }

      id = R.id.torrent_image;
      ImageView torrentImage = ViewBindings.findChildViewById(rootView, id);
      if (torrentImage == null) {
        break missingId;
      }

      id = R.id.torrent_name;
      TextView torrentName = ViewBindings.findChildViewById(rootView, id);
      if (torrentName == null) {
        break missingId;
      }

      id = R.id.torrent_peers;
      TextView torrentPeers = ViewBindings.findChildViewById(rootView, id);
      if (torrentPeers == null) {
        break missingId;
      }

      id = R.id.torrent_process;
      TextView torrentProcess = ViewBindings.findChildViewById(rootView, id);
      if (torrentProcess == null) {
        break missingId;
      }

      id = R.id.torrent_size;
      TextView torrentSize = ViewBindings.findChildViewById(rootView, id);
      if (torrentSize == null) {
        break missingId;
      }

      id = R.id.torrent_speed;
      TextView torrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (torrentSpeed == null) {
        break missingId;
      }

      // This line is reached only when all fourteen child lookups succeeded. The root is passed
      // twice, once as rootView and once as layoutItem, so both fields refer to one view.
      return new DownloadTorrentItemBinding((LinearLayout) rootView, downLoadStatus, layoutDivider,
          layoutHideArea, layoutHideArea1, layoutHideArea2, layoutItem, layoutShowArea, moreInfo,
          playable, torrentImage, torrentName, torrentPeers, torrentProcess, torrentSize,
          torrentSpeed);
    }
    // Converts the failing id into its full resource name for the message. For example, a row that
    // lacks torrent_size but has every earlier view reports torrent_size, and torrent_speed is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
