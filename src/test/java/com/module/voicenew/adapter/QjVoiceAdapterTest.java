/*
 * Builds one day item and one month item from fixed speech models, hands them to a QjVoiceAdapter
 * hosted by a Robolectric FragmentActivity, and checks how the adapter maps positions to view
 * types and what its holders show once bound. Positions wrap around the data, so with two items
 * position 2 reads as item 0 and position 3 as item 1. Holders are created from getItemViewType
 * and bound by calling the adapter directly under a plain FrameLayout, with no RecyclerView or
 * layout pass. A second test shows that zero or one item gives a count of exactly that many, with
 * no wrapping.
 */
package com.module.voicenew.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsDayEntity;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.holder.QjVoiceContrastHolder;
import com.module.voicenew.holder.QjVoiceMonthHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import unnamed.SpeechDayItem;
import unnamed.SpeechMonthState;

/**
 * The alternative voice tab: its pager shows today/tomorrow and the 15-day look-back round and round,
 * and each page shows the speech data it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceAdapterTest {

    /**
     * Builds the item behind the contrast (today) page; the values set here are the ones the first
     * test expects back from the holder's text views.
     */
    private static SpeechDayItem day() {
        OsSpeechDayModel model = new OsSpeechDayModel("101010100");
        model.setCurrentTemper(21);
        model.setCurrentSkycon("Sunny");
        model.setWindDirection("North wind");
        // The holder is expected to show only "3" for this "3L" level, so the suffix is dropped on
        // display.
        model.setWindLevel("3L");
        model.setAqi("Good");
        model.setDaySkycon("Cloudy");
        model.setNightSkycon("Clear");
        model.setMaxTemper(26);
        model.setMinTemper(14);
        SpeechDayItem item = new SpeechDayItem("101010100");
        item.setDayTitle("Beijing");
        item.setDaySubtitle("CLEAR_DAY");
        item.setDayModel(model);
        return item;
    }

    /**
     * Builds the item behind the month page: one rainy day plus the month's maximum temperature
     * and difference.
     */
    private static SpeechMonthState month() {
        OsSpeechMonthModel model = new OsSpeechMonthModel("101010100");
        OsDayEntity rainy = new OsDayEntity("RAIN");
        // The month and day are kept as separate strings, and the page shows them joined as
        // "06/18", so the slash belongs to the month part.
        rainy.setMonth("06/");
        rainy.setDay("18");
        model.setDayList(Collections.singletonList(rainy));
        model.setMaxTemper(33);
        model.setMinTemper(17);
        model.setDiffTemper(9);
        SpeechMonthState state = new SpeechMonthState("101010100");
        // The three counts are expected to come back unchanged on the month page: selectedIndex 4
        // as waterCount, startValue 6 as riseCount and endValue 2 as fallCount.
        state.setSelectedIndex(4);
        state.setStartValue(6);
        state.setEndValue(2);
        state.setSpeechMonth(model);
        return state;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pagesShowTheDayAndMonthSpeechData() {
        // setup() drives the activity to resumed, so its lifecycle is active before the adapter
        // receives it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjVoiceAdapter adapter = new QjVoiceAdapter(activity, activity.getLifecycle());
        // The order of the list fixes the page order: the contrast item is position 0 and the
        // month item is position 1.
        adapter.setData(Arrays.<CommItemBean>asList(new QjVoiceContrastItemBean(day()), new QjVoiceMonthItemBean(month())));
        FrameLayout parent = new FrameLayout(activity);

        // getPosition gives the first index holding the type; the month sits at index 1, so adding
        // one gives the two pages. A type with no item, like TYPE_WORD, gives -1.
        assertEquals(2, adapter.getPosition(QjVoiceAdapter.TYPE_MONTH) + 1);
        assertEquals(-1, adapter.getPosition(QjVoiceAdapter.TYPE_WORD));
        // the pager goes round: page 2 is today again, page 3 the month
        assertEquals(QjVoiceAdapter.TYPE_CONTRAST, adapter.getItemViewType(2));
        assertEquals(QjVoiceAdapter.TYPE_MONTH, adapter.getItemViewType(3));

        // The view type decides the holder class, so the casts below fail if position 0 is not
        // mapped to TYPE_CONTRAST or position 1 to TYPE_MONTH.
        CommItemHolder dayHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(dayHolder, 0);
        QjVoiceContrastHolder contrast = (QjVoiceContrastHolder) dayHolder;
        assertEquals("Beijing", contrast.binding.tvAddress.getText().toString());
        assertEquals("21", contrast.binding.tvTemp.getText().toString());
        assertEquals("Sunny", contrast.binding.tvDesc.getText().toString());
        assertEquals("3", contrast.binding.tvWindLevel.getText().toString());
        assertEquals("Cloudy", contrast.binding.todayDayDesc.getText().toString());
        // The night slot shows the day model's minimum temperature (14), not its maximum (26).
        assertEquals("14", contrast.binding.todayNightTemp.getText().toString());

        CommItemHolder monthHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(monthHolder, 1);
        QjVoiceMonthHolder monthPage = (QjVoiceMonthHolder) monthHolder;
        assertEquals("4", monthPage.binding.waterCount.getText().toString());
        assertEquals("06/18", monthPage.binding.waterDate.getText().toString());
        assertEquals("6", monthPage.binding.riseCount.getText().toString());
        assertEquals("33", monthPage.binding.riseTempMax.getText().toString());
        assertEquals("2", monthPage.binding.fallCount.getText().toString());
        assertEquals("9", monthPage.binding.tempDiff.getText().toString());
    }

    /**
     * With no data or a single page, the count is the real item count; wrapping only starts above
     * one page.
     */
    @Test
    public void emptyOrSinglePageDoesNotGoRound() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjVoiceAdapter adapter = new QjVoiceAdapter(activity, activity.getLifecycle());
        assertEquals(0, adapter.getItemCount());
        adapter.setData(Collections.<CommItemBean>singletonList(new QjVoiceMonthItemBean(month())));
        assertEquals(1, adapter.getItemCount());
        assertEquals(0, adapter.getPosition(QjVoiceAdapter.TYPE_MONTH));
    }
}
