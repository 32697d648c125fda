/*
 * Declares the data-binding class for fragment_download: five required views plus three bindable
 * view-model slots. Every inflate and bind overload ends in the ViewDataBinding helpers with this
 * layout id. Those helpers yield the concrete subclass, which fills the view fields through the
 * constructor and implements the three setters. The getters read the protected m-fields that those
 * setters assign, so each getter returns null until its setter has run. Overloads without a
 * component pass the DataBindingUtil default component.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leinardi.android.speeddial.SpeedDialView;
import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.ui.sub.ViewModelAddTask;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final Spinner taskSpinner;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three bindable fields are protected so the concrete subclass's setters can write them.
   * Each one starts as null.
   */
  @Bindable
  protected ViewModelAddTask mAddTaskData;

  @Bindable
  protected ViewModelTaskDetail mDetailData;

  @Bindable
  protected ViewModelTaskNewShare mData;

  /**
   * The binding component, the root and the local field count go straight to ViewDataBinding; only
   * the five views are stored here.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SpeedDialView speedDial, Spinner taskSpinner, TextView textSpeed,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.speedDial = speedDial;
    this.taskSpinner = taskSpinner;
    this.textSpeed = textSpeed;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass, which stores the argument into mAddTaskData, the field
   * that getAddTaskData returns.
   */
  public abstract void setAddTaskData(@Nullable ViewModelAddTask addTaskData);

  @Nullable
  public ViewModelAddTask getAddTaskData() {
    return mAddTaskData;
  }

  public abstract void setDetailData(@Nullable ViewModelTaskDetail detailData);

  @Nullable
  public ViewModelTaskDetail getDetailData() {
    return mDetailData;
  }

  public abstract void setData(@Nullable ViewModelTaskNewShare data);

  @Nullable
  public ViewModelTaskNewShare getData() {
    return mData;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_download through ViewDataBinding. The type argument returns the result as
    // this class.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the binding class, and the cast throws
    // ClassCastException if that class is not a FragmentDownloadBinding.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
