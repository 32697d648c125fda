/*
 * Binds a file list row layout to typed references for its containers, labels, type icon and a
 * MyCheckBox selector. It declares no bindable variable, so callers fill the views directly. Every
 * static inflate and bind method resolves task_file_item and lets the data binding runtime build
 * the concrete subclass, which passes the views into the protected constructor. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.other.MyCheckBox;

/**
 * Each view field is final and set once, so a row's views stay fixed for the life of the binding.
 */
public abstract class TaskFileItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileDetail;

  @NonNull
  public final LinearLayout fileItem;

  @NonNull
  public final LinearLayout fileItemLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileProcess;

  /**
   * Typed as the app's MyCheckBox, so the layout must declare that class at this position.
   */
  @NonNull
  public final MyCheckBox fileSelect;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView fileType;

  /**
   * Views must be passed in field order. _localFieldCount goes to ViewDataBinding for observable
   * field tracking.
   */
  protected TaskFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileDetail, LinearLayout fileItem, LinearLayout fileItemLayout,
      TextView fileName, TextView fileProcess, MyCheckBox fileSelect, TextView fileSize,
      ImageView fileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDetail = fileDetail;
    this.fileItem = fileItem;
    this.fileItemLayout = fileItemLayout;
    this.fileName = fileName;
    this.fileProcess = fileProcess;
    this.fileSelect = fileSelect;
    this.fileSize = fileSize;
    this.fileType = fileType;
  }

  @NonNull
  public static TaskFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A true attachToRoot adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates task_file_item and returns the binding created for it.
    return ViewDataBinding.<TaskFileItemBinding>inflateInternal(inflater, R.layout.task_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave placing the row to the caller, such as a list adapter.
    return ViewDataBinding.<TaskFileItemBinding>inflateInternal(inflater, R.layout.task_file_item, null, false, component);
  }

  /**
   * The view must be the root of task_file_item, because that layout id selects the binding type.
   */
  public static TaskFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing a TaskFileItemBinding subclass.
    return (TaskFileItemBinding)bind(component, view, R.layout.task_file_item);
  }
}
