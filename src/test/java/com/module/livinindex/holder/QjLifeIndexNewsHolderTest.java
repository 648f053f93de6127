/*
 * Inflates the news row into a detached FrameLayout parent and wraps it in the holder with the
 * activity's fragment manager. It then binds an empty news bean and a blank list once the backend
 * is gone, and polls the main looper until the root block turns GONE.
 */
package com.module.livinindex.holder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.module.livinindex.bean.QjLifeDetailNewsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The news block: when no news comes (here no backend answers) the block folds away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjLifeIndexNewsHolderTest {

    @Test
    public void aNewsBlockWithoutNewsFoldsAway() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View row = LayoutInflater.from(page).inflate(R.layout.qj_view_life_detai_news, new FrameLayout(page), false);
        QjLifeIndexNewsHolder holder = new QjLifeIndexNewsHolder(row, page.getSupportFragmentManager());
        // The block starts VISIBLE, so the GONE checked at the end is a change made after bindData
        // rather than the layout's default.
        assertEquals(View.VISIBLE, holder.getRootLl().getVisibility());

        backend.BackendServer.start(0).stop(); // the app now points at a server that is gone
        holder.bindData(new QjLifeDetailNewsBean(), new ArrayList<>());
        // Up to 300 rounds, each moving the main looper's clock 100 ms ahead and sleeping 30 ms of
        // wall time, so a reply from another thread has time to be posted; the loop stops as soon
        // as the block is GONE.
        for (int i = 0; i < 300 && holder.getRootLl().getVisibility() != View.GONE; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        assertEquals(View.GONE, holder.getRootLl().getVisibility());
        // Folding away also sets a zero height, while the frame inside keeps one child.
        assertEquals(0, holder.getRootLl().getLayoutParams().height);
        assertEquals(1, holder.getFrameLayout().getChildCount());
    }
}
