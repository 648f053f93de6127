package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip's NavigationController: drives the bottom tab bar (select, count, titles,
 * add/remove tabs, messages, selection listeners, following a ViewPager/ViewPager2). The app also calls it by
 * the names of its own renamed copy: addTab(index, item) = addCustomItem, getTabName = getItemTitle,
 * setOnTabChangeListener = addTabItemSelectedListener.
 */
public class NavigationController {
    private final CustomItemLayout layout;

    public NavigationController(CustomItemLayout layout) {
        this.layout = layout;
    }

    public void setSelect(int index) {
        layout.setSelect(index, true);
    }

    public void setSelect(int index, boolean listen) {
        layout.setSelect(index, listen);
    }

    public int getSelected() {
        return layout.getSelected();
    }

    public int getItemCount() {
        return layout.getItemCount();
    }

    public String getItemTitle(int index) {
        return layout.getItemTitle(index);
    }

    public String getTabName(int index) {
        return getItemTitle(index);
    }

    public BaseTabItem getItem(int index) {
        return layout.getItem(index);
    }

    public void addCustomItem(int index, BaseTabItem item) {
        layout.addItem(index, item);
    }

    public void addTab(int index, BaseTabItem item) {
        addCustomItem(index, item);
    }

    public boolean removeItem(int index) {
        return layout.removeItem(index);
    }

    public void setMessageNumber(int index, int number) {
        BaseTabItem item = layout.getItem(index);
        if (item != null) {
            item.setMessageNumber(number);
        }
    }

    public void setHasMessage(int index, boolean hasMessage) {
        BaseTabItem item = layout.getItem(index);
        if (item != null) {
            item.setHasMessage(hasMessage);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        layout.addTabItemSelectedListener(listener);
    }

    public void setOnTabChangeListener(OnTabItemSelectedListener listener) {
        addTabItemSelectedListener(listener);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                layout.setSelect(position, false);
            }
        });
        layout.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
    }

    public void setupWithViewPager2(final ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                layout.setSelect(position, false);
            }
        });
        layout.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
    }
}
