package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** Tells the app's own (operation, "yyw") ads from the ad networks' ones, and the operation ad's mode. */
public final class AdTypeHelper {
    private AdTypeHelper() {
    }

    /** Whether the ad is one of the app's own operation ads. */
    public static boolean isTypeMatched(OsAdCommModel<?> model) {
        return model != null && model.getYywType() > 0;
    }

    /** The operation ad's mode (its yyw type); 0 for another ad. */
    public static int getAdMode(OsAdCommModel<?> model) {
        return isTypeMatched(model) ? model.getYywType() : 0;
    }
}
