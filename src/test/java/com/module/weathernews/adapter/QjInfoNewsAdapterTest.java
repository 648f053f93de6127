/*
 * Feeds QjInfoNewsAdapter a page of hot news from the local BackendServer and checks what its rows
 * show. firstPage calls the news API synchronously through the shared Retrofit instance and
 * converts the answer with QjInfoConverter. The adapter sits in a RecyclerView set as the
 * activity's content; layout() measures and lays it out by hand at a fixed size so every row gets
 * a holder. Other tests replace an item with a closed ad, and show that an ad row hidden by its
 * delete button comes back when the holder is rebound.
 */
package com.module.weathernews.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.holders.QjBqtAdBigPicHolder;
import com.module.weathernews.holders.QjNewsLeftPicHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import unnamed.NewsApi;
import unnamed.QjInfoConverter;
import unnamed.RetrofitHolder;

/**
 * The news feed's list: a page of hot news from the backend replacement (the request QjCommonNewsPresenter
 * makes, turned into list items by QjInfoConverter) shown by QjInfoNewsAdapter in a RecyclerView: one news row
 * (the one-picture row, which the served display type picks) per item, with its title and source; fishing news
 * hide the time; a closed ad takes the place of its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjInfoNewsAdapterTest {

    private BackendServer server;
    private Activity activity;
    private RecyclerView list;
    private QjInfoNewsAdapter adapter;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The lifecycle is passed as null, so these tests rely on the adapter binding rows without
        // one.
        adapter = new QjInfoNewsAdapter(activity, "", (Lifecycle) null);
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<QjInfoItemBean> firstPage() {
        // blockingFirst waits on the calling thread for the first emission, so the page is already
        // converted when the method returns.
        BaseResponse<List<QjHotInforItemBean>> answer = RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class)
                .requestHotInfo("", "", 7, 1, 10, "", 2).blockingFirst();
        return QjInfoConverter.getInstance().convert(answer.getData());
    }

    private void layout() {
        // The exact 20000 px height makes room for all six rows, so none of them is left without a
        // holder; findViewHolderForAdapterPosition returns null for rows that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void servedNewsShowOneRowEachWithTitleSourceAndTime() {
        adapter.replace(firstPage());
        layout();

        assertEquals(6, adapter.getItemCount());
        // The served display type selects the left-picture holder for the first item.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof QjNewsLeftPicHolder);
        assertEquals("北方多地迎来今冬首场降雪 交通出行需注意安全",
                ((TextView) row(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("气象资讯", ((TextView) row(1).findViewById(R.id.tv_source_time)).getText().toString());
        assertEquals("上海今明两天阴有小雨 周末转晴", ((TextView) row(5).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_gtime).getVisibility());
    }

    @Test
    public void fishingNewsHideTheTime() {
        adapter.setCurrentType("");
        // The type is set before replace, so every row is bound with it; setting it afterwards
        // would leave rows already bound.
        adapter.replace(firstPage());
        layout();

        assertTrue(adapter.isAnglingNews());
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_gtime).getVisibility());
    }

    @Test
    public void closedAdTakesThePlaceOfItsRowAndOutOfRangeIsIgnored() {
        adapter.replace(firstPage());

        // Position 2 is inside the six items and is replaced in place; position 99 is beyond them
        // and is ignored without an exception.
        adapter.closeAd(new QjInfoStreamAd(2, "", ""));
        adapter.closeAd(new QjInfoStreamAd(99, "", ""));

        // Replacing in place keeps the count at six, and the neighbouring row 1 is still a news
        // item.
        assertEquals(6, adapter.getItemCount());
        assertTrue(adapter.getmList().get(2) instanceof QjInfoStreamAd);
        assertTrue(adapter.getmList().get(1) instanceof QjInfoItemBean);
    }

    @Test
    public void deletedAdRowShowsAgainWhenItsHolderShowsAnotherItem() {
        View row = LayoutInflater.from(activity).inflate(R.layout.qj_item_ad_baidu_big_pic, list, false);
        // The ad holder is built by hand on an inflated row, outside the RecyclerView, so its
        // visibility and margins can be read directly.
        QjBqtAdBigPicHolder holder = new QjBqtAdBigPicHolder(activity, row, adapter);
        List<QjInfoItemBean> items = firstPage();
        holder.setData(items.get(0), 0, false);
        // The row is given a size before the delete click, in case the hide step uses the row's
        // measured size.
        row.layout(0, 0, 1080, 300);
        holder.ivDelete.performClick();
        // Idles one second so that work the delete click posted to the main looper has finished
        // before the rebind.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Rebinding with another item must undo the hide: visible again and no leftover top
        // margin.
        holder.setData(items.get(1), 1, false);

        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin);
    }
}
