/*
 * Robolectric tests that build a QjVideoAdapter over a hand-made list of section beans and drive
 * it as a RecyclerView would. Each card is made by calling onCreateViewHolder with the view type
 * reported for its position, then onBindViewHolder with an empty payload list, so creation must
 * come before binding. The batch helper supplies the video content for the weather and farming
 * sections. The first test checks item count, view types, holder classes and bound titles. The
 * second binds each card, moves its "next" off the card and checks that a play/pause toggle leaves
 * it stopped.
 */
package com.module.video.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.module.video.core.bean.QjNewsItemBean;
import com.module.video.core.bean.QjVideoAgItemBean;
import com.module.video.core.bean.QjVideoWeatherItemBean;
import com.module.video.core.holder.QjVideoAgricultureItemHolder;
import com.module.video.core.holder.QjVideoBaseItemHolder;
import com.module.video.core.holder.QjVideoWeatherItemHolder;
import com.service.video.bean.QjContentEntity;
import com.service.video.bean.QjVideoAgBean;
import com.service.video.bean.QjVideoBean;
import com.service.video.bean.QjVideoWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The weather video tab: its list shows the weather video card, the farming card and the ad slots in the
 * order given, each card titled from its section.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVideoAdapterTest {

    /**
     * Builds one content batch whose list holds one QjVideoBean per title. Each title is used as
     * both title and property, and every video shares the batch's date. For example, batch(d, "A",
     * "B") gives a batch dated d with two videos; with no titles the list is empty.
     */
    private static QjContentEntity batch(String date, String... titles) {
        List<QjVideoBean> videos = new ArrayList<>();
        for (String title : titles) {
            QjVideoBean video = new QjVideoBean();
            video.setTitle(title);
            video.setProperty(title);
            video.setPublishTime(date);
            videos.add(video);
        }
        QjContentEntity content = new QjContentEntity();
        content.setPublishBatchDate(date);
        content.setList(videos);
        return content;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void listShowsTheVideoCardsInOrderWithTheirTitles() {
        // setup() drives the activity through its lifecycle so it can inflate card layouts and
        // serve as the adapter's FragmentActivity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjVideoWeatherBean weather = new QjVideoWeatherBean();
        weather.setTitle("Weather forecast videos");
        // The weather section gets a single batch holding two videos, so its card has more than
        // one video to show.
        weather.setContent(Collections.singletonList(batch("2026-12-16", "Morning forecast", "Noon forecast")));
        QjVideoWeatherItemBean weatherItem = new QjVideoWeatherItemBean();
        weatherItem.setData(weather);
        QjVideoAgBean farming = new QjVideoAgBean();
        farming.setTitle("Farming videos");
        farming.setContent(Collections.singletonList(batch("2026-12-15", "Winter wheat care")));
        QjVideoAgItemBean farmingItem = new QjVideoAgItemBean();
        farmingItem.setData(farming);

        // The list mixes every kind of row in a fixed order: weather, ad, farming, news. Positions
        // 0 to 3 below depend on this order, and the ad bean is built with an empty string and the
        // TYPE_AD_FIRST constant.
        List<CommItemBean> list = Arrays.asList(weatherItem,
                new CommItemADBean("", CommItemADBean.TYPE_AD_FIRST), farmingItem, new QjNewsItemBean());
        QjVideoAdapter adapter = new QjVideoAdapter(activity, list);
        assertEquals(4, adapter.getItemCount());
        // The view types the test expects are weather 2, the ad's own TYPE_AD_FIRST, farming 1 and
        // news 3. Each is fed back to onCreateViewHolder below, so a changed number on either side
        // shows up as the wrong holder class.
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(CommItemADBean.TYPE_AD_FIRST, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(3, adapter.getItemViewType(3));

        FrameLayout parent = new FrameLayout(activity);
        // Binding with an empty payload list is the step that writes the section's title into the
        // card's title view; creation alone leaves it unset.
        CommItemHolder weatherHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // The cast to Object keeps the compiler from rejecting the instanceof check between the
        // declared holder type and the card class.
        assertTrue((Object) weatherHolder instanceof QjVideoWeatherItemHolder);
        adapter.onBindViewHolder(weatherHolder, 0, new ArrayList<>());
        assertEquals("Weather forecast videos",
                ((TextView) weatherHolder.itemView.findViewById(R.id.video_weather_item_title)).getText().toString());

        // The ad row is only created, never bound; only its holder class is checked.
        Object adHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        assertTrue(adHolder instanceof CommItemAdHolder);

        CommItemHolder farmingHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        assertTrue((Object) farmingHolder instanceof QjVideoAgricultureItemHolder);
        // The farming card is bound at position 2, its place in the list. Its title sits in a
        // different view id from the weather card's title.
        adapter.onBindViewHolder(farmingHolder, 2, new ArrayList<>());
        assertEquals("Farming videos",
                ((TextView) farmingHolder.itemView.findViewById(R.id.video_common_item_title)).getText().toString());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void playPauseOnACardMovedPastItsLastVideoLeavesItStopped() {
        // The activity is set up fresh for this test, as in the first one.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjVideoWeatherBean weather = new QjVideoWeatherBean();
        // Each section holds one video, so after the reset there is no further video left inside
        // the card.
        weather.setContent(Collections.singletonList(batch("2026-12-16", "Morning forecast")));
        QjVideoWeatherItemBean weatherItem = new QjVideoWeatherItemBean();
        weatherItem.setData(weather);
        QjVideoAgBean farming = new QjVideoAgBean();
        farming.setContent(Collections.singletonList(batch("2026-12-15", "Winter wheat care")));
        QjVideoAgItemBean farmingItem = new QjVideoAgItemBean();
        farmingItem.setData(farming);
        QjVideoAdapter adapter = new QjVideoAdapter(activity, Arrays.asList(weatherItem, farmingItem));

        // Both cards, weather at 0 and farming at 1, go through the same create, bind, reset and
        // toggle sequence.
        for (int position = 0; position < 2; position++) {
            CommItemHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position, new ArrayList<>());
            // The double cast reaches the base card holder, which carries the playback methods
            // used below.
            QjVideoBaseItemHolder<?> card = (QjVideoBaseItemHolder<?>) (Object) holder;
            card.onResetNextVideo(); // "next" went on to the card below
            // A toggle on a card whose "next" has moved to the card below must not start it again,
            // so isPlaying stays false.
            card.onPlayOrPause();
            assertFalse(card.isPlaying());
        }
    }
}
