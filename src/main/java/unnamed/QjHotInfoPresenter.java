/*
 * Fetches a hot-info list through Retrofit on an IO thread, converts it on the main thread and
 * hands it to a LoadDataHost, reporting empty or failed loads through the host's LoadDataListener.
 * Each of the five resolve methods chooses among three StringDecoder strings: a match on content
 * wins, otherwise a match on the filter set through setFilter, otherwise the default. getActivity
 * falls back to ActivityStack's top activity when no activity was passed in.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

@Deprecated
public class QjHotInfoPresenter {

    public final String label = StringDecoder.a(new byte[]{}, new byte[]{});
    public final Activity activity;
    public final LoadDataHost dataHost;
    public String filter;
    /**
     * Final and set to false in the constructor, so it keeps that value for the presenter's whole
     * life.
     */
    public final boolean cancelled;

    public QjHotInfoPresenter(Activity activity, LoadDataHost loadDataHost) {
        this.cancelled = false;
        this.dataHost = loadDataHost;
        this.activity = activity;

    }

    private Activity getActivity() {
        return activity != null ? activity : ActivityStack.getInstance().getTopActivity();
    }




    public String resolveCode(String content) {
        String condition = StringDecoder.a(new byte[]{}, new byte[]{});
        // TextUtils.equals is null-safe, so a null content, or a filter not yet set, just fails to
        // match instead of throwing; content is tested first, so it overrides the filter.
        if (TextUtils.equals(content, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return condition;
    }

    public String resolveTitle(String content) {
        String condition = StringDecoder.a(new byte[]{}, new byte[]{});
        if (TextUtils.equals(content, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return condition;
    }

    public String resolveUnit(String content) {
        String condition = StringDecoder.a(new byte[]{}, new byte[]{});
        if (TextUtils.equals(content, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return condition;
    }

    public String resolveColor(String content) {
        String condition = StringDecoder.a(new byte[]{}, new byte[]{});
        if (TextUtils.equals(content, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return condition;
    }

    public String resolveText(String content) {
        String condition = StringDecoder.a(new byte[]{}, new byte[]{});
        if (TextUtils.equals(content, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            condition = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return condition;
    }

    public LoadDataListener getListener() {
        return dataHost.getLoadDataListener();
    }

    /**
     * A host that returns no listener turns the empty notice into a no-op rather than an error.
     */
    public void notifyEmpty() {
        LoadDataListener listener = getListener();
        if (listener == null) return;
        listener.onNoData();
    }

    @SuppressLint("CheckResult")
    public void loadHotList(String types, @NonNull String query_type, int isTopicRead, @NonNull int keywordType, @NonNull int cropSize, String topFlag) {
        // keywordType 1 gives mode 2 and every other value gives mode 1, so keywordType 0 sends
        // mode 1; mode goes to the request as its last argument.
        int mode = 2;
        if (keywordType != 1) {
            mode = 1;
        }
        // A new API proxy is created from RetrofitHolder's shared Retrofit on every call.
        NewsApi api = RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class);
        // Network work runs on the IO scheduler and all callbacks below run on the main thread, so
        // the host and listener are touched only from the UI thread.
        api.getHotInfoList(types, query_type, isTopicRead, keywordType, cropSize, topFlag, mode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {

                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> resp) {
                        if (resp.isSuccess()) {
                            // Converts the response beans into QjInfoItemBean items through the
                            // shared QjInfoConverter.
                            List<QjInfoItemBean> list = QjInfoConverter.getInstance().convert(resp.getData());
                            // For a null or empty list the empty notice fires, and the host still
                            // receives that same list in the next step, so it sees both signals.
                            if (list == null || list.size() == 0) {
                                notifyEmpty();
                            }
                            // getDataHost reads the final dataHost field, so both calls return the
                            // same host given to the constructor; a null host skips delivery.
                            if (getDataHost(QjHotInfoPresenter.this) != null) {
                                getDataHost(QjHotInfoPresenter.this).getNewsList("", list);
                            }
                        } else {
                            // An unsuccessful response reports empty and never calls getNewsList.
                            notifyEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any error, network or conversion, is reported as empty with no retry.
                        notifyEmpty();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Only resolve calls made after this see the new filter; the load request does not read it.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    public static LoadDataHost getDataHost(QjHotInfoPresenter presenter) {
        return presenter.dataHost;
    }
}
