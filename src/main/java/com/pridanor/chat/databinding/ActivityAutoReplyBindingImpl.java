/*
 * Builds the auto-reply binding by collecting the layout's views into a 10-slot array. Slot 0 is
 * the root LinearLayout and slots 1 to 9 are the ids listed in sViewsWithIds. The slots are then
 * passed to the parent constructor in its parameter order. Construction and invalidateAll set the
 * dirty flags and request a rebind. executeBindings only clears the flags, as no view takes a
 * value from the view model.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.AutoReplyVM;
import com.pridanor.commonlib.widget.headview.HeaderView;

public class ActivityAutoReplyBindingImpl extends ActivityAutoReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order while the parent takes views alphabetically. For example,
    // auto_photo_lin in slot 3 is passed first and head_view in slot 1 last.
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.check_video, 2);
    sViewsWithIds.put(R.id.auto_photo_lin, 3);
    sViewsWithIds.put(R.id.auto_text1, 4);
    sViewsWithIds.put(R.id.auto_voice_lin, 5);
    sViewsWithIds.put(R.id.auto_text2, 6);
    sViewsWithIds.put(R.id.auto_text_lin, 7);
    sViewsWithIds.put(R.id.auto_text3, 8);
    sViewsWithIds.put(R.id.auto_viewpager, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAutoReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: one for the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAutoReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[7]
        , (ViewPager2) bindings[9]
        , (LinearLayout) bindings[5]
        , (CheckBox) bindings[2]
        , (HeaderView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field and the root tag are set, so the first queued rebind sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings sets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 10, cast to AutoReplyVM. Any other id returns false, and a wrong type with
    // id 10 throws ClassCastException.
    if (10 == variableId) {
      setViewModel((AutoReplyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AutoReplyVM ViewModel) {
    // Only stores the model: no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields nothing is observed, so this is never a reason to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
