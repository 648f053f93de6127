/*
 * Shows two child pages for adding a city, a quick-add page and a step-by-step page, in a
 * ViewPager with a tab strip, with a bottom ad beneath them. ButterKnife fills the view fields in
 * onCreateView and unbinds them in onDestroyView. onViewCreated then builds both pages and the
 * pager adapter. Each onResume requests an ad and shows or hides the bottom ad containers from the
 * listener's callbacks. The quick-add page is also driven from outside through
 * requestRefreshRecommendAreas, and on page selection.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.component.modifycity.QjCityFragmentInfo;
import com.component.modifycity.ad.QjCityAdEngineService;
import com.component.modifycity.adapters.QjAddCityFragmentPagerAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.statistic.helper.QjStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmDefault;

import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.Logger2;

public class QjAddCityFragment extends Fragment {
  private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  @BindView(R.id.add_city_viewpager)
  public ViewPager addCityViewPager;

  /**
   * Page list handed to the adapter: index 0 is quick add and index 1 is step find, matching the
   * cases in onPageSelected.
   */
  public List<QjCityFragmentInfo> xtCityFragmentInfos = new ArrayList<>();

  @BindView(R.id.add_city_tablayout)
  public SmartTabLayout smartTabLayout;

  /**
   * Fixed at 0, so the pager always starts on the quick-add page.
   */
  private final int currentItem = 0;

  public Unbinder unbinder;

  @BindView(R.id.bottom_ad_sl)
  public ShadowLayout bottomAdSl;

  @BindView(R.id.bottom_ad_fl)
  public FrameLayout bottomAdFl;

  /**
   * Created in initViewPager, so it stays null until onViewCreated has run.
   */
  private QjStepFindFragment mStepFragment;

  /**
   * Also null until initViewPager runs, which is why every use checks it first.
   */
  private QjQuickAddFragment mQuickFragment;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.qj_fragment_add_city, container, false);
    // ButterKnife constructs QjAddCityFragment_ViewBinding here to fill the bound view fields; the
    // returned unbinder is what onDestroyView releases.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears all four bound view fields, so any ad callback that arrives later sees bottomAdSl as
    // null.
    unbinder.unbind();

    if (bottomAdFl != null) {
      bottomAdFl.removeAllViews();
      bottomAdFl = null;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onResume() {
    Tracker.onResume(this);
    super.onResume();
    // Runs on every resume, so a new ad is requested each time the fragment returns to the
    // foreground; the frame passed here is captured by the listener.
    addBottomAd(getActivity(), bottomAdFl);
  }

  public static QjAddCityFragment newInstance() {
    QjAddCityFragment fragment = new QjAddCityFragment();
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViewPager();
  }

  private void initViewPager() {
    // Tab titles come from string resources and are paired with their pages in QjCityFragmentInfo.
    String quickAdd = getContext().getResources().getString(R.string.xt_quick_add);
    String stepFind = getContext().getResources().getString(R.string.xt_step_find);
    mQuickFragment = QjQuickAddFragment.newInstance();
    mStepFragment = QjStepFindFragment.newInstance();
    QjCityFragmentInfo quickAddFragmentInfo = new QjCityFragmentInfo(mQuickFragment, quickAdd);
    QjCityFragmentInfo stepFindFragmentInfo = new QjCityFragmentInfo(mStepFragment, stepFind);
    xtCityFragmentInfos.add(quickAddFragmentInfo);
    xtCityFragmentInfos.add(stepFindFragmentInfo);

    // Uses the child fragment manager so the pages belong to this fragment rather than to the
    // activity.
    QjAddCityFragmentPagerAdapter adapter = new QjAddCityFragmentPagerAdapter(getChildFragmentManager(), xtCityFragmentInfos);
    addCityViewPager.setAdapter(adapter);
    addCityViewPager.setCurrentItem(currentItem);

    addCityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);

        // Page 0 records a statistic and asks the quick-add page to check its recommended areas.
        // Page 1 only records a statistic, and any other index does nothing.
        switch (i) {
            case 0:
                QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mQuickFragment != null) {
                  mQuickFragment.checkRecommendAreas();
                }
                break;
            case 1:
                QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    // Attached after the adapter is set, so the tabs are built from the two pages already in
    // place.
    smartTabLayout.setViewPager(addCityViewPager);
  }

  /**
   * Requests one ad for a fixed position and drives visibility from the result. Close and error
   * hide both the shadow wrapper and the frame, while success puts the ad view into the frame. A
   * null activity, such as after detach, skips the request entirely.
   */
  public void addBottomAd(Activity activity, FrameLayout adFlView) {
    if (activity == null) {
      return;
    }
    OsAdRequestParams requestParams = new OsAdRequestParams().setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Callbacks read bottomAdSl from the field at the time they run, but adFlView is the value
    // captured when the request was made.
    QjCityAdEngineService.getInstance().loadAd(requestParams, new AdListener2() {
      @Override
      public void onAdClicked(OsAdCommModel adInfo) {
      }

      @Override
      public void onAdClose(OsAdCommModel adInfo) {
        if (bottomAdSl != null) {
          bottomAdSl.setVisibility(View.GONE);
        }

        if (adFlView != null) {
          adFlView.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAdError(OsAdCommModel adInfo, int errorCode, String errorMessage) {
        if (bottomAdSl != null) {
          bottomAdSl.setVisibility(View.GONE);
        }

        if (adFlView != null) {
          adFlView.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAdExposed(OsAdCommModel adInfo) {
      }

      @Override
      public void onAdSuccess(final OsAdCommModel adInfo) {

        View adView = adInfo.getAdView();

        // Both early returns cover callbacks that arrive after onDestroyView has nulled the bound
        // fields.
        if (adFlView == null) {
          return;
        }

        if (bottomAdSl == null) {
          return;
        }
        bottomAdSl.setVisibility(View.VISIBLE);

        // Old children are removed first, so repeated resumes keep a single ad view. A success
        // with no view hides both containers, the same as an error.
        if (adView != null) {
          adFlView.setVisibility(View.VISIBLE);
          adFlView.removeAllViews();
          adFlView.addView(adView);
        } else {
          bottomAdSl.setVisibility(View.GONE);
          adFlView.setVisibility(View.GONE);
        }
      }

      @Override
      @JvmDefault
      public void onAdAnimShowNext(OsAdCommModel adInfo) {
        // This and the remaining callbacks pass themselves to AdListenerDefaults instead of adding
        // behavior here.
        AdListenerDefaults.onAdAnimShowNext(this, adInfo);
      }

      @Override
      public void onAdNext(OsAdCommModel adInfo) {
        AdListenerDefaults.onAdNext(this, adInfo);
      }

      @JvmDefault
      public void onAdSkipped(OsAdCommModel adInfo) {
        AdListenerDefaults.onAdSkipped(this, adInfo);
      }

      @JvmDefault
      public void onAdStatusChanged(OsAdCommModel adInfo) {
        AdListenerDefaults.onAdStatusChanged(this, adInfo);
      }

      @Override
      @JvmDefault
      public void onAdVideoComplete(OsAdCommModel adInfo) {
        AdListenerDefaults.onAdVideoComplete(this, adInfo);
      }

      @Override
      @JvmDefault
      public void onImageLoadEnd(OsAdCommModel adInfo) {
        AdListenerDefaults.onImageLoadEnd(this, adInfo);
      }

      @Override
      @JvmDefault
      public void onStartActivity(OsAdCommModel adInfo, String firstValue, String secondValue, String thirdValue) {
        AdListenerDefaults.onStartActivity(this, adInfo, firstValue, secondValue, thirdValue);
      }
    });
  }

  /**
   * Forwards to the quick-add page. If onViewCreated has not built that page yet, the call does
   * nothing and the callback is never passed on.
   */
  public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback callback) {
    if (mQuickFragment != null) {
      mQuickFragment.requestRefreshRecommendAreas(callback);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Like onResume and onPause, reports the change to Tracker before calling super.
    Tracker.onHiddenChanged(this, hidden);
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onPause() {
    Tracker.onPause(this);
    super.onPause();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    Tracker.setUserVisibleHint(this, isVisibleToUser);
    super.setUserVisibleHint(isVisibleToUser);
  }
}
