package unnamed;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * The app's name of MagicIndicator's CommonNavigatorAdapter: a tab strip's title count, title views and indicator.
 * An adapter that overrides nothing has no titles; the indicator comes from createIndicator (the name some pages
 * override) unless getIndicator is overridden.
 */
public class BaseViewModel extends CommonNavigatorAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public PagerTitleViewInterface getTitleView(Context context, int index) {
        return null;
    }

    @Override
    public PagerIndicatorInterface getIndicator(Context context) {
        return createIndicator(context);
    }

    public PagerIndicatorInterface createIndicator(Context context) {
        return null;
    }
}
