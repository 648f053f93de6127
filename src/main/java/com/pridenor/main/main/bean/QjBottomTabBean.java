package com.pridenor.main.main.bean;

import androidx.fragment.app.Fragment;

/**
 * An optional bottom tab of the main screen: where it goes (index), the fragment it shows, its name (a
 * QjMainTabItem element name), the lottie animations of its icon and its icon.
 */
public class QjBottomTabBean {

    public int index;
    public Class<? extends Fragment> currentFragment;
    public String tabName;
    public String animationName;
    public String normalAnimationName;
    public int tabLogo;

    @SuppressWarnings("unchecked")
    public QjBottomTabBean(int index, Class currentFragment, String tabName, String animationName,
                           String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }
}
