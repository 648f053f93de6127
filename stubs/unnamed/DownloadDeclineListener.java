/* Stand-in for halomobi SSP's download-decline button (obfuscated into unnamed): the user refused to download over
   the mobile network; the handler's state listener hears "cancelled" (20). */
package unnamed;

import android.content.DialogInterface;

public final class DownloadDeclineListener implements DialogInterface.OnClickListener {
    private final AdClickHandler handler;

    public DownloadDeclineListener(AdClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdClickHandler.dispatchClickState(handler, 20);
    }
}
