package com.pridanor.commonlib.widget.im;

/**
 * Placement settings of a popup window.
 */
public class PopupConfig {

    /** Window position (x, y) and the spacing between the popup and its anchor, in pixels. */
    public static class PopupParams {
        public int x;
        public int y;
        public int spacing;
    }
}
