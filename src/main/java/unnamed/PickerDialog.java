package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pridanor.commonlib.adapter.WheelTextAdapter;
import com.pridanor.commonlib.widget.wheel.WheelView;

/**
 * A picker shown as a layer over decorView: a dimmed full-size background with the inflated
 * layout at the bottom. The layout's own buttons (set up by the CustomListener) call returnData
 * and dismiss.
 */
public abstract class PickerDialog {
    /** Called once with the inflated layout, to find and wire its views. */
    public interface CustomListener {
        void customLayout(View v);
    }

    final Context context;
    /** The inflated layout; also the view passed to the select listeners. */
    final View content;
    private final ViewGroup decorView;
    private final FrameLayout layer;

    PickerDialog(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener, boolean outSideCancelable) {
        this.context = context;
        this.decorView = decorView;
        layer = new FrameLayout(context);
        layer.setBackgroundColor(0x60000000);
        // The layer takes every touch, so nothing behind it reacts while it is shown.
        layer.setClickable(true);
        if (outSideCancelable) {
            layer.setOnClickListener(v -> dismiss());
        }
        content = LayoutInflater.from(context).inflate(layoutRes, layer, false);
        // Taps on the picker itself must not count as taps outside it.
        content.setClickable(true);
        layer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    public void show() {
        if (layer.getParent() == null) {
            decorView.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (layer.getParent() != null) {
            decorView.removeView(layer);
        }
    }

    /** Hands the current selection to the select listener. */
    public abstract void returnData();

    /** Adds a five-row wheel that shares parent's width equally with its siblings. */
    <T> WheelView<T> addWheel(ViewGroup parent) {
        WheelView<T> wheel = new WheelView<>(context);
        wheel.setWheelAdapter(new WheelTextAdapter<>(context));
        wheel.setSkin(WheelView.WheelSkin.Holo);
        wheel.setWheelSize(5);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }
}
