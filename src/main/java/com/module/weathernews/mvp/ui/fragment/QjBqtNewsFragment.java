/*
 * Fills the shared news list from a native content-feed SDK. onCreate builds a NativeCPUManager
 * with cpuAdListener and attaches request parameters made of a random 16-character user id and a
 * sub-channel id. setupView turns the inherited mChannelID string into mChannelId.
 * requestNewsDatas then loads the page in mPageIndex. Results come back through cpuAdListener:
 * onAdLoaded converts each IBasicCPUData into a QjInfoItemBean and hands the list to getNewsList,
 * and onAdError hands it null.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.DateUtils4;
import unnamed.Logger2;
import unnamed.QjInfoConverter;
import unnamed.StringDecoder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 百度新闻
 */
public class QjBqtNewsFragment extends QjBaseNewsFragment {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private NativeCPUManager mCpuManager;
    private CPUAdRequest.Builder builder;
    /**
     * Stays 0 when mChannelID is not a number, because setupView swallows the parse error and
     * loadAd still sends this value.
     */
    public int mChannelId = 0;

    /**
     * The params bean is stored as a Serializable in the argument bundle, so Android restores it
     * when it re-creates the fragment.
     */
    public static QjBqtNewsFragment newInstance(QjNewsJumpParamsBean paramsBean) {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjBqtNewsFragment fragment = new QjBqtNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建广告视窗管理
        mCpuManager = new NativeCPUManager(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), cpuAdListener);
        // 创建自定义参数配置
        builder = new CPUAdRequest.Builder();
        // A UUID string is 36 characters long, so substring(0, 16) succeeds as long as the replace
        // step leaves at least 16 characters.
        String _uId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);
        builder.setCustomUserId(_uId);
        builder.setSubChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The parameters are attached once, before any loadAd call, so every page this fragment
        // instance requests carries the same user id.
        mCpuManager.setRequestParameter(builder.build());
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
    }

    /**
     * CPU相关代码
     */
    public NativeCPUManager.CPUAdListener cpuAdListener = new NativeCPUManager.CPUAdListener() {
        @Override
        public void onAdLoaded(List<IBasicCPUData> ads) {
            // Beans are added in the same order the SDK returned the items.
            ArrayList<QjInfoItemBean> newsRecordDataBeanArrayList = new ArrayList<>();
            for (IBasicCPUData cpuData : ads) {
                QjInfoItemBean newsBean = new QjInfoItemBean();
                List<String> imageUrlList = cpuData.getImageUrls();
                newsBean.setImage_urls(imageUrlList);
                // One content type takes its cover from the thumbnail URL, and every other type
                // uses the main image.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuData.getType())) {
                    newsBean.setImage_url(cpuData.getThumbUrl());
                } else {
                    newsBean.setImage_url(cpuData.getImage());
                }
                newsBean.setSource(cpuData.getBrandName());
                newsBean.setTitle(cpuData.getTitle());
                newsBean.setUpdate_time(DateUtils4.parseToMillis(cpuData.getUpdateTime(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                newsBean.setUrl(cpuData.getContentClickUrl());
                newsBean.setSee_nums(cpuData.getPlayCounts());
                newsBean.setIBasicCPUData(cpuData);
                // Runs after the basic fields are set and receives the same image list; the third
                // argument is null.
                QjInfoConverter.getInstance().applyExtras(newsBean, imageUrlList, null);
                // Repeats the type test above, so the ctype always agrees with the image source
                // that was chosen.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuData.getType())) {
                    newsBean.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    newsBean.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                newsBean.setInfo_source(StringDecoder.decode(new byte[]{}, new byte[]{}));

                newsRecordDataBeanArrayList.add(newsBean);
            }
            getNewsList("", newsRecordDataBeanArrayList);
            // Only the first page ends the loading state on success; later pages just append
            // through getNewsList.
            if (mPageIndex == 1) {
                cancelLoading(true);
            }
        }

        // 广告加载失败
        @Override
        public void onAdError(String error, int code) {
            // A null list tells the base list that nothing came back, and cancelLoading(false)
            // runs for every page, unlike the success path.
            getNewsList("", null);
            cancelLoading(false);
        }

        // The video, landing-page and dislike callbacks are no-ops.
        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {
        }

        @Override
        public void onExitLp() {
        }

        @Override
        public void onDisLikeAdClick(int i, String s) {
        }
    };

    public void loadAd(int page) {
        // Sends the page number and mChannelId, plus a true flag, to the SDK; the outcome arrives
        // in cpuAdListener.
        mCpuManager.loadAd(page,mChannelId,true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Delegates to the inherited requestData.
        requestData();
    }

    @Override
    public void setupView(View savedInstanceState) {
        super.setupView(savedInstanceState);

        try {
            // If parsing fails, mChannelId keeps its previous value (initially 0) and only a stack
            // trace is printed.
            mChannelId = Integer.parseInt(mChannelID);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // The base-class work runs first, then the SDK request is made for the current mPageIndex.
        loadAd(mPageIndex);
    }
}
