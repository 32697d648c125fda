/*
 * Wraps a header bar that holds back and settings buttons and a title text, giving callers typed
 * references after one lookup pass. inflate creates the view and hands it to bind. bind treats the
 * root as the header bar and requires each button and the text to be present, throwing with the
 * missing id's name otherwise.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvorix.torrentplayer.R;

public final class TaskTitleBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind uses the root for both.
   */
  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final ImageButton titleSet;

  @NonNull
  public final TextView titleText;

  private TaskTitleBackupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerBar,
      @NonNull ImageButton titleBack, @NonNull ImageButton titleSet, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.titleBack = titleBack;
    this.titleSet = titleSet;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTitleBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTitleBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters; the view is added by
    // hand afterward, and passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.task_title_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTitleBackupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header bar is the root itself, so it is taken before any id is set and can never be
      // the view reported missing; only title_back, title_set and title_text can fail.
      LinearLayout headerBar = (LinearLayout) rootView;

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_set;
      ImageButton titleSet = ViewBindings.findChildViewById(rootView, id);
      if (titleSet == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TaskTitleBackupBinding((LinearLayout) rootView, headerBar, titleBack, titleSet,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
