package unnamed;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/** The video-news model: asks the backend for a video's play address. */
public interface VideoModel extends IModel {

    Observable<ResponseBody> getVideoUrl(String videoId);
}
