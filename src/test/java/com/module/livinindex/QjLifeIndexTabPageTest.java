/*
 * Robolectric tests of QjLifeIndexTabActivity. open starts the backend, sets the activity up,
 * injects it through AppComponentBuilder with the APP component and a LifeIndexTabMapper, calls
 * the injected presenter and polls until the page's indicator list fills. The first test checks
 * the tab titles, the block count, that each block lies on screen and the texts shown. The second
 * test rebinds the list and compares the first block's grid size before and after.
 */
package com.module.livinindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.changan.sky.ShownTexts;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.google.gson.Gson;
import com.module.livinindex.activity.QjLifeIndexTabActivity;
import com.module.livinindex.holder.QjLifeIndexTabHolder;
import com.module.livinindex.presenter.QjLifeIndexTabPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AppComponent;
import unnamed.AppComponentBuilder;
import unnamed.ErrorHandlerConfig;
import unnamed.LifeIndexTabMapper;
import unnamed.RetrofitHolder;

/**
 * The life-index page, given its presenter by its component, shows one tab and one block per index type, titled by the
 * type's name, the blocks on the screen below the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjLifeIndexTabPageTest {

    /** The app's component as MVPArms would hand it to the page: Retrofit services of the app's network layer. */
    private static final AppComponent APP = new AppComponent() {
        // One map for every caller, since APP is a single static instance shared by both tests.
        private final Map<String, Object> extras = new HashMap<>();

        @NonNull
        @Override
        public Application application() {
            return RuntimeEnvironment.getApplication();
        }

        @NonNull
        @Override
        public Gson gson() {
            // A new Gson on each call.
            return new Gson();
        }

        @NonNull
        @Override
        public RxErrorHandler rxErrorHandler() {
            // A new error handler, built from the Robolectric application, on each call.
            return new ErrorHandlerConfig(RuntimeEnvironment.getApplication()).build();
        }

        @NonNull
        @Override
        public Map<String, Object> extras() {
            return extras;
        }

        // Does nothing; the builder's component performs the page's injection.
        @Override
        public void inject(@NonNull Object target) {
        }

        @NonNull
        @Override
        public <T> T createService(@NonNull Class<T> serviceClass) {
            // Every service comes from RetrofitHolder's shared Retrofit.
            return RetrofitHolder.getInstance().getRetrofit().create(serviceClass);
        }

        @NonNull
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    private static QjLifeIndexTabActivity open() throws InterruptedException {
        backend.BackendServer.start(0);
        // setup() creates, starts, resumes and shows the activity, so later layout gives the
        // blocks real heights.
        QjLifeIndexTabActivity page = Robolectric.buildActivity(QjLifeIndexTabActivity.class).setup().get();
        // Injection comes after setup and before the presenter call, because page.mPresenter is
        // only set by this inject.
        AppComponentBuilder.builder().appComponent(APP).lifeIndexTabModule(new LifeIndexTabMapper(page)).build().inject(page);

        ((QjLifeIndexTabPresenter) page.mPresenter).getLifeIndexData("", "101010100", "", "");
        // At most 150 rounds of idling and a 20 ms sleep, so about three seconds.
        for (int i = 0; i < 150 && page.getIndicatorList().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle runs the layout work queued after the tabs were filled.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void pageShowsOneTabAndOneBlockPerIndexType() throws Exception {
        QjLifeIndexTabActivity page = open();

        assertEquals(Arrays.asList("生活", "健康"), page.getIndicatorList());
        ParentRecyclerView list = page.findViewById(R.id.parentRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        MagicIndicator tabs = page.findViewById(R.id.life_indicator);
        assertEquals(2, ((CommonNavigator) tabs.getNavigator()).getAdapter().getCount());
        // The decor view's height serves as the bottom edge of the screen.
        int screen = page.getWindow().getDecorView().getHeight();
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            int[] at = new int[2];
            list.getChildAt(i).getLocationOnScreen(at);
            // Each block must have a height and a top above the screen's bottom, so it starts on
            // screen rather than below it.
            assertTrue(list.getChildAt(i).getHeight() > 0 && at[1] < screen);
        }
        List<String> tabTitles = new ArrayList<>();
        // Collects the texts that ShownTexts finds under the indicator, which must be exactly the
        // two type names in order.
        ShownTexts.texts(tabs, tabTitles);
        assertEquals(Arrays.asList("生活", "健康"), tabTitles);
        List<String> blockTexts = new ArrayList<>();
        ShownTexts.texts(list, blockTexts);
        // containsAll because the blocks show other text besides the type names.
        assertTrue(blockTexts.containsAll(Arrays.asList("生活", "健康")));
    }

    @Test
    public void aBlockBoundAgainShowsItsIndicesOnce() throws Exception {
        QjLifeIndexTabActivity page = open();
        ParentRecyclerView list = page.findViewById(R.id.parentRecyclerView);
        RecyclerView grid = ((QjLifeIndexTabHolder) list.findViewHolderForAdapterPosition(0)).getBinding().itemRlv;
        int shown = grid.getAdapter().getItemCount();

        // Rebinds every block; the idle runs the resulting layout pass.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up again, since the rebind may have given position 0 a different holder.
        grid = ((QjLifeIndexTabHolder) list.findViewHolderForAdapterPosition(0)).getBinding().itemRlv;
        // An equal count shows the rebind did not add the indices a second time.
        assertEquals(shown, grid.getAdapter().getItemCount());
    }
}
