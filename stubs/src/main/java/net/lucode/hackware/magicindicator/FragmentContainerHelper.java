/* Stand-in for MagicIndicator (not served here): drives MagicIndicators without a ViewPager, for
 * pages switched by code (for example fragments shown in a container). */
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastSelectedIndex = -1;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex == lastSelectedIndex) return;
        lastSelectedIndex = selectedIndex;
        for (MagicIndicator m : indicators) {
            m.onPageScrollStateChanged(2);
            m.onPageSelected(selectedIndex);
            m.onPageScrolled(selectedIndex, 0f, 0);
            m.onPageScrollStateChanged(0);
        }
    }
}
