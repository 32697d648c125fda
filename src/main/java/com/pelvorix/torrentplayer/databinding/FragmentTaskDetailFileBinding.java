/*
 * Abstract data-binding base for the task detail file layout. It holds every view of the layout as
 * a public final field and the bound ViewModelTaskDetail in mDetailData. Instances come from the
 * static inflate and bind methods, which pass the layout id to the data binding library and cast
 * the binding it returns. The non-deprecated overloads use DataBindingUtil's default component,
 * while the deprecated ones take an explicit component. setDetailData is left to the concrete
 * subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.other.MyCheckBox;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail;

public abstract class FragmentTaskDetailFileBinding extends ViewDataBinding {
  @NonNull
  public final MyCheckBox allSelectAll;

  @NonNull
  public final MyCheckBox allSelectAudio;

  @NonNull
  public final LinearLayout allSelectLayout;

  @NonNull
  public final LinearLayout allSelectLeftLayout;

  @NonNull
  public final MyCheckBox allSelectOther;

  @NonNull
  public final MyCheckBox allSelectPicture;

  @NonNull
  public final LinearLayout allSelectRightLayout;

  @NonNull
  public final MyCheckBox allSelectVideo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton menuRoot;

  @NonNull
  public final ImageButton menuUp;

  @NonNull
  public final LinearLayout pathLayout;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView selectSize;

  @NonNull
  public final TextView selectSizeLabel;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final LinearLayout sizeLeftLayout;

  @NonNull
  public final LinearLayout sizeRightLayout;

  @NonNull
  public final LinearLayout sizeSelectLayout;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final TextView totalSizeLabel;

  @Bindable
  protected ViewModelTaskDetail mDetailData;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. The view
   * arguments arrive already located and are stored in the same alphabetical order as the fields.
   */
  protected FragmentTaskDetailFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCheckBox allSelectAll, MyCheckBox allSelectAudio, LinearLayout allSelectLayout,
      LinearLayout allSelectLeftLayout, MyCheckBox allSelectOther, MyCheckBox allSelectPicture,
      LinearLayout allSelectRightLayout, MyCheckBox allSelectVideo,
      ConstraintLayout constraintLayout, ImageButton menuRoot, ImageButton menuUp,
      LinearLayout pathLayout, TextView pathText, RecyclerView recyclerView,
      LinearLayout recyclerViewLayout, LinearLayout selectLayout, TextView selectSize,
      TextView selectSizeLabel, LinearLayout sizeLayout, LinearLayout sizeLeftLayout,
      LinearLayout sizeRightLayout, LinearLayout sizeSelectLayout, TextView totalSize,
      TextView totalSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectAll = allSelectAll;
    this.allSelectAudio = allSelectAudio;
    this.allSelectLayout = allSelectLayout;
    this.allSelectLeftLayout = allSelectLeftLayout;
    this.allSelectOther = allSelectOther;
    this.allSelectPicture = allSelectPicture;
    this.allSelectRightLayout = allSelectRightLayout;
    this.allSelectVideo = allSelectVideo;
    this.constraintLayout = constraintLayout;
    this.menuRoot = menuRoot;
    this.menuUp = menuUp;
    this.pathLayout = pathLayout;
    this.pathText = pathText;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.selectLayout = selectLayout;
    this.selectSize = selectSize;
    this.selectSizeLabel = selectSizeLabel;
    this.sizeLayout = sizeLayout;
    this.sizeLeftLayout = sizeLeftLayout;
    this.sizeRightLayout = sizeRightLayout;
    this.sizeSelectLayout = sizeSelectLayout;
    this.totalSize = totalSize;
    this.totalSizeLabel = totalSizeLabel;
  }

  /**
   * Abstract here: the concrete binding decides how the model is stored and when the views
   * refresh.
   */
  public abstract void setDetailData(@Nullable ViewModelTaskDetail detailData);

  @Nullable
  public ViewModelTaskDetail getDetailData() {
    return mDetailData;
  }

  /**
   * Both non-deprecated inflate overloads fall back to DataBindingUtil's default component. This
   * one inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentTaskDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_task_detail_file through ViewDataBinding.inflateInternal, which
   * inflates and binds in one call. root and attachToRoot are passed along unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailFileBinding>inflateInternal(inflater, R.layout.fragment_task_detail_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailFileBinding>inflateInternal(inflater, R.layout.fragment_task_detail_file, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component. The overload below passes the
   * layout id to the library and casts the resulting binding to this type.
   */
  @NonNull
  public static FragmentTaskDetailFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDetailFileBinding)bind(component, view, R.layout.fragment_task_detail_file);
  }
}
