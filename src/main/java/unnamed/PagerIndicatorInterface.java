package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** The app's name of MagicIndicator's IPagerIndicator: the indicator drawn under a CommonNavigator's titles. */
public interface PagerIndicatorInterface extends IPagerIndicator {
}
