package com.pridanor.commonlib.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridanor.commonlib.widget.wheel.WheelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a WheelView: each item's text in a WheelItem, with {@code padding} blank rows before
 * and after the data so the first and last items can reach the wheel's centre row. The row at
 * the selected data index uses the selected colour.
 */
public class WheelTextAdapter<T> extends BaseAdapter {
    private final Context context;
    private List<T> data = new ArrayList<>();
    private int padding;
    private int selected;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private float textSizeSp = 16;

    public WheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data, int padding, int selected) {
        this.data = data == null ? new ArrayList<>() : data;
        this.padding = padding;
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setTextStyle(int textColor, int selectedTextColor, float textSizeSp) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.textSizeSp = textSizeSp;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size() + 2 * padding;
    }

    @Override
    public T getItem(int position) {
        int index = position - padding;
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WheelItem item = convertView instanceof WheelItem ? (WheelItem) convertView : new WheelItem(context);
        T value = getItem(position);
        item.setText(value == null ? "" : value.toString());
        TextView tv = item.findViewWithTag(101);
        tv.setTextColor(position - padding == selected ? selectedTextColor : textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return item;
    }
}
