package unnamed;

import android.content.Context;

/** The red-packet page's name of the rules page: PayChannelConfig opens it. */
public final class RegulationManager {
    private static final RegulationManager INSTANCE = new RegulationManager();

    private RegulationManager() {
    }

    public static RegulationManager getInstance() {
        return INSTANCE;
    }

    public void openRegulation(Context context) {
        PayChannelConfig.getInstance().openRegulationPage(context);
    }
}
