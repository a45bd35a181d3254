/*
 * Gives typed access to fragment_album: one RecyclerView plus a MineVm variable. Inflate and bind
 * calls made without a component substitute DataBindingUtil's default component and delegate to
 * the deprecated variants. Those pass R.layout.fragment_album to ViewDataBinding, and the library
 * creates the concrete subclass, whose constructor supplies the RecyclerView to this class.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;

/**
 * Views of fragment_album, with MineVm as the layout's one variable.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumRecycler;

  @Bindable
  protected MineVm mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it as the number of
   * observable fields the subclass watches.
   */
  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecycler = albumRecycler;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was given.
   */
  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_album rather than inflating a new one.
   */
  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached.
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
  }
}
