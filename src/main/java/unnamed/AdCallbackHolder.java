package unnamed;

import android.view.View;

/** The float ad helper's callback types. */
public final class AdCallbackHolder {

    /** Told the loaded ad's view (null: no ad). */
    public interface AdLoadCallback {
        void onResult(View adView);
    }

    private AdCallbackHolder() {
    }
}
