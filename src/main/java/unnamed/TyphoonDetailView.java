package unnamed;

import android.app.Activity;

/** The typhoon track screen as its presenter sees it. */
public interface TyphoonDetailView extends TyphoonView {

    Activity getActivity();
}
