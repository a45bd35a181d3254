/*
 * Fills one row of a list shown in a BottomSheetDialog, with that dialog at hand.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface ViewConvertCallback {
    void convert(BaseViewHolder holder, BottomSheetDialog dialog);
}
