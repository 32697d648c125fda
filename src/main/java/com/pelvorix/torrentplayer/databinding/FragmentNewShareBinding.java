/*
 * Declares the data-binding class for fragment_new_share, which exposes thirty-five required
 * views: EditText fields, their TextView labels and LinearLayout lines, three CheckBoxes, two
 * Buttons, two ImageButtons with a title text, and several LinearLayout areas. One
 * ViewModelTaskNewShare can be bound as data. Its setter is left to the concrete subclass, and its
 * getter reads mData. Every inflate and bind overload routes through the ViewDataBinding helpers
 * with this layout id, and overloads without a component use the DataBindingUtil default
 * component.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare;

public abstract class FragmentNewShareBinding extends ViewDataBinding {
  /**
   * collectionList, comment, trackerList, webSeedUrlList and similarTorrentHashCode40List each
   * have a TextView label field and a LinearLayout line field with a matching name, giving five
   * such triples.
   */
  @NonNull
  public final EditText collectionList;

  @NonNull
  public final TextView collectionListLabel;

  @NonNull
  public final LinearLayout collectionListLine;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final LinearLayout commentLine;

  @NonNull
  public final TextView copyFileName;

  @NonNull
  public final TextView copyStatus;

  @NonNull
  public final LinearLayout deleteArea;

  /**
   * deleteOldCheck, privateCheck and superSeedingCheck are the three CheckBox fields.
   */
  @NonNull
  public final CheckBox deleteOldCheck;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteArea;

  @NonNull
  public final EditText path;

  @NonNull
  public final CheckBox privateCheck;

  @NonNull
  public final LinearLayout privateCheckLine;

  @NonNull
  public final LinearLayout selectArea;

  /**
   * selectFileButton and selectFolderButton are the only plain Button fields. selectFileFolder,
   * despite its name, is a LinearLayout.
   */
  @NonNull
  public final Button selectFileButton;

  @NonNull
  public final LinearLayout selectFileFolder;

  @NonNull
  public final Button selectFolderButton;

  @NonNull
  public final EditText similarTorrentHashCode40List;

  @NonNull
  public final TextView similarTorrentHashCode40ListLabel;

  @NonNull
  public final LinearLayout similarTorrentHashCode40ListLine;

  @NonNull
  public final LinearLayout statusArea;

  @NonNull
  public final CheckBox superSeedingCheck;

  @NonNull
  public final LinearLayout superSeedingLine;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final ImageButton titleSet;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText trackerList;

  @NonNull
  public final TextView trackerListLabel;

  @NonNull
  public final LinearLayout trackerListLine;

  @NonNull
  public final EditText webSeedUrlList;

  @NonNull
  public final TextView webSeedUrlListLabel;

  @NonNull
  public final LinearLayout webSeedUrlListLine;

  /**
   * Protected so the concrete subclass's setData can store into it. It starts as null, and getData
   * returns it unchanged.
   */
  @Bindable
  protected ViewModelTaskNewShare mData;

  /**
   * Every view arrives as a constructor argument in alphabetical field order, so callers must pass
   * them in exactly this sequence. Swapping two arguments of the same type, such as two EditTexts,
   * still compiles but binds the wrong views.
   */
  protected FragmentNewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText collectionList, TextView collectionListLabel, LinearLayout collectionListLine,
      EditText comment, TextView commentLabel, LinearLayout commentLine, TextView copyFileName,
      TextView copyStatus, LinearLayout deleteArea, CheckBox deleteOldCheck,
      LinearLayout headerBar, TextView note, LinearLayout noteArea, EditText path,
      CheckBox privateCheck, LinearLayout privateCheckLine, LinearLayout selectArea,
      Button selectFileButton, LinearLayout selectFileFolder, Button selectFolderButton,
      EditText similarTorrentHashCode40List, TextView similarTorrentHashCode40ListLabel,
      LinearLayout similarTorrentHashCode40ListLine, LinearLayout statusArea,
      CheckBox superSeedingCheck, LinearLayout superSeedingLine, ImageButton titleBack,
      ImageButton titleSet, TextView titleText, EditText trackerList, TextView trackerListLabel,
      LinearLayout trackerListLine, EditText webSeedUrlList, TextView webSeedUrlListLabel,
      LinearLayout webSeedUrlListLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionList = collectionList;
    this.collectionListLabel = collectionListLabel;
    this.collectionListLine = collectionListLine;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.commentLine = commentLine;
    this.copyFileName = copyFileName;
    this.copyStatus = copyStatus;
    this.deleteArea = deleteArea;
    this.deleteOldCheck = deleteOldCheck;
    this.headerBar = headerBar;
    this.note = note;
    this.noteArea = noteArea;
    this.path = path;
    this.privateCheck = privateCheck;
    this.privateCheckLine = privateCheckLine;
    this.selectArea = selectArea;
    this.selectFileButton = selectFileButton;
    this.selectFileFolder = selectFileFolder;
    this.selectFolderButton = selectFolderButton;
    this.similarTorrentHashCode40List = similarTorrentHashCode40List;
    this.similarTorrentHashCode40ListLabel = similarTorrentHashCode40ListLabel;
    this.similarTorrentHashCode40ListLine = similarTorrentHashCode40ListLine;
    this.statusArea = statusArea;
    this.superSeedingCheck = superSeedingCheck;
    this.superSeedingLine = superSeedingLine;
    this.titleBack = titleBack;
    this.titleSet = titleSet;
    this.titleText = titleText;
    this.trackerList = trackerList;
    this.trackerListLabel = trackerListLabel;
    this.trackerListLine = trackerListLine;
    this.webSeedUrlList = webSeedUrlList;
    this.webSeedUrlListLabel = webSeedUrlListLabel;
    this.webSeedUrlListLine = webSeedUrlListLine;
  }

  /**
   * Implemented by the concrete subclass, which stores the argument into mData, the field that
   * getData returns.
   */
  public abstract void setData(@Nullable ViewModelTaskNewShare data);

  @Nullable
  public ViewModelTaskNewShare getData() {
    return mData;
  }

  @NonNull
  public static FragmentNewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_share through ViewDataBinding. The type argument returns the result as
    // this class.
    return ViewDataBinding.<FragmentNewShareBinding>inflateInternal(inflater, R.layout.fragment_new_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment, so the root gets no parent
    // layout params.
    return ViewDataBinding.<FragmentNewShareBinding>inflateInternal(inflater, R.layout.fragment_new_share, null, false, component);
  }

  @NonNull
  public static FragmentNewShareBinding bind(@NonNull View view) {
    // Binds with the DataBindingUtil default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the binding class, and the cast throws
    // ClassCastException if that class is not a FragmentNewShareBinding.
    return (FragmentNewShareBinding)bind(component, view, R.layout.fragment_new_share);
  }
}
