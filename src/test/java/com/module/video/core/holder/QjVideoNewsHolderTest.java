/*
 * A Robolectric test that inflates the news card's binding and wraps it in a QjVideoNewsHolder
 * built with an empty string and the activity. It binds the holder twice and checks that the
 * card's container holds exactly one child each time, so a second bind must not add the news feed
 * view again.
 */
package com.module.video.core.holder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.module.video.core.bean.QjNewsItemBean;
import com.module.video.databinding.QjVideoItemNewsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The weather video tab: its recommended-video card holds the news module's feed, put in once however often
 * the card is bound again.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVideoNewsHolderTest {

    @Test
    public void newsCardHoldsTheNewsFeedOnce() {
        // A set-up FragmentActivity supplies the context the holder needs to place the news
        // module's feed.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflated with attachToRoot false, so the binding's views are not added to the throwaway
        // parent.
        QjVideoItemNewsBinding binding =
                QjVideoItemNewsBinding.inflate(LayoutInflater.from(activity), new FrameLayout(activity), false);
        QjVideoNewsHolder holder = new QjVideoNewsHolder(binding, "", activity);

        // The first bind puts the feed into the container, which then holds one child.
        holder.bindData(new QjNewsItemBean(), new ArrayList<>());
        assertEquals(1, binding.layoutContainer.getChildCount());

        // A second bind with a new bean must leave the count at one rather than two.
        holder.bindData(new QjNewsItemBean(), new ArrayList<>());
        assertEquals(1, binding.layoutContainer.getChildCount());
    }
}
