/*
 * Holds direct references to the views of one peer row, so callers can fill them without repeated
 * lookups. inflate builds the row from its layout and passes it to bind. bind finds each required
 * child by id in a fixed order and treats the root itself as layoutItem. It then either returns a
 * filled instance or throws, naming the first id it could not find. Every field is set once in the
 * private constructor and is final.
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

public final class TaskPeerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView client;

  @NonNull
  public final TextView connectionType;

  @NonNull
  public final TextView ip;

  @NonNull
  public final ImageView ipImage;

  @NonNull
  public final LinearLayout layoutClient;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutIp;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final TextView process;

  @NonNull
  public final TextView speed;

  private TaskPeerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView client,
      @NonNull TextView connectionType, @NonNull TextView ip, @NonNull ImageView ipImage,
      @NonNull LinearLayout layoutClient, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutIp, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutSpeed, @NonNull TextView process, @NonNull TextView speed) {
    this.rootView = rootView;
    this.client = client;
    this.connectionType = connectionType;
    this.ip = ip;
    this.ipImage = ipImage;
    this.layoutClient = layoutClient;
    this.layoutDetail = layoutDetail;
    this.layoutIp = layoutIp;
    this.layoutItem = layoutItem;
    this.layoutSpeed = layoutSpeed;
    this.process = process;
    this.speed = speed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPeerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPeerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding is built from the row view itself, and then adds
    // the row by hand; passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.task_peer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPeerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that when a lookup fails the break leaves it
    // set to that id, which the error message then resolves.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; checks stop at
    // the first missing view, so if client and connectionType exist but ip does not, only ip is
    // reported.
    missingId: {
      id = R.id.client;
      TextView client = ViewBindings.findChildViewById(rootView, id);
      if (client == null) {
        break missingId;
      }

      id = R.id.connectionType;
      TextView connectionType = ViewBindings.findChildViewById(rootView, id);
      if (connectionType == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ip_image;
      ImageView ipImage = ViewBindings.findChildViewById(rootView, id);
      if (ipImage == null) {
        break missingId;
      }

      id = R.id.layout_client;
      LinearLayout layoutClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutClient == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_ip;
      LinearLayout layoutIp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIp == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layout_speed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.process;
      TextView process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      return new TaskPeerItemBinding((LinearLayout) rootView, client, connectionType, ip, ipImage,
          layoutClient, layoutDetail, layoutIp, layoutItem, layoutSpeed, process, speed);
    }
    // getResourceName turns the numeric id into its package-qualified name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.pelvorix.torrentplayer:id/speed".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
