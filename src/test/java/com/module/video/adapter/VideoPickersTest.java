/*
 * Robolectric tests that drive two small adapters by hand. Each test creates holders into one
 * shared parent, binds them with an empty payload list, reads their views and clicks them. The
 * listeners append what they report to plain lists, so the order of the taps can be checked. The
 * entry helper builds the date picker's beans with a time text, a position and a checked flag. For
 * the button row, each QjVideoBean's selected flag shows up as the selected state of its row.
 */
package com.module.video.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.video.core.bean.QjChooseBean;
import com.service.video.bean.QjVideoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The weather video tab: the date picker of a video item (QjChooseAdapter, QjChooseHolder) shows the
 * publish times, marks the chosen one and reports the tapped entry's position; the button row under a video
 * (QjBtnItemAdapter, QjVideoBtnItemHolder) shows the videos' titles, marks the playing one and reports the
 * tapped video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPickersTest {

    /**
     * One parent layout, made from the Robolectric application, is reused for every holder in both
     * tests.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * The position set here is the value the adapter reports back when the entry is tapped.
     */
    private static QjChooseBean entry(String time, int position, boolean checked) {
        QjChooseBean bean = new QjChooseBean(time);
        bean.setPosition(position);
        bean.setChecked(checked);
        return bean;
    }

    @Test
    public void datePickerShowsTimesMarksTheChosenOneAndReportsTheTappedPosition() {
        List<Integer> chosen = new ArrayList<>();
        // The cast fixes which constructor the null argument goes to; the picker runs here with no
        // lifecycle at all.
        QjChooseAdapter adapter = new QjChooseAdapter((Lifecycle) null);
        // Each reported position is appended, so the list records the taps in the order they
        // happen.
        adapter.setListener(chosen::add);
        // Of the two entries only the second is checked.
        adapter.setData(Arrays.asList(entry("2026-12-15/08", 0, false), entry("2026-12-15/20", 1, true)));
        assertEquals(2, adapter.getItemCount());

        CommItemHolder<?> first = createAndBind(adapter, 0);
        CommItemHolder<?> second = createAndBind(adapter, 1);
        TextView firstDate = first.itemView.findViewById(R.id.date);
        TextView secondDate = second.itemView.findViewById(R.id.date);

        assertEquals("2026-12-15/08", firstDate.getText().toString());
        assertEquals("2026-12-15/20", secondDate.getText().toString());
        // An unchecked entry's date has a plain ColorDrawable background and the checked one has
        // some other drawable; this is how the test tells the marked entry.
        assertTrue(firstDate.getBackground() instanceof ColorDrawable);
        assertFalse(secondDate.getBackground() instanceof ColorDrawable);

        // The checked entry is tapped first and the unchecked one second. The expected list [1, 0]
        // shows that a tap reports its position whether or not the entry is already checked.
        secondDate.performClick();
        firstDate.performClick();
        assertEquals(Arrays.asList(1, 0), chosen);
    }

    /**
     * The raw holder type lets the generic bind method accept it. View type 0 is passed for every
     * row.
     */
    private CommItemHolder<?> createAndBind(QjChooseAdapter adapter, int position) {
        CommItemHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position, new ArrayList<>());
        return holder;
    }

    @Test
    public void buttonRowShowsTitlesMarksThePlayingVideoAndReportsTheTappedOne() {
        QjVideoBean morning = new QjVideoBean();
        // The first video is marked selected before the adapter is built; the second is left
        // unselected.
        morning.setTitle("早间天气");
        morning.setSelected(true);
        QjVideoBean evening = new QjVideoBean();
        evening.setTitle("晚间天气");
        List<QjVideoBean> tapped = new ArrayList<>();

        QjBtnItemAdapter adapter = new QjBtnItemAdapter(Arrays.asList(morning, evening));
        // The callback collects each tapped video object.
        adapter.setVideoCallback(tapped::add);
        assertEquals(2, adapter.getItemCount());

        CommItemHolder<Object> first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0, new ArrayList<>());
        CommItemHolder<Object> second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1, new ArrayList<>());

        TextView firstText = first.itemView.findViewById(R.id.video_item_btn_text);
        TextView secondText = second.itemView.findViewById(R.id.video_item_btn_text);
        assertEquals("早间天气", firstText.getText().toString());
        assertEquals("晚间天气", secondText.getText().toString());
        // The bean's selected flag becomes the row view's selected state: true for the first row,
        // false for the second.
        assertTrue(first.itemView.isSelected());
        assertFalse(second.itemView.isSelected());

        // The click goes to the text view inside the row. assertSame checks that the callback
        // receives the very bean from the list, not a copy.
        secondText.performClick();
        assertEquals(1, tapped.size());
        assertSame(evening, tapped.get(0));
    }
}
