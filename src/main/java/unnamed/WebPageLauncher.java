package unnamed;

import android.content.Context;

/** Opens a scenic spot's web page (the scenic lists, when a spot has a link but no panorama). */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    public static void launch(Context context, String title, String url, boolean showTitle, String source) {
        WebPageLauncher2.openWebPage(url, title, showTitle, false);
    }
}
