package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Binds one list item to its row. */
public interface ItemConverter<T> {
    void convert(BaseViewHolder helper, T item);
}
