package unnamed;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** The main screen's bottom-tab listener: a new tab selected, or the selected one tapped again. */
public interface NavigationListener extends OnTabItemSelectedListener {

    void onTabReselected(int index);

    @Override
    default void onRepeat(int index) {
        onTabReselected(index);
    }
}
