package unnamed;

import android.view.View;

/**
 * An ad slot of the home page's video banner: its place in the banner and, once the ad library filled it, the ad's
 * view and the line shown under the banner (the ad's description, else its title).
 */
public class InfoStreamAd {
    private int position;
    private View adView;
    private String description;

    public InfoStreamAd(int position, View adView) {
        this.position = position;
        this.adView = adView;
    }

    public int getPosition() {
        return position;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    /** The filled ad's line, shown under the banner while this slot is selected. */
    public void setDescription(String description) {
        this.description = description;
    }

    /** The line shown under the banner: the filled ad's description, null while the slot is empty. */
    public String getTitle() {
        return description;
    }
}
