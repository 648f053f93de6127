/*
 * Builds a news-list fragment that keeps its jump parameters in a serialized argument Bundle and
 * loads items through a common news presenter. initPresenter creates that presenter once and hands
 * it the source. requestNewsDatas then picks a channel id and request type from currentNewsFlag
 * and forwards them, together with the paging fields, to the presenter.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.model.QjNewsModel;
import com.module.weathernews.mvp.presenter.QjCommonNewsPresenter;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjInfoNewsFragment extends QjBaseNewsFragment {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static QjInfoNewsFragment newInstance(QjNewsJumpParamsBean mQjNewsJumpParamsBean) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjInfoNewsFragment newsFragment = new QjInfoNewsFragment();
        Bundle bundle = new Bundle();
        // The parameters bean is attached through setArguments under a decoded key, so it travels
        // in the fragment's argument Bundle instead of a field.
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), mQjNewsJumpParamsBean);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void initPresenter() {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The null check stops repeated calls from replacing an existing presenter and the source
        // already given to it.
        if (mPresenter == null) {
            mPresenter = new QjCommonNewsPresenter(new QjNewsModel(null), this);
            ((QjNewsPresenter) mPresenter).setInfoSource(mSource);
        }
    }


    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // The default channel is mChannelID as text. The two flag matches below swap it for fixed
        // decoded channel ids.
        String channelId = String.valueOf(mChannelID);
        int requestType = 0;
        if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            requestType = 0;
            channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
            requestType = 7;
        } else {
            // Any other flag keeps its own channel id with request type 7, the same type as the
            // second branch. Only the first flag requests type 0.
            requestType = 7;
        }
        // The instanceof test also fails for null, so a missing presenter or one of another type
        // sends no request.
        if (mPresenter != null && mPresenter instanceof QjCommonNewsPresenter) {
            ((QjCommonNewsPresenter) mPresenter).requestHotInfoData("", channelId, requestType, mPageIndex, mPageNums, mSource);
        }
    }
}
