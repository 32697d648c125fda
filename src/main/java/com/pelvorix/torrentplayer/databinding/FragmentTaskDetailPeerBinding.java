/*
 * Declares the view fields and the ViewModelTaskDetail variable for the peer-list layout, along
 * with static factories that inflate or bind that layout. The factory overloads without a
 * component pass the default DataBindingComponent to the deprecated ones, which name
 * R.layout.fragment_task_detail_peer. The concrete subclass supplies the view lookup and
 * setDetailData.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail;

public abstract class FragmentTaskDetailPeerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  /**
   * Backing field for the bindable detailData property, read by getDetailData and null until a
   * view model is set.
   */
  @Bindable
  protected ViewModelTaskDetail mDetailData;

  protected FragmentTaskDetailPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  /**
   * Abstract, so the concrete binding decides what setting the view model triggers.
   */
  public abstract void setDetailData(@Nullable ViewModelTaskDetail detailData);

  @Nullable
  public ViewModelTaskDetail getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static FragmentTaskDetailPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailPeerBinding>inflateInternal(inflater, R.layout.fragment_task_detail_peer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the inflated root is not added to any view group.
    return ViewDataBinding.<FragmentTaskDetailPeerBinding>inflateInternal(inflater, R.layout.fragment_task_detail_peer, null, false, component);
  }

  public static FragmentTaskDetailPeerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailPeerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for this view.
    return (FragmentTaskDetailPeerBinding)bind(component, view, R.layout.fragment_task_detail_peer);
  }
}
