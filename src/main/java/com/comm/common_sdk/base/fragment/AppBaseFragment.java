/*
 * Fragment base that adds lazy, once-per-view data loading with a force flag on top of the MVP
 * BaseFragment. onViewCreated marks the view prepared, and onResume asks enableLazyFetch whether
 * to call lazyFetchData. onDestroyView clears all three flags, so a recreated view loads again.
 * initView inflates getLayoutId or, when that is 0, takes getBindView, then hands the root to
 * setupView. Most remaining hooks are empty defaults for subclasses.
 */
package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;

/**
 * 懒加载策略及 forceUpdate 强制更新策略
 */
public abstract class AppBaseFragment<P extends BasePresenter2> extends BaseFragment<P> {

    /**
     * This is set just before lazyFetchData runs and cleared only in onDestroyView, so each view
     * instance fetches once unless forceUpdate is set.
     */
    public boolean hasFetchData;
    private boolean isViewPrepared;
    public boolean forceUpdate=false;

    public MainCallback mMainCallback=null;

    public interface MainCallback{
        void scrollStateChanged(int page);
    }

    public abstract int getLayoutId();

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyFetchDataIfPrepared();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasFetchData = false;
        isViewPrepared = false;
        forceUpdate=false;
    }

    private void lazyFetchDataIfPrepared() {
        // For example, the first resume after view creation (not fetched, prepared) fetches and a
        // second resume skips. After setForceUpdate(true), the next resume fetches again and
        // resets the flag.
        if (enableLazyFetch()){
            hasFetchData=true;
            forceUpdate=false;
            lazyFetchData();
        }
    }

    /**
     * 是否启用懒加载
     */
    public boolean enableLazyFetch() {
        // forceUpdate alone is enough; without it, a fetch needs a prepared view that has not
        // fetched yet.
        return (!hasFetchData && isViewPrepared) || forceUpdate;
    }

    /**
     * 是否可以强刷新
     *
     * @param forceUpdate
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate=forceUpdate;
    }

    public abstract void lazyFetchData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
    }

    public void setMainCallback (MainCallback mMainCallback){
       this.mMainCallback=mMainCallback;
    }

    /**
     * 回退控制
     */
    public interface KeyBackCallback{
        public void onBack();
        public void onBackCancel();
    }

    /**
     * 回退控制
     */
    public void toKeyCodeBack(KeyBackCallback back){
        // This method calls only onBack and never onBackCancel, and it ignores a null callback.
        if (back!=null)back.onBack();

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View rootView;
        // A layout id of 0 selects getBindView, whose default returns null. A subclass returning 0
        // without overriding it passes a null root to setupView.
        if (getLayoutId() == 0){
            rootView = getBindView(inflater,container);
        }else {
            rootView=inflater.inflate(getLayoutId(), container, false);
        }
        setupView(rootView);
        return rootView;
    }

    @Override
    public abstract void initData(Bundle savedInstanceState);



    public abstract void setupView(@Nullable View rootView);

    public View getBindView(LayoutInflater inflater,
                                    @Nullable ViewGroup container){
        return null;
    }

    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void forceUpdate() {

    }

    public void initCurrentData(int tabid) {

    }

    public void initCurrentData(int index, @Nullable String cityCode) {

    }

    public void initCurrentData(String label, @Nullable String originLabel, boolean isTabSwitch) {

    }

    public void initCurrentData() {

    }

    public void onStatisticResume(String page_id, String fc_id){
    }


    /**
     * 同步网络状态
     *
     * @param netState
     * @param showDialog
     */
    public void updateNetwork(boolean netState, boolean showDialog) {

    }

    @Override
    public abstract void setData(@Nullable Object data);

}
