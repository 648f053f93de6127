package unnamed;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * MagicIndicator's FragmentContainerHelper under the app's name: a tab strip driven by taps instead of a pager.
 * selectTab(index) moves the bound indicators to that tab (bindIndicator / attach bind one).
 */
public class MagicIndicatorHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex = -1;

    public void bindIndicator(MagicIndicator indicator) {
        if (indicator != null && !indicators.contains(indicator)) {
            indicators.add(indicator);
        }
    }

    public void attach(MagicIndicator indicator) {
        bindIndicator(indicator);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectTab(int index) {
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(2);
            indicator.onPageSelected(index);
            indicator.onPageScrolled(index, 0f, 0);
            indicator.onPageScrollStateChanged(0);
        }
    }
}
