/*
 * Builds the dialog_home_sign binding around a root that holds a FrameLayout with an included
 * layout inside. mapBindings fills seven slots, using sIncludes to bind the included subtree into
 * slot 2 and sViewsWithIds to fill slots 3 to 6. Two dirty bits are kept: 0x2 for a full
 * invalidate and 0x1 for a change reported by the included binding. hasPendingBindings also asks
 * the included binding.
 */
package com.pridanor.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pridanor.commonlib.R;

/**
 * Binds dialog_home_sign: slot 0 is the root, 1 the tagged FrameLayout (binding_1), 2 the included
 * layout, the rest the views with ids. The included binding is invalidated, rebound and given the
 * lifecycle owner with this one.
 */
public class DialogHomeSignBindingImpl extends DialogHomeSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Index 1 is the FrameLayout that holds the include. Its one include, matched by that layout
    // name, is bound into slot 2 as recycler_anim_sign_in_item.
    sIncludes.setIncludes(1,
        new String[] {"recycler_anim_sign_in_item"},
        new int[] {2},
        new int[] {R.layout.recycler_anim_sign_in_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_coins_anim, 4);
    sViewsWithIds.put(R.id.sign_recycler, 5);
    sViewsWithIds.put(R.id.tv_claim, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;

  public DialogHomeSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogHomeSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observed slot, and onFieldChange maps its id 0 to the
    // included binding.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (SVGAImageView) bindings[4]
        , (RecyclerAnimSignInItemBinding) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, so a pending 0x1 is folded into the full invalidate.
      mDirtyFlags = 0x2L;
    }
    // Done before requestRebind, so the scheduled pass finds both bindings dirty.
    layoutAnim.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the included binding still counts, for example after its own
    // invalidateAll while this binding is clean.
    if (layoutAnim.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both defer or run their rebinds by the same
    // lifecycle.
    layoutAnim.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAnim((RecyclerAnimSignInItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutAnim(RecyclerAnimSignInItemBinding LayoutAnim, int fieldId) {
    // Field id 0 (BR._all): the included binding changed as a whole.
    if (fieldId == 0) {
      synchronized(this) {
        // OR keeps a 0x2 that is already set; for example, flags 0x2 become 0x3.
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class this binding is now dirty, so it requests a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the included pass, so a change reported during that pass sets the bit again
      // and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in this same pass.
    executeBindingsOn(layoutAnim);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
