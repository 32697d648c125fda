/*
 * Binds the web seed tab of the task detail screen to typed view references and one bindable
 * ViewModelTaskDetail. Every static inflate and bind method resolves fragment_task_detail_web_seed
 * and lets the data binding runtime build the concrete subclass. That subclass feeds the found
 * views to the protected constructor in field order. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The model is written through the abstract
 * setDetailData and read with getDetailData.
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
 * Subclasses implement setDetailData. Each view field is final and assigned once in the
 * constructor.
 */
public abstract class FragmentTaskDetailWebSeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addExtWebSeed;

  @NonNull
  public final TextView addExtWebSeedLabel;

  @NonNull
  public final LinearLayout addExtWebSeedLayout;

  @NonNull
  public final LinearLayout addWebSeedLayout;

  @NonNull
  public final TextView addWebSeedNotice;

  @NonNull
  public final LinearLayout addWebSeedNoticeLayout;

  @NonNull
  public final LinearLayout addWebSeedTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final LinearLayout webSeedInformationLayout;

  @NonNull
  public final EditText webSeedList;

  @NonNull
  public final TextView webSeedNumberLabel;

  /**
   * Holds the model last passed to setDetailData and is null until then.
   */
  @Bindable
  protected ViewModelTaskDetail mDetailData;

  /**
   * Views must be passed in exactly this order, which matches the field order. _localFieldCount is
   * forwarded for observable field tracking.
   */
  protected FragmentTaskDetailWebSeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addExtWebSeed, TextView addExtWebSeedLabel,
      LinearLayout addExtWebSeedLayout, LinearLayout addWebSeedLayout, TextView addWebSeedNotice,
      LinearLayout addWebSeedNoticeLayout, LinearLayout addWebSeedTopLayout,
      RecyclerView recyclerView, LinearLayout recyclerViewLayout,
      LinearLayout webSeedInformationLayout, EditText webSeedList, TextView webSeedNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtWebSeed = addExtWebSeed;
    this.addExtWebSeedLabel = addExtWebSeedLabel;
    this.addExtWebSeedLayout = addExtWebSeedLayout;
    this.addWebSeedLayout = addWebSeedLayout;
    this.addWebSeedNotice = addWebSeedNotice;
    this.addWebSeedNoticeLayout = addWebSeedNoticeLayout;
    this.addWebSeedTopLayout = addWebSeedTopLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.webSeedInformationLayout = webSeedInformationLayout;
    this.webSeedList = webSeedList;
    this.webSeedNumberLabel = webSeedNumberLabel;
  }

  /**
   * The concrete binding stores the value in mDetailData so getDetailData returns it.
   */
  public abstract void setDetailData(@Nullable ViewModelTaskDetail detailData);

  @Nullable
  public ViewModelTaskDetail getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static FragmentTaskDetailWebSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskDetailWebSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<FragmentTaskDetailWebSeedBinding>inflateInternal(inflater, R.layout.fragment_task_detail_web_seed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailWebSeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskDetailWebSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave attaching the root to the caller.
    return ViewDataBinding.<FragmentTaskDetailWebSeedBinding>inflateInternal(inflater, R.layout.fragment_task_detail_web_seed, null, false, component);
  }

  /**
   * The view must be the root of fragment_task_detail_web_seed, since that layout id selects the
   * binding type.
   */
  public static FragmentTaskDetailWebSeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailWebSeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing a FragmentTaskDetailWebSeedBinding subclass.
    return (FragmentTaskDetailWebSeedBinding)bind(component, view, R.layout.fragment_task_detail_web_seed);
  }
}
