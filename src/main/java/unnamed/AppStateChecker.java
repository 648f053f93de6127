package unnamed;

import android.content.Context;

/**
 * Whether the app is ready to act on a widget's tap without its start page: the user has agreed to the privacy
 * terms (else the start page must run first).
 */
public final class AppStateChecker {
    private static final AppStateChecker INSTANCE = new AppStateChecker();

    public static AppStateChecker getInstance() {
        return INSTANCE;
    }

    public boolean isReady(Context context, String from) {
        return context != null && PrivacyHelper.isPrivacyAccepted();
    }
}
