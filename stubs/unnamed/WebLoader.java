/* Stand-in for halomobi SSP's landing-page loader (obfuscated into unnamed): the SDK's own web page is not in this
   build, so an ad's landing page opens in the phone's browser; the state listener hears nothing. */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.halomobi.ssp.base.utils.LogUtils;

public class WebLoader {
    private final Context context;
    private final AdInfo adInfo;
    private AdStateListener stateListener;

    public WebLoader(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public void setStateListener(AdStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void load(String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.w("no browser for " + url);
        }
    }
}
