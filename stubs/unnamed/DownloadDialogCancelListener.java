/* Stand-in for halomobi SSP's download-confirmation cancel (obfuscated into unnamed): the dialog was closed without
   an answer; the handler's state listener hears "cancelled" (20). */
package unnamed;

import android.content.DialogInterface;

public final class DownloadDialogCancelListener implements DialogInterface.OnCancelListener {
    private final AdClickHandler handler;

    public DownloadDialogCancelListener(AdClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AdClickHandler.dispatchClickState(handler, 20);
    }
}
