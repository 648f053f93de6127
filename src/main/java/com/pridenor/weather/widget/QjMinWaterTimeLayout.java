/*
 * Shows up to five time labels, each paired with a tick line at the same array index.
 * setTimeStrings fills the labels in order and hides the ticks of unused slots. It also exposes
 * the horizontal centres of the first and last ticks so that other views can line up with them.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.changan.sky.R;

public class QjMinWaterTimeLayout extends FrameLayout {
    /**
     * Both arrays have a fixed size of five, and index i of one belongs with index i of the other.
     */
    public final TextView[] timeViews = new TextView[5];
    public final View[] lineViews = new View[5];

    public View firstLine;
    public View lastLine;

    public final void initViews() {
        View inflate = View.inflate(getContext(), R.layout.qj_min_water_time_view, this);

        timeViews[0] = inflate.findViewById(R.id.tvTime1);
        timeViews[1] = inflate.findViewById(R.id.tvTime2);
        timeViews[2] = inflate.findViewById(R.id.tvTime3);
        timeViews[3] = inflate.findViewById(R.id.tvTime4);
        timeViews[4] = inflate.findViewById(R.id.tvTime5);

        lineViews[0] = inflate.findViewById(R.id.viewFirstLine);
        lineViews[1] = inflate.findViewById(R.id.viewSecondLine);
        lineViews[2] = inflate.findViewById(R.id.viewThirdLine);
        lineViews[3] = inflate.findViewById(R.id.viewForthLine);
        lineViews[4] = inflate.findViewById(R.id.viewLastLine);

        // These are the same views as lineViews[0] and lineViews[4], kept under their own names
        // for the position getters.
        firstLine = inflate.findViewById(R.id.viewFirstLine);
        lastLine = inflate.findViewById(R.id.viewLastLine);
    }

    public QjMinWaterTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Returns the tick's centre in parent coordinates: its left x plus half its measured width, so
     * x=40 and width=10 give 45. It reads 0-based values until the view has been measured and laid
     * out.
     */
    public int getFirstTimePosX() {
        return (int) firstLine.getX() + firstLine.getMeasuredWidth() / 2;
    }

    public int getLastTimePosX() {
        return (int) lastLine.getX() + lastLine.getMeasuredWidth() / 2;
    }

    /**
     * A null or empty array returns at once, so the current texts and tick visibility are left
     * unchanged.
     */
    public void setTimeStrings(String[] viewData) {
        if (viewData == null || viewData.length == 0) {
            return;
        }

        // Entries past the fifth are ignored by the break.
        for (int i = 0; i < viewData.length; ++i) {
            if (timeViews.length <= i) {
                break;
            }
            lineViews[i].setVisibility(View.VISIBLE);
            String hour = viewData[i];
            timeViews[i].setText(hour);
        }
        // With three strings, ticks 0 to 2 are shown and ticks 3 and 4 are hidden. The hidden
        // slots keep their old text. With five or more strings, this loop does not run.
        for (int i = viewData.length; i < lineViews.length; ++i) {
            lineViews[i].setVisibility(View.GONE);
        }
    }
}
