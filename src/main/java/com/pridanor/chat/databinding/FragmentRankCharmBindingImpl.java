/*
 * Concrete binding for the charm ranking layout. Static tables place three included row layouts
 * inside slot 1 at slots 2 to 4, and six view ids at slots 5 to 10, in an 11-slot array that
 * mapBindings fills. Setting rank or rank type records a dirty bit and schedules a rebind.
 * executeBindings then copies the changed values into all three row bindings and runs their
 * bindings in the same pass. mDirtyFlags is guarded by synchronized(this), and invalidateAll,
 * hasPendingBindings and setLifecycleOwner each extend to the three rows.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.entity.resp.UserRankResp;
import com.pridanor.commonlib.widget.layout.EmptyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentRankCharmBindingImpl extends FragmentRankCharmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table size 11 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // These are parallel arrays for the includes inside slot 1: view_rank_row_two goes to slot 2,
    // which the constructor casts to ViewRankRowTwoBinding, and likewise row_one to slot 3 and
    // row_third to slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"view_rank_row_two", "view_rank_row_one", "view_rank_row_third"},
        new int[] {2, 3, 4},
        new int[] {R.layout.view_rank_row_two, R.layout.view_rank_row_one, R.layout.view_rank_row_third});
    sViewsWithIds = new SparseIntArray();
    // Each id is given a fixed slot that the constructor reads back; changing one side alone would
    // cast the wrong view.
    sViewsWithIds.put(R.id.layout_mag, 5);
    sViewsWithIds.put(R.id.magic_view, 6);
    sViewsWithIds.put(R.id.bg_rank, 7);
    sViewsWithIds.put(R.id.charm_recycler, 8);
    sViewsWithIds.put(R.id.layout_no, 9);
    sViewsWithIds.put(R.id.tv_rank_hint, 10);
  }

  /**
   * Both LinearLayouts have no public field and are kept only so their mapping tags can be
   * cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * All bits are set (-1L) until the constructor's invalidateAll replaces them with 0x40.
   */
  private long mDirtyFlags = -1L;

  public FragmentRankCharmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRankCharmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: the row bindings, seen in onFieldChange as ids 0 (one), 1 (third) and 2
    // (two).
    super(bindingComponent, root, 3
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[8]
        , (RelativeLayout) bindings[5]
        , (EmptyView) bindings[9]
        , (MagicIndicator) bindings[6]
        , (TextView) bindings[10]
        , (ViewRankRowOneBinding) bindings[3]
        , (ViewRankRowThirdBinding) bindings[4]
        , (ViewRankRowTwoBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x40 is in both masks used by executeBindings, so a full invalidation pushes both
      // values: 0x40 & 0x60 and 0x40 & 0x48 are each nonzero.
      mDirtyFlags = 0x40L;
    }
    // The rows are invalidated too, so their own views refresh, not only the values passed to
    // them.
    viewIncludeTwo.invalidateAll();
    viewIncludeOne.invalidateAll();
    viewIncludeThird.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or any row still has unbound changes.
    if (viewIncludeTwo.hasPendingBindings()) {
      return true;
    }
    if (viewIncludeOne.hasPendingBindings()) {
      return true;
    }
    if (viewIncludeThird.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    // Forwards the owner so the rows share this binding's lifecycle.
    super.setLifecycleOwner(owner);
    viewIncludeTwo.setLifecycleOwner(owner);
    viewIncludeOne.setLifecycleOwner(owner);
    viewIncludeThird.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 7 goes to rankType, 10 to viewModel and 6 to rank. A value of the wrong type throws
    // ClassCastException, and any other id returns false.
    if (7 == variableId) {
      setRankType((Integer) variable);
    }
    else if (10 == variableId) {
      setViewModel((HomeVm) variable);
    }
    else if (6 == variableId) {
      setRank((UserRankResp) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRankType(@Nullable Integer RankType) {
    this.mRankType = RankType;
    synchronized(this) {
      // Marks rankType dirty (0x8), notifies property listeners for id 7, then schedules a rebind.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setRank(@Nullable UserRankResp Rank) {
    this.mRank = Rank;
    synchronized(this) {
      // Marks rank dirty (0x20), notifies listeners for id 6, then schedules a rebind.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable HomeVm ViewModel) {
    // Only stores the reference; no dirty bit is set and executeBindings never reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the local field index that the constructor's count of 3 reserved; any other
    // index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewIncludeOne((ViewRankRowOneBinding) object, fieldId);
      case 1 :
        return onChangeViewIncludeThird((ViewRankRowThirdBinding) object, fieldId);
      case 2 :
        return onChangeViewIncludeTwo((ViewRankRowTwoBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewIncludeOne(ViewRankRowOneBinding ViewIncludeOne, int fieldId) {
    // Only fieldId 0 counts. It sets bit 0x1 and returns true so a rebind follows, while other
    // field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewIncludeThird(ViewRankRowThirdBinding ViewIncludeThird, int fieldId) {
    // Same rule as the other rows, recorded in bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewIncludeTwo(ViewRankRowTwoBinding ViewIncludeTwo, int fieldId) {
    // Same rule as the other rows, recorded in bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer rankType = mRankType;
    UserRankResp rank = mRank;
    // 0x60 is the rank bit 0x20 plus the invalidate bit 0x40. After setRank alone the flags are
    // 0x20: rank is pushed, but 0x20 & 0x48 is 0, so rankType is not. Row-change bits 0x1 to 0x4
    // match neither mask.
    if ((dirtyFlags & 0x60L) != 0) {

      this.viewIncludeOne.setRank(rank);
      this.viewIncludeThird.setRank(rank);
      this.viewIncludeTwo.setRank(rank);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      this.viewIncludeOne.setRankType(rankType);
      this.viewIncludeThird.setRankType(rankType);
      this.viewIncludeTwo.setRankType(rankType);
    }
    // Runs each row's pending bindings now, after the new values are set, so rows update in the
    // same frame.
    executeBindingsOn(viewIncludeTwo);
    executeBindingsOn(viewIncludeOne);
    executeBindingsOn(viewIncludeThird);
  }
  /* flag mapping
      flag 0 (0x1L): viewIncludeOne
      flag 1 (0x2L): viewIncludeThird
      flag 2 (0x4L): viewIncludeTwo
      flag 3 (0x8L): rankType
      flag 5 (0x20L): rank
      flag 6 (0x40L): null
  flag mapping end*/
}
