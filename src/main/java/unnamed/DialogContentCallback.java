package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Binds the content of a dialog once its layout is inflated. */
public interface DialogContentCallback<T> {
    void onBind(BaseViewHolder holder, T dialog);
}
