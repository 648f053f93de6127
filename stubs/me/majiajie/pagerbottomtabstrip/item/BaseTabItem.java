package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for PagerBottomTabStrip's BaseTabItem: one bottom tab (the app draws it), told when it is
 * checked, given a title, a message count or a red dot, and when it is tapped again. */
public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setChecked(boolean checked);

    public void setMessageNumber(int number) {
    }

    public void setHasMessage(boolean hasMessage) {
    }

    public abstract String getTitle();

    public void onRepeat() {
    }
}
