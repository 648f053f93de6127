/*
 * Shows the titles in a popup grid of four equal columns below an anchor, with the entry at
 * currentIndex marked selected. The constructor builds the grid once, so the titles and the
 * selection are fixed for the popup's lifetime. Each cell's tap goes through select, which reports
 * the title and its position to the listener and then dismisses. Because the popup is focusable
 * and touchable outside, with a background set, a tap outside or the back key also closes it.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnSelectListener;
import unnamed.OnTabSelectListener;
import unnamed.PopupSelectListener;

/**
 * The "all channels" popup: a grid of the titles, the current one selected; a tap reports that title and its
 * position to the listener and closes the popup. Shown below an anchor with {@link #setShowPopupWindow(View)}.
 */
public class SelectPopup extends PopupWindow {

    private static final int COLUMNS = 4;

    private final List<String> titles;
    private final int currentIndex;
    private final OnSelectListener listener;

    public SelectPopup(Context context, List<String> titles, int currentIndex, OnSelectListener listener, int style) {
        super(context);
        // A null list becomes an empty one, which gives an empty grid.
        this.titles = titles == null ? new ArrayList<>() : titles;
        this.currentIndex = currentIndex;
        this.listener = listener;
        setContentView(buildGrid(context));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public SelectPopup(Context context, List<String> titles, int currentIndex, OnSelectListener listener) {
        this(context, titles, currentIndex, listener, 0);
    }

    public SelectPopup(Context context, List<String> titles, int currentIndex, PopupSelectListener listener) {
        // The other listener types are wrapped as method references taking the same title and
        // position; a null listener stays null, so select then only dismisses.
        this(context, titles, currentIndex, listener == null ? null : listener::onTabSelected, 0);
    }

    public SelectPopup(Context context, List<String> titles, int currentIndex, OnTabSelectListener listener) {
        this(context, titles, currentIndex, listener == null ? null : listener::onItemSelected, 0);
    }

    private View buildGrid(Context context) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        // 8dp converted to pixels and used as the padding of both the grid and each cell; at
        // density 3 this is 24px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        grid.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(titles.get(i));
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            // The selected state lets the cell's selector colours show the current entry; an
            // out-of-range currentIndex selects no cell.
            item.setSelected(i == currentIndex);
            item.setOnClickListener(v -> select(position));
            // The row spec is left undefined so cells flow row by row, and column weight 1 with
            // width 0 splits each row into four equal columns: ten titles give rows of 4, 4 and 2.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(item, lp);
        }
        return grid;
    }

    /** Picks the entry at this position, as a tap on it does. */
    public void select(int position) {
        if (listener != null) {
            // An out-of-range position still reaches the listener, with a null title.
            listener.onSelect(position >= 0 && position < titles.size() ? titles.get(position) : null, position);
        }
        dismiss();
    }

    public void setShowPopupWindow(View anchor) {
        // An anchor not yet attached to a window has no window token to show the popup against, so
        // the call is skipped and nothing appears.
        if (anchor != null && anchor.getWindowToken() != null) {
            showAsDropDown(anchor);
        }
    }
}
