package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** The app's name of MagicIndicator's IPagerTitleView: a tab title of a CommonNavigator. */
public interface PagerTitleViewInterface extends IPagerTitleView {
}
