/*
 * Sets the contract each bottom tab of the main screen must meet, so the main page can set a tab's
 * title, both icons and red dot without knowing its layout. The three constructors only pass their
 * arguments on to the library's BaseTabItem, for creation from code or from XML.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** A bottom tab of the main screen: title, icons for both states and a red dot. */
public abstract class QjBaseMainTabItem extends BaseTabItem {

    public QjBaseMainTabItem(Context context) {
        super(context);
    }

    public QjBaseMainTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjBaseMainTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setTitle(String title);

    public abstract void setDefaultDrawable(Drawable defaultDrawable);

    public abstract void setSelectedDrawable(Drawable selectedDrawable);

    /**
     * showRedDot and hideRedDot work as a pair; this class keeps no dot state, so each subclass
     * decides what repeated calls do.
     */
    public abstract void showRedDot();

    public abstract void hideRedDot();
}
