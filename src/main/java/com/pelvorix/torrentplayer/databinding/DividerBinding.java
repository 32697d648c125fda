/*
 * Wraps the divider layout in a typed binding; its root is itself the only referenced view.
 * inflate produces the view and hands it to bind, which casts it without any child lookup, so the
 * root and layoutDivider are always the same object.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvorix.torrentplayer.R;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDivider;

  private DividerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDivider) {
    this.rootView = rootView;
    this.layoutDivider = layoutDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then attaches only on request, so bind gets the divider root itself
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below unchanged and produce a binding
    // that holds null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here instead of later, when the
    // view is first used.
    LinearLayout layoutDivider = (LinearLayout) rootView;

    return new DividerBinding((LinearLayout) rootView, layoutDivider);
  }
}
