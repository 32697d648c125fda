/*
 * Binds the tracker tab of the task detail screen to typed view references and one bindable
 * ViewModelTaskDetail. Every static inflate and bind method resolves the layout resource
 * fragment_task_detail_tracker and hands it to the data binding runtime. The runtime builds the
 * concrete subclass, which passes the views it found into the protected constructor. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The model is written
 * through the abstract setDetailData and read back through getDetailData.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail;

/**
 * Subclasses supply setDetailData and the binding work. Every view field is final and set once in
 * the constructor, so views cannot be swapped after binding.
 */
public abstract class FragmentTaskDetailTrackerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addDefaultTrackerLayout;

  @NonNull
  public final ImageButton addExtTracker;

  @NonNull
  public final TextView addExtTrackerLabel;

  @NonNull
  public final LinearLayout addExtTrackerLayout;

  @NonNull
  public final ImageButton addTracker;

  @NonNull
  public final TextView addTrackerLabel;

  @NonNull
  public final LinearLayout addTrackerLayout;

  @NonNull
  public final TextView addTrackerNotice;

  @NonNull
  public final LinearLayout addTrackerNoticeLayout;

  @NonNull
  public final LinearLayout addTrackerTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final LinearLayout trackerInformationLayout;

  @NonNull
  public final EditText trackerList;

  @NonNull
  public final TextView trackerNumberLabel;

  @NonNull
  public final LinearLayout trackerNumberLayout;

  /**
   * Holds the model last given to setDetailData. It stays null until a model is set and is what
   * getDetailData returns.
   */
  @Bindable
  protected ViewModelTaskDetail mDetailData;

  /**
   * Views arrive in the same order as the fields, so a subclass must pass them in exactly this
   * order. _localFieldCount goes to ViewDataBinding, which uses it to track observable fields.
   */
  protected FragmentTaskDetailTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addDefaultTrackerLayout, ImageButton addExtTracker,
      TextView addExtTrackerLabel, LinearLayout addExtTrackerLayout, ImageButton addTracker,
      TextView addTrackerLabel, LinearLayout addTrackerLayout, TextView addTrackerNotice,
      LinearLayout addTrackerNoticeLayout, LinearLayout addTrackerTopLayout,
      RecyclerView recyclerView, LinearLayout recyclerViewLayout,
      LinearLayout trackerInformationLayout, EditText trackerList, TextView trackerNumberLabel,
      LinearLayout trackerNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDefaultTrackerLayout = addDefaultTrackerLayout;
    this.addExtTracker = addExtTracker;
    this.addExtTrackerLabel = addExtTrackerLabel;
    this.addExtTrackerLayout = addExtTrackerLayout;
    this.addTracker = addTracker;
    this.addTrackerLabel = addTrackerLabel;
    this.addTrackerLayout = addTrackerLayout;
    this.addTrackerNotice = addTrackerNotice;
    this.addTrackerNoticeLayout = addTrackerNoticeLayout;
    this.addTrackerTopLayout = addTrackerTopLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.trackerInformationLayout = trackerInformationLayout;
    this.trackerList = trackerList;
    this.trackerNumberLabel = trackerNumberLabel;
    this.trackerNumberLayout = trackerNumberLayout;
  }

  /**
   * The concrete binding implements this and stores the value in mDetailData so getDetailData can
   * return it.
   */
  public abstract void setDetailData(@Nullable ViewModelTaskDetail detailData);

  @Nullable
  public ViewModelTaskDetail getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static FragmentTaskDetailTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskDetailTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentTaskDetailTrackerBinding>inflateInternal(inflater, R.layout.fragment_task_detail_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskDetailTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentTaskDetailTrackerBinding>inflateInternal(inflater, R.layout.fragment_task_detail_tracker, null, false, component);
  }

  /**
   * The view must be the root of fragment_task_detail_tracker, because the layout id passed below
   * is what selects this binding type.
   */
  public static FragmentTaskDetailTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing a FragmentTaskDetailTrackerBinding subclass.
    return (FragmentTaskDetailTrackerBinding)bind(component, view, R.layout.fragment_task_detail_tracker);
  }
}
