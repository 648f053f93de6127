/*
 * Tests the feedback module against a local backend. The model and the feedback API are built on
 * the app's Retrofit through a small repository manager, and their blocking first results are
 * checked against the served questions, history and threads. The activity tests open the history
 * list and a thread screen, then wait on the main looper for answers that arrive on another
 * thread. They bind rows by hand and read their texts, statuses and the next started activity.
 */
package com.module.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.mvp.entity.QjHelperQuestionBean;
import com.module.suggestions.mvp.model.QjFeedbackModel;
import com.module.suggestions.ui.activity.QjFeedbackDetailActivity;
import com.module.suggestions.ui.activity.QjFeedbackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.IRepositoryManager;
import unnamed.QjFeedbackService;
import unnamed.RetrofitHolder;

/** The help page's model loads the common questions the server serves; the feedback history and a thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFeedbackTest {

    /** The app's repository manager as the model gets it: API services from the app's Retrofit. */
    private static final IRepositoryManager REPOSITORY = new IRepositoryManager() {
        @NonNull
        @Override
        public <T> T createService(@NonNull Class<T> serviceClass) {
            // Each call creates a fresh Retrofit proxy for the requested interface; no service is
            // cached here.
            return RetrofitHolder.getInstance().getRetrofit().create(serviceClass);
        }

        @NonNull
        @Override
        public Context getContext() {
            // Gives the model the Robolectric application as its context.
            return RuntimeEnvironment.getApplication();
        }
    };

    @Test
    public void helpPageLoadsTheCommonQuestionsInTheServersOrder() throws Exception {
        backend.BackendServer.start(0);
        // blockingFirst waits on the test thread for the first emission; the raw cast lets the
        // response be read with its list type.
        BaseResponse<List<QjHelperQuestionBean>> response =
                (BaseResponse) new QjFeedbackModel(REPOSITORY).requestHelperCenterData().blockingFirst();
        assertEquals(true, response.isSuccess());
        List<QjHelperQuestionBean> questions = response.getData();
        // The server serves four questions; checking the first and the fourth titles pins down
        // that their order is kept.
        assertEquals(4, questions.size());
        assertEquals("天气数据多久更新一次？", questions.get(0).getQuestionTitle());
        assertEquals("桌面插件不刷新怎么办？", questions.get(3).getQuestionTitle());
    }

    @Test
    public void feedbackHistoryListsTheUsersFeedbackAndEachThreadItsReplies() throws Exception {
        backend.BackendServer.start(0);
        QjFeedbackService service = REPOSITORY.createService(QjFeedbackService.class);
        List<QjFeedbackListBean> history = service.getFeedbackList().blockingFirst().getData();
        assertEquals(2, history.size());
        assertEquals("桌面插件的温度没有自动刷新", history.get(1).getContent());
        // The second entry of the history is still being handled.
        assertEquals(QjFeedbackListBean.STATUS_DOING, history.get(1).getStatus());

        // The first thread has two entries, the second written by the admin; the second thread
        // holds only the user's own entry.
        List<QjFeedbackDetailBean> answered = service.getFeedbackDetail(history.get(0).getId()).blockingFirst().getData();
        assertEquals(2, answered.size());
        assertEquals(QjFeedbackDetailBean.TYPE_ADMIN, answered.get(1).getType());
        List<QjFeedbackDetailBean> open = service.getFeedbackDetail(history.get(1).getId()).blockingFirst().getData();
        assertEquals(1, open.size());
        assertEquals(QjFeedbackDetailBean.TYPE_USER, open.get(0).getType());
    }

    /** Runs the main looper until the list shows count rows (the answer comes back on an io thread). */
    private static RecyclerView awaitRows(Activity activity, int listId, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // Waits until the adapter is set and holds at least count items, for up to 250 rounds of
        // 20 ms (about five seconds). The assertion after it then demands exactly count, so too
        // many rows fail as well.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /** The row the list's adapter makes for a position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder directly lets a row be read without laying out the list or
        // scrolling to it; the list's own children play no part.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void historyScreenShowsEachFeedbackWithItsStateAndOpensItsThread() throws Exception {
        backend.BackendServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        QjFeedbackListActivity history = Robolectric.buildActivity(QjFeedbackListActivity.class).setup().get();
        // Two rows: the answered thread first, the open one second.
        RecyclerView list = awaitRows(history, R.id.feedback_list_recyclerview, 2);

        View answered = row(list, 0);
        assertEquals("小时预报里的降雨时间和实际不一致", text(answered, R.id.item_feedback_content));
        assertEquals("2026-12-10 15:02:41", text(answered, R.id.item_feedback_time));
        // answered more than two days ago: shown as closed
        assertEquals(app.getString(R.string.feedback_status_closed), text(answered, R.id.item_feedback_status));
        View open = row(list, 1);
        assertEquals(app.getString(R.string.feedback_status_doing), text(open, R.id.item_feedback_status));
        // With rows present, the empty-state view stays hidden.
        assertEquals(View.GONE, history.findViewById(R.id.feedback_list_nodata).getVisibility());

        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        answered.findViewById(R.id.item_feedback_root).performClick();
        // Robolectric records the intent instead of starting the activity, so the test can read
        // which screen and which thread id the tap asks for.
        Intent next = Shadows.shadowOf(history).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QjFeedbackDetailActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the default returned when the extra is missing, so a missing id fails here.
        assertEquals(12, next.getIntExtra(QjFeedbackDetailActivity.Companion.getExtraId(), 0));
    }

    @Test
    public void answeredThreadShowsTheQuestionAndRepliesAndOpenThreadSaysItIsBeingHandled() throws Exception {
        backend.BackendServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        Intent answeredIntent = new Intent(app, QjFeedbackDetailActivity.class)
                .putExtra(QjFeedbackDetailActivity.Companion.getExtraId(), 12);
        QjFeedbackDetailActivity answered = Robolectric.buildActivity(QjFeedbackDetailActivity.class, answeredIntent).setup().get();
        // The answered thread's list must hold exactly one row, while its question text is read
        // from a separate view.
        awaitRows(answered, R.id.feedback_detail_recyclerview, 1);
        assertEquals("小时预报里的降雨时间和实际不一致", text(answered.getWindow().getDecorView(), R.id.feedback_detail_content));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.feedback_detail_tip_view).getVisibility());
        assertEquals(app.getString(R.string.feedback_tip_closed),
                text(answered.getWindow().getDecorView(), R.id.feedback_detail_tip_content));

        Intent openIntent = new Intent(app, QjFeedbackDetailActivity.class)
                .putExtra(QjFeedbackDetailActivity.Companion.getExtraId(), 17);
        QjFeedbackDetailActivity open = Robolectric.buildActivity(QjFeedbackDetailActivity.class, openIntent).setup().get();
        // The open thread's list stays empty, so awaitRows would time out. This wait keys on the
        // question text being filled instead, for at most 250 rounds of 20 ms.
        for (int i = 0; i < 250 && ((TextView) open.findViewById(R.id.feedback_detail_content)).length() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("桌面插件的温度没有自动刷新", text(open.getWindow().getDecorView(), R.id.feedback_detail_content));
        assertEquals(0, ((RecyclerView) open.findViewById(R.id.feedback_detail_recyclerview)).getAdapter().getItemCount());
        assertEquals(app.getString(R.string.feedback_tip_doing),
                text(open.getWindow().getDecorView(), R.id.feedback_detail_tip_content));
        // While the thread is still being handled, the continue button is hidden.
        assertEquals(View.GONE, open.findViewById(R.id.feedback_detail_continue).getVisibility());
    }
}
