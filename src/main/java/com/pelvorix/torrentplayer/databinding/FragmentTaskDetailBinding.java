/*
 * View binding for the task detail layout, holding the ViewPager2 and TabLayout found under its
 * root ConstraintLayout. inflate builds the view tree and hands it to bind, which looks up both
 * children in turn and throws on the first one missing.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvorix.torrentplayer.R;

public final class FragmentTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 detailPager;

  @NonNull
  public final TabLayout detailTabs;

  private FragmentTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 detailPager, @NonNull TabLayout detailTabs) {
    this.rootView = rootView;
    this.detailPager = detailPager;
    this.detailTabs = detailTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break the message names the resource that was not found.
    // detail_pager is checked before detail_tabs.
    missingId: {
      id = R.id.detail_pager;
      ViewPager2 detailPager = ViewBindings.findChildViewById(rootView, id);
      if (detailPager == null) {
        break missingId;
      }

      id = R.id.detail_tabs;
      TabLayout detailTabs = ViewBindings.findChildViewById(rootView, id);
      if (detailTabs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so bind expects the layout's root to
      // be one.
      return new FragmentTaskDetailBinding((ConstraintLayout) rootView, detailPager, detailTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
