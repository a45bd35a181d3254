/*
 * Builds the about-us binding by collecting the layout's views into an 11-slot array and passing
 * them to the parent's fields. Slot 0 is the root LinearLayout, and slots 1 to 10 are the views
 * whose ids are listed in sViewsWithIds. Dirty flags track pending work: construction and
 * invalidateAll set them and request a rebind. executeBindings only clears the flags, because no
 * view here takes a value from the view model.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.imgview.MyRoundImageView;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.aboutIcon, 2);
    sViewsWithIds.put(R.id.about_name, 3);
    sViewsWithIds.put(R.id.version_code, 4);
    sViewsWithIds.put(R.id.layout_privacy_policy, 5);
    sViewsWithIds.put(R.id.layout_user_service, 6);
    sViewsWithIds.put(R.id.layout_app_user_manager, 7);
    sViewsWithIds.put(R.id.layout_app_update, 8);
    sViewsWithIds.put(R.id.iv_new, 9);
    sViewsWithIds.put(R.id.checkUpdate, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: one for the root plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyRoundImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (HeaderView) bindings[1]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[8]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root view's tag, and setRootTag then links this binding to root. invalidateAll
    // comes last so the first rebind is queued only after every field is set.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier flag value with the single bit 0x2.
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
    // Only variable id 10 is accepted, and the value is cast to MineVm. Any other id returns false
    // and leaves the model as it was. A non-MineVm value with id 10 throws ClassCastException.
    if (10 == variableId) {
      setViewModel((MineVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineVm ViewModel) {
    // Only stores the model: it neither sets dirty flags nor requests a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a change never triggers
    // a rebind.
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
