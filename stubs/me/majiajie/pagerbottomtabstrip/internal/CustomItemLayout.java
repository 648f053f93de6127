package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for PagerBottomTabStrip's CustomItemLayout: lays the tabs out in a row of equal widths, checks
 * the selected one and reports taps (select, or repeat on the selected tab) to its listeners. */
public class CustomItemLayout extends LinearLayout {
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void initialize(List<BaseTabItem> tabs) {
        items.clear();
        removeAllViews();
        for (BaseTabItem tab : tabs) {
            addItemView(items.size(), tab);
        }
        if (!items.isEmpty()) {
            setSelect(0, false);
        }
    }

    private void addItemView(int index, final BaseTabItem tab) {
        items.add(index, tab);
        if (tab.getParent() instanceof ViewGroup) {
            ((ViewGroup) tab.getParent()).removeView(tab);
        }
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        addView(tab, index, lp);
        tab.setChecked(false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = items.indexOf(tab);
                if (i >= 0) {
                    setSelect(i, true);
                }
            }
        });
    }

    public void addItem(int index, BaseTabItem tab) {
        int at = Math.max(0, Math.min(index, items.size()));
        addItemView(at, tab);
        if (selected >= at && items.size() > 1) {
            selected++;
        } else if (selected < 0) {
            setSelect(0, false);
        }
    }

    public boolean removeItem(int index) {
        if (index < 0 || index >= items.size() || index == selected) {
            return false;
        }
        BaseTabItem tab = items.remove(index);
        removeView(tab);
        if (selected > index) {
            selected--;
        }
        return true;
    }

    public void setSelect(int index, boolean listen) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            if (listen) {
                items.get(index).onRepeat();
                for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        int old = selected;
        selected = index;
        if (old >= 0 && old < items.size()) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        if (listen) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onSelected(index, old);
            }
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public BaseTabItem getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public String getItemTitle(int index) {
        BaseTabItem item = getItem(index);
        return item == null ? null : item.getTitle();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.remove(listener);
    }
}
