package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/** What the feedback presenter (QjFeedBackPresenter) asks of its page: the page, and to open the camera or the album. */
public interface FeedBackView extends IView {
    Activity getActivity();

    void takePhoto();

    void lookPhoto();
}
