/* Stand-in for halomobi SSP's download-confirmation button (obfuscated into unnamed): the user agreed to download
   over the mobile network, so the handler downloads the ad's app. */
package unnamed;

import android.content.DialogInterface;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private final AdClickHandler handler;
    private final AdInfo adInfo;

    public DownloadConfirmListener(AdClickHandler handler, AdInfo adInfo) {
        this.handler = handler;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdClickHandler.openDownloadPrompt(handler, adInfo);
    }
}
