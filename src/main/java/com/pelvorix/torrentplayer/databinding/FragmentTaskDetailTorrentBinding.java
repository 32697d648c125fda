/*
 * Holds typed references to the views of the fragment_task_detail_torrent layout for a torrent
 * task's detail screen, together with the ViewModelTaskDetail variable that the layout reads. The
 * static inflate methods build the view tree from that layout resource and return a binding for it
 * in one step. The bind methods instead attach to a tree that was already inflated from the same
 * layout. The constructor takes each view from the concrete subclass and keeps it in a final
 * field, so callers reach views through these fields rather than by id lookups. setDetailData is
 * abstract, so storing the model and refreshing the views is left to the subclass, while
 * getDetailData only returns the protected field.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail;

public abstract class FragmentTaskDetailTorrentBinding extends ViewDataBinding {
  /**
   * The fields come in groups that share a name prefix, one group per detail row. A typical group
   * has a ...FatherLayout, a ...Layout, a ...Label TextView and a value view. Their order matches
   * the constructor's parameter order, which keeps the assignments easy to check.
   */
  @NonNull
  public final TextView addTime;

  @NonNull
  public final LinearLayout addTimeFatherLayout;

  @NonNull
  public final TextView addTimeLabel;

  @NonNull
  public final LinearLayout addTimeLayout;

  @NonNull
  public final LinearLayout allSizeFatherLayout;

  @NonNull
  public final TextView allSizeLabel;

  @NonNull
  public final LinearLayout allSizeLayout;

  @NonNull
  public final TextView allSizeSize;

  @NonNull
  public final TextView collectionList;

  @NonNull
  public final TextView collectionListLabel;

  @NonNull
  public final LinearLayout collectionListLine;

  @NonNull
  public final LinearLayout collectionListLineFatherLayout;

  @NonNull
  public final TextView commentMessage;

  @NonNull
  public final LinearLayout commentMessageFatherLayout;

  @NonNull
  public final TextView commentMessageLabel;

  @NonNull
  public final LinearLayout commentMessageLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout createTimeFatherLayout;

  @NonNull
  public final TextView createTimeLabel;

  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView creator;

  @NonNull
  public final LinearLayout creatorFatherLayout;

  @NonNull
  public final TextView creatorLabel;

  @NonNull
  public final LinearLayout creatorLayout;

  /**
   * The downloadedRate group has no FatherLayout of its own, unlike most rows. It sits next to
   * downloadedSize and downloadedSizeRateLayout in this list.
   */
  @NonNull
  public final TextView downloadedRate;

  @NonNull
  public final TextView downloadedRateLabel;

  @NonNull
  public final LinearLayout downloadedRateLayout;

  @NonNull
  public final TextView downloadedSize;

  @NonNull
  public final LinearLayout downloadedSizeFatherLayout;

  @NonNull
  public final TextView downloadedSizeLabel;

  @NonNull
  public final LinearLayout downloadedSizeLayout;

  @NonNull
  public final LinearLayout downloadedSizeRateLayout;

  /**
   * firstLastPieceDownload, privateCheck, sequentialDownload and superSeedingCheck are the four
   * CheckBox fields. Their groups have a FatherLayout and a Layout but no Label TextView.
   */
  @NonNull
  public final CheckBox firstLastPieceDownload;

  @NonNull
  public final LinearLayout firstLastPieceDownloadFatherLayout;

  @NonNull
  public final LinearLayout firstLastPieceDownloadLayout;

  /**
   * A field named hashCode is legal next to Object.hashCode() because Java keeps fields and
   * methods in separate namespaces. this.hashCode is this TextView, while hashCode() still calls
   * the method.
   */
  @NonNull
  public final TextView hashCode;

  @NonNull
  public final LinearLayout hashCodeFatherLayout;

  @NonNull
  public final TextView hashCodeLabel;

  @NonNull
  public final LinearLayout hashCodeLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameFatherLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView needDownloadSize;

  @NonNull
  public final LinearLayout needDownloadSizeFatherLayout;

  @NonNull
  public final TextView needDownloadSizeLabel;

  @NonNull
  public final LinearLayout needDownloadSizeLayout;

  @NonNull
  public final TextView path;

  @NonNull
  public final LinearLayout pathFatherLayout;

  @NonNull
  public final TextView pathLabel;

  @NonNull
  public final LinearLayout pathLayout;

  @NonNull
  public final CheckBox privateCheck;

  @NonNull
  public final LinearLayout privateFatherLayout;

  @NonNull
  public final LinearLayout privateLayout;

  @NonNull
  public final TextView process;

  @NonNull
  public final LinearLayout processFatherLayout;

  @NonNull
  public final TextView processLabel;

  @NonNull
  public final LinearLayout processLayout;

  @NonNull
  public final LinearLayout remainingTimeFatherLayout;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final LinearLayout remainingTimeLayout;

  /**
   * The remainingTime row has no plain remainingTime value view, so the value shown for that row
   * is remainingTimeRate.
   */
  @NonNull
  public final TextView remainingTimeRate;

  @NonNull
  public final TextView seedNumber;

  @NonNull
  public final LinearLayout seedNumberFatherLayout;

  @NonNull
  public final TextView seedNumberLabel;

  @NonNull
  public final LinearLayout seedNumberLayout;

  @NonNull
  public final CheckBox sequentialDownload;

  @NonNull
  public final LinearLayout sequentialDownloadFatherLayout;

  @NonNull
  public final LinearLayout sequentialDownloadLayout;

  /**
   * This group and the collectionList group use ...ListLine and ...ListLineFatherLayout where
   * other rows use ...Layout and ...FatherLayout, so code that walks rows by suffix must treat
   * both names.
   */
  @NonNull
  public final TextView similarTorrentHashCode40;

  @NonNull
  public final TextView similarTorrentHashCode40ListLabel;

  @NonNull
  public final LinearLayout similarTorrentHashCode40ListLine;

  @NonNull
  public final LinearLayout similarTorrentHashCode40ListLineFatherLayout;

  @NonNull
  public final CheckBox superSeedingCheck;

  @NonNull
  public final LinearLayout superSeedingFatherLayout;

  @NonNull
  public final LinearLayout superSeedingLayout;

  @NonNull
  public final TextView uploadedRate;

  @NonNull
  public final LinearLayout uploadedRateFatherLayout;

  @NonNull
  public final TextView uploadedRateLabel;

  @NonNull
  public final LinearLayout uploadedRateLayout;

  @NonNull
  public final TextView uploadedSize;

  @NonNull
  public final LinearLayout uploadedSizeFatherLayout;

  @NonNull
  public final TextView uploadedSizeLabel;

  @NonNull
  public final LinearLayout uploadedSizeLayout;

  @Bindable
  protected ViewModelTaskDetail mDetailData;

  /**
   * The concrete subclass passes in every view in the same order as the fields. Adding or removing
   * a view in the layout means changing this parameter list and the subclass call together, or the
   * views land in the wrong fields. _localFieldCount tells ViewDataBinding how many observable
   * local fields it must track.
   */
  protected FragmentTaskDetailTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTime, LinearLayout addTimeFatherLayout, TextView addTimeLabel,
      LinearLayout addTimeLayout, LinearLayout allSizeFatherLayout, TextView allSizeLabel,
      LinearLayout allSizeLayout, TextView allSizeSize, TextView collectionList,
      TextView collectionListLabel, LinearLayout collectionListLine,
      LinearLayout collectionListLineFatherLayout, TextView commentMessage,
      LinearLayout commentMessageFatherLayout, TextView commentMessageLabel,
      LinearLayout commentMessageLayout, TextView createTime, LinearLayout createTimeFatherLayout,
      TextView createTimeLabel, LinearLayout createTimeLayout, TextView creator,
      LinearLayout creatorFatherLayout, TextView creatorLabel, LinearLayout creatorLayout,
      TextView downloadedRate, TextView downloadedRateLabel, LinearLayout downloadedRateLayout,
      TextView downloadedSize, LinearLayout downloadedSizeFatherLayout,
      TextView downloadedSizeLabel, LinearLayout downloadedSizeLayout,
      LinearLayout downloadedSizeRateLayout, CheckBox firstLastPieceDownload,
      LinearLayout firstLastPieceDownloadFatherLayout,
      LinearLayout firstLastPieceDownloadLayout, TextView hashCode,
      LinearLayout hashCodeFatherLayout, TextView hashCodeLabel, LinearLayout hashCodeLayout,
      TextView name, LinearLayout nameFatherLayout, TextView nameLabel, LinearLayout nameLayout,
      TextView needDownloadSize, LinearLayout needDownloadSizeFatherLayout,
      TextView needDownloadSizeLabel, LinearLayout needDownloadSizeLayout, TextView path,
      LinearLayout pathFatherLayout, TextView pathLabel, LinearLayout pathLayout,
      CheckBox privateCheck, LinearLayout privateFatherLayout, LinearLayout privateLayout,
      TextView process, LinearLayout processFatherLayout, TextView processLabel,
      LinearLayout processLayout, LinearLayout remainingTimeFatherLayout,
      TextView remainingTimeLabel, LinearLayout remainingTimeLayout, TextView remainingTimeRate,
      TextView seedNumber, LinearLayout seedNumberFatherLayout, TextView seedNumberLabel,
      LinearLayout seedNumberLayout, CheckBox sequentialDownload,
      LinearLayout sequentialDownloadFatherLayout, LinearLayout sequentialDownloadLayout,
      TextView similarTorrentHashCode40, TextView similarTorrentHashCode40ListLabel,
      LinearLayout similarTorrentHashCode40ListLine,
      LinearLayout similarTorrentHashCode40ListLineFatherLayout, CheckBox superSeedingCheck,
      LinearLayout superSeedingFatherLayout, LinearLayout superSeedingLayout,
      TextView uploadedRate, LinearLayout uploadedRateFatherLayout, TextView uploadedRateLabel,
      LinearLayout uploadedRateLayout, TextView uploadedSize,
      LinearLayout uploadedSizeFatherLayout, TextView uploadedSizeLabel,
      LinearLayout uploadedSizeLayout) {
    // Java requires the superclass constructor to run before any field assignment. It records the
    // root view and the binding component that the inflate and bind paths resolve.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.addTimeFatherLayout = addTimeFatherLayout;
    this.addTimeLabel = addTimeLabel;
    this.addTimeLayout = addTimeLayout;
    this.allSizeFatherLayout = allSizeFatherLayout;
    this.allSizeLabel = allSizeLabel;
    this.allSizeLayout = allSizeLayout;
    this.allSizeSize = allSizeSize;
    this.collectionList = collectionList;
    this.collectionListLabel = collectionListLabel;
    this.collectionListLine = collectionListLine;
    this.collectionListLineFatherLayout = collectionListLineFatherLayout;
    this.commentMessage = commentMessage;
    this.commentMessageFatherLayout = commentMessageFatherLayout;
    this.commentMessageLabel = commentMessageLabel;
    this.commentMessageLayout = commentMessageLayout;
    this.createTime = createTime;
    this.createTimeFatherLayout = createTimeFatherLayout;
    this.createTimeLabel = createTimeLabel;
    this.createTimeLayout = createTimeLayout;
    this.creator = creator;
    this.creatorFatherLayout = creatorFatherLayout;
    this.creatorLabel = creatorLabel;
    this.creatorLayout = creatorLayout;
    this.downloadedRate = downloadedRate;
    this.downloadedRateLabel = downloadedRateLabel;
    this.downloadedRateLayout = downloadedRateLayout;
    this.downloadedSize = downloadedSize;
    this.downloadedSizeFatherLayout = downloadedSizeFatherLayout;
    this.downloadedSizeLabel = downloadedSizeLabel;
    this.downloadedSizeLayout = downloadedSizeLayout;
    this.downloadedSizeRateLayout = downloadedSizeRateLayout;
    this.firstLastPieceDownload = firstLastPieceDownload;
    this.firstLastPieceDownloadFatherLayout = firstLastPieceDownloadFatherLayout;
    this.firstLastPieceDownloadLayout = firstLastPieceDownloadLayout;
    this.hashCode = hashCode;
    this.hashCodeFatherLayout = hashCodeFatherLayout;
    this.hashCodeLabel = hashCodeLabel;
    this.hashCodeLayout = hashCodeLayout;
    this.name = name;
    this.nameFatherLayout = nameFatherLayout;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.needDownloadSize = needDownloadSize;
    this.needDownloadSizeFatherLayout = needDownloadSizeFatherLayout;
    this.needDownloadSizeLabel = needDownloadSizeLabel;
    this.needDownloadSizeLayout = needDownloadSizeLayout;
    this.path = path;
    this.pathFatherLayout = pathFatherLayout;
    this.pathLabel = pathLabel;
    this.pathLayout = pathLayout;
    this.privateCheck = privateCheck;
    this.privateFatherLayout = privateFatherLayout;
    this.privateLayout = privateLayout;
    this.process = process;
    this.processFatherLayout = processFatherLayout;
    this.processLabel = processLabel;
    this.processLayout = processLayout;
    this.remainingTimeFatherLayout = remainingTimeFatherLayout;
    this.remainingTimeLabel = remainingTimeLabel;
    this.remainingTimeLayout = remainingTimeLayout;
    this.remainingTimeRate = remainingTimeRate;
    this.seedNumber = seedNumber;
    this.seedNumberFatherLayout = seedNumberFatherLayout;
    this.seedNumberLabel = seedNumberLabel;
    this.seedNumberLayout = seedNumberLayout;
    this.sequentialDownload = sequentialDownload;
    this.sequentialDownloadFatherLayout = sequentialDownloadFatherLayout;
    this.sequentialDownloadLayout = sequentialDownloadLayout;
    this.similarTorrentHashCode40 = similarTorrentHashCode40;
    this.similarTorrentHashCode40ListLabel = similarTorrentHashCode40ListLabel;
    this.similarTorrentHashCode40ListLine = similarTorrentHashCode40ListLine;
    this.similarTorrentHashCode40ListLineFatherLayout = similarTorrentHashCode40ListLineFatherLayout;
    this.superSeedingCheck = superSeedingCheck;
    this.superSeedingFatherLayout = superSeedingFatherLayout;
    this.superSeedingLayout = superSeedingLayout;
    this.uploadedRate = uploadedRate;
    this.uploadedRateFatherLayout = uploadedRateFatherLayout;
    this.uploadedRateLabel = uploadedRateLabel;
    this.uploadedRateLayout = uploadedRateLayout;
    this.uploadedSize = uploadedSize;
    this.uploadedSizeFatherLayout = uploadedSizeFatherLayout;
    this.uploadedSizeLabel = uploadedSizeLabel;
    this.uploadedSizeLayout = uploadedSizeLayout;
  }

  /**
   * Implemented by the subclass, which decides how the new model reaches mDetailData and the
   * views. Passing null is allowed by the annotation.
   */
  public abstract void setDetailData(@Nullable ViewModelTaskDetail detailData);

  /**
   * Returns whatever mDetailData holds and does not build or copy a model, so it stays null until
   * something stores one.
   */
  @Nullable
  public ViewModelTaskDetail getDetailData() {
    return mDetailData;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), the
   * app-wide DataBindingComponent, which is null when none was set. With attachToRoot true, the
   * inflated tree is added to root. With false, root only supplies layout parameters. That is the
   * usual choice in a fragment's onCreateView, where the fragment manager adds the view itself.
   */
  @NonNull
  public static FragmentTaskDetailTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_task_detail_torrent and returns the binding typed
   * as this class. Callers that do not need a custom component reach the same path through the
   * non-deprecated overloads.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailTorrentBinding>inflateInternal(inflater, R.layout.fragment_task_detail_torrent, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root's own layout_ attributes have nothing to resolve against. The
   * returned tree is detached and must be added to a container by the caller.
   */
  @NonNull
  public static FragmentTaskDetailTorrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result is always an unattached tree.
    return ViewDataBinding.<FragmentTaskDetailTorrentBinding>inflateInternal(inflater, R.layout.fragment_task_detail_torrent, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_task_detail_torrent. A view from
   * any other layout does not match this layout id. This suits cases where something else did the
   * inflation, such as a fragment constructor that takes a layout id.
   */
  public static FragmentTaskDetailTorrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailTorrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding registered for this layout id, and the cast narrows that
    // general ViewDataBinding to this type.
    return (FragmentTaskDetailTorrentBinding)bind(component, view, R.layout.fragment_task_detail_torrent);
  }
}
