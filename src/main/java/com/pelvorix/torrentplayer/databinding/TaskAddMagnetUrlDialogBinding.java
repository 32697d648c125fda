/*
 * Holds the single text field of the magnet link dialog layout, whose root is a LinearLayout.
 * inflate creates the views and passes them to bind, which finds the magnet_url field. If the
 * field is missing, bind throws a NullPointerException naming its resource id.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvorix.torrentplayer.R;

public final class TaskAddMagnetUrlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText magnetUrl;

  private TaskAddMagnetUrlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText magnetUrl) {
    this.rootView = rootView;
    this.magnetUrl = magnetUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAddMagnetUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so it picks up parent's layout params, then added manually.
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static TaskAddMagnetUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_add_magnet_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAddMagnetUrlDialogBinding bind(@NonNull View rootView) {
    int id;
    // The only required view is magnet_url. If it is absent, control breaks out with id still
    // holding its resource id.
    missingId: {
      id = R.id.magnet_url;
      EditText magnetUrl = ViewBindings.findChildViewById(rootView, id);
      if (magnetUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TaskAddMagnetUrlDialogBinding((LinearLayout) rootView, magnetUrl);
    }
    // The error message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
