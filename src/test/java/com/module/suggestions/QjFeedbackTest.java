package com.module.suggestions;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.mvp.entity.QjHelperQuestionBean;
import com.module.suggestions.mvp.model.QjFeedbackModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.IRepositoryManager;
import unnamed.QjFeedbackService;
import unnamed.RetrofitHolder;

/** Job 73: the help page's model loads the common questions the server serves; job 74: the feedback history and a thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFeedbackTest {

    /** The app's repository manager as the model gets it: API services from the app's Retrofit. */
    private static final IRepositoryManager REPOSITORY = new IRepositoryManager() {
        @NonNull
        @Override
        public <T> T createService(@NonNull Class<T> serviceClass) {
            return RetrofitHolder.getInstance().getRetrofit().create(serviceClass);
        }

        @NonNull
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    @Test
    public void helpPageLoadsTheCommonQuestionsInTheServersOrder() throws Exception {
        backend.BackendServer.start(0);
        BaseResponse<List<QjHelperQuestionBean>> response =
                (BaseResponse) new QjFeedbackModel(REPOSITORY).requestHelperCenterData().blockingFirst();
        assertEquals(true, response.isSuccess());
        List<QjHelperQuestionBean> questions = response.getData();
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
        assertEquals(QjFeedbackListBean.STATUS_DOING, history.get(1).getStatus());

        List<QjFeedbackDetailBean> answered = service.getFeedbackDetail(history.get(0).getId()).blockingFirst().getData();
        assertEquals(2, answered.size());
        assertEquals(QjFeedbackDetailBean.TYPE_ADMIN, answered.get(1).getType());
        List<QjFeedbackDetailBean> open = service.getFeedbackDetail(history.get(1).getId()).blockingFirst().getData();
        assertEquals(1, open.size());
        assertEquals(QjFeedbackDetailBean.TYPE_USER, open.get(0).getType());
    }
}
