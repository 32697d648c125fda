/*
 * Binds the download_spinner_text layout, whose root is a single TextView, and exposes that view
 * as both the root and text1. bind only checks for null and casts, because there are no child
 * views to look up and so no missing-id path.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvorix.torrentplayer.R;

public final class DownloadSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private DownloadSpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional explicit addView keeps the returned root as the
    // TextView rather than the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.download_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSpinnerTextBinding bind(@NonNull View rootView) {
    // A cast lets null through, so without this guard a null root would end up stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 aliases the root. A root of any other view type fails here with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new DownloadSpinnerTextBinding((TextView) rootView, text1);
  }
}
