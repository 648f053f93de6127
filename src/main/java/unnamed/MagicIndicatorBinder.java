package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/** Makes a tab strip (MagicIndicator) follow a ViewPager: MagicIndicator's ViewPagerHelper.bind. */
public final class MagicIndicatorBinder {
    private MagicIndicatorBinder() {
    }

    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
