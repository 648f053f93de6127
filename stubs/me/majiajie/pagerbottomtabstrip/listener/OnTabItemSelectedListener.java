package me.majiajie.pagerbottomtabstrip.listener;

/** Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener: a tab was selected (index, previous index),
 * or the selected tab was tapped again (onRepeat). */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
