package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Starts a page by its route path with extras (through ServiceLocator / ARouter). */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Context context, String path, Bundle extras) {
        ServiceLocator.getInstance().build(path).with(extras).navigation(context);
    }
}
