package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * MVPArms' IFragment under the app's name: what a fragment that FragmentDelegate serves offers (EventBus use,
 * its injection with the AppComponent, its data set-up).
 */
public interface FragmentHost {
    boolean useEventBus();

    void setupFragmentComponent(AppComponent appComponent);

    void initData(@Nullable Bundle savedInstanceState);

}
