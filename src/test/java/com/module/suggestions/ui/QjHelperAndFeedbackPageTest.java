/*
 * Checks the help-and-feedback screen's common-questions block. The activity is built, and a
 * presenter is wired by hand with the page as its view and a model on the app's Retrofit. Its
 * request must fill the list and show the block's title, while a null list must hide the title.
 */
package com.module.suggestions.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.suggestions.mvp.model.QjFeedbackModel;
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter;
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.ErrorHandlerConfig;
import unnamed.IRepositoryManager;
import unnamed.RetrofitHolder;

/**
 * Job: the help-and-feedback page shows the first three of the server's common questions (the page's own
 * presenter, model and API; the page is the presenter's view).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjHelperAndFeedbackPageTest {

    private static final IRepositoryManager REPOSITORY = new IRepositoryManager() {
        @NonNull
        @Override
        public <T> T createService(@NonNull Class<T> serviceClass) {
            // Services come straight from the app's Retrofit, a fresh proxy per call.
            return RetrofitHolder.getInstance().getRetrofit().create(serviceClass);
        }

        @NonNull
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    @Test
    public void helpPageShowsTheFirstThreeCommonQuestions() throws Exception {
        backend.BackendServer.start(0);
        QjHelperAndFeedbackActivity page = Robolectric.buildActivity(QjHelperAndFeedbackActivity.class).setup().get();
        View questionsTitle = page.findViewById(R.id.feedback_helper_title_view);
        // The title is hidden first, so finding it visible later proves the presenter's answer
        // turned it on, not the activity's own start.
        questionsTitle.setVisibility(View.GONE);
        RecyclerView questions = page.findViewById(R.id.feedback_recyclerview);

        QjFeedbackPresenter presenter = new QjFeedbackPresenter(new QjFeedbackModel(REPOSITORY), page);
        // The presenter's error handler is set by hand before getCommonQuestions runs the request.
        presenter.mErrorHandler = new ErrorHandlerConfig(RuntimeEnvironment.getApplication()).build();
        presenter.getCommonQuestions();
        // Up to 150 rounds of looper idling and 20 ms sleeps, about three seconds, until the list
        // has any row.
        for (int i = 0; i < 150 && questions.getAdapter().getItemCount() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, questionsTitle.getVisibility());
        assertEquals(3, questions.getAdapter().getItemCount());
    }

    @Test
    public void noQuestionsHidesTheQuestionsBlock() {
        QjHelperAndFeedbackActivity page = Robolectric.buildActivity(QjHelperAndFeedbackActivity.class).setup().get();
        // Needs no server, because the page is handed null directly.
        page.setCommonQuestions(null);
        assertEquals(View.GONE, page.findViewById(R.id.feedback_helper_title_view).getVisibility());
    }
}
