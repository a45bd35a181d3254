/*
 * Shows one wheel over a list inside the layout's optionspicker container. When returnData is
 * called, it passes the chosen position to the builder's listener.
 */
package unnamed;

import android.view.ViewGroup;

import com.pridanor.commonlib.ResourceIds;
import com.pridanor.commonlib.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/** A one-column picker over a list; each row shows the item's toString(). */
public final class OptionsDialog extends PickerDialog {
    private final OptionsDialogBuilder.OnOptionsSelectListener listener;
    private final WheelView<Object> wheel;
    private int selected;

    OptionsDialog(OptionsDialogBuilder b) {
        super(b.context, b.decorView, b.layoutRes, b.customListener, b.outSideCancelable);
        listener = b.listener;
        wheel = addWheel((ViewGroup) content.findViewById(ResourceIds.optionspicker));
        // Keeps selected in step with the wheel; setPicker resets it to 0 so a new list never
        // reports an old index.
        wheel.setOnWheelItemSelectedListener((position, item) -> selected = position);
    }

    /** Shows items, with the first one selected. */
    public void setPicker(List<?> items) {
        wheel.setWheelData(new ArrayList<Object>(items));
        selected = 0;
        wheel.setSelection(0);
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The second and third options are always 0, and the view passed is the inflated
            // layout.
            listener.onOptionsSelect(selected, 0, 0, content);
        }
    }
}
