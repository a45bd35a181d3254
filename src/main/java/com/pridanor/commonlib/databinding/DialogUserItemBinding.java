/*
 * Gives typed access to the views of dialog_user_item: a search field, a search button text, a
 * fallback text and an embedded recycler_search_item binding held as layoutItem. The static
 * inflate and bind overloads fill in the default component and pass R.layout.dialog_user_item to
 * the data binding library. The constructor links layoutItem to this binding so the two rebind
 * together, and DialogUserItemBindingImpl supplies the views.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * Views of dialog_user_item read by its callers (editSearch, layoutItem, layoutNo, tvSearch); the
 * layout declares no variables.
 */
public abstract class DialogUserItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerSearchItemBinding layoutItem;

  @NonNull
  public final TextView layoutNo;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount is 1 from DialogUserItemBindingImpl, the slot its onFieldChange uses for
   * layoutItem.
   */
  protected DialogUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, RecyclerSearchItemBinding layoutItem, TextView layoutNo,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layoutItem = layoutItem;
    // Marks layoutItem as contained in this binding, so the nested binding's rebind requests are
    // routed through this one instead of being scheduled on their own.
    setContainedBinding(this.layoutItem);
    this.layoutNo = layoutNo;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; the default component may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUserItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_user_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here with the fixed layout id.
    return ViewDataBinding.<DialogUserItemBinding>inflateInternal(inflater, R.layout.dialog_user_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogUserItemBinding>inflateInternal(inflater, R.layout.dialog_user_item, null, false, component);
  }

  @Deprecated
  public static DialogUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding matching R.layout.dialog_user_item, the id passed in.
    return (DialogUserItemBinding)bind(component, view, R.layout.dialog_user_item);
  }
}
