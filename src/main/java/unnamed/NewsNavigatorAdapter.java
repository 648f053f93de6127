package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/** The news feed's tab-strip adapter: a CommonNavigatorAdapter that may hide its indicator line. */
public abstract class NewsNavigatorAdapter extends CommonNavigatorAdapter {
    private boolean showIndicator;

    public NewsNavigatorAdapter(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }
}
