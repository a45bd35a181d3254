package unnamed;

import android.content.Context;

/** dp to pixel conversion with the display density of the given context. */
public final class DpUtils {
    private DpUtils() {
    }

    public static int dp2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dpToPx(Context context, double dp) {
        return dp2px(context, dp);
    }
}
