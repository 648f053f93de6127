package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** An ad request listener whose every event is optional: a caller overrides only those it hears. */
public abstract class AdCommListener implements AdListener2 {
    @Override
    public void onAdSuccess(OsAdCommModel<?> model) {
    }

    @Override
    public void onAdError(OsAdCommModel<?> model, int code, String message) {
    }

    @Override
    public void onAdClose(OsAdCommModel<?> model) {
    }

    @Override
    public void onAdClicked(OsAdCommModel<?> model) {
    }

    @Override
    public void onAdExposed(OsAdCommModel<?> model) {
    }
}
