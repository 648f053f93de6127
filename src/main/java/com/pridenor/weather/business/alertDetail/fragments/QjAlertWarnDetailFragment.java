/*
 * Shows the detail page of one weather alert. newInstance stores the alert entity as a
 * Serializable in the arguments, onCreate reads it back, onCreateView inflates the layout and
 * binds the views, and onViewCreated wires the scroll shadow and then fills the views. An expired
 * alert shows only the overdue block with its icon and title; any other alert gets a title,
 * description, source, publish time and two lists, guides and grades, each shown through an
 * adapter that shares one of the fragment's own list objects. onDestroyView releases the view
 * bindings, and the Tracker calls report this fragment's lifecycle and visibility changes to the
 * app log tracker.
 */
package com.pridenor.weather.business.alertDetail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.weather.business.alertDetail.adapters.QjPreventGradeAdapter;
import com.pridenor.weather.business.alertDetail.adapters.QjPreventGuideAdapter;
import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.widget.QjExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.WarnPreventHelper;

public class QjAlertWarnDetailFragment extends Fragment {

    public Unbinder unbinder;
    /**
     * The argument key is used both when writing the entity in newInstance and when reading it in
     * onCreate, so both sides always use the same key.
     */
    public static final String WarnWeatherPushEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(R.id.iv_alert_warn_icon)
    public ImageView ivAlertWarnIcon;

    @BindView(R.id.ll_guide)
    public LinearLayout llGuide;

    @BindView(R.id.guide_recyclerview)
    public RecyclerView guideRecyclerview;

    @BindView(R.id.grade_recyclerview)
    public RecyclerView gradeRecyclerview;

    @BindView(R.id.ll_grade)
    public LinearLayout llGrade;

    @BindView(R.id.tv_alert_warn_detail_title)
    public TextView tvAlertWarnDetailTitle;

    @BindView(R.id.etv_alert_warn_detail_content)
    public QjExpandableTextView tvAlertWarnDetailContent;

    @BindView(R.id.tv_alert_warn_detail_source)
    public TextView tvAlertWarnDetailSource;

    @BindView(R.id.tv_alert_warn_release_time)
    public TextView tvAlertWarnReleaseTime;

    @BindView(R.id.ll_overdue)
    public LinearLayout llOverdue;

    @BindView(R.id.alert_warn_overdue_ic)
    public ImageView alertWarnOverdueIc;

    @BindView(R.id.alert_warn_overdue_tv)
    public TextView alertWarnOverdueTv;

    @BindView(R.id.ll_alert_warn_detail_layout)
    public RelativeLayout llAlertWarnDetailLayout;


    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    @BindView(R.id.image_shadow)
    public ImageView mImageShadow;

    @BindView(R.id.scroll_view)
    public NestedScrollView mNestedScrollView;

    private final int maxContentLines = 5;

    private final List<String> mPreventGuideList = new ArrayList<>();
    /**
     * The adapter keeps this same list object, so addPreventGuideList refills it in place and a
     * notify call then updates the rows.
     */
    private final QjPreventGuideAdapter mPreventGuideAdapter = new QjPreventGuideAdapter(mPreventGuideList);

    private final List<QjPreventGradeBean> mGradeList = new ArrayList<>();
    /**
     * Shares mGradeList the same way; initData clears and refills it before notifying.
     */
    private final QjPreventGradeAdapter mPreventGradeAdapter = new QjPreventGradeAdapter(mGradeList);

    private QjWarnWeatherPushEntity mWarnWeatherPushEntity;

    public QjAlertWarnDetailFragment() {
    }

    public static QjAlertWarnDetailFragment newInstance(QjWarnWeatherPushEntity entity) {
        QjAlertWarnDetailFragment fragment = new QjAlertWarnDetailFragment();
        Bundle args = new Bundle();
        // Keeping the entity in the arguments, not only in a field, lets a fragment that the
        // system recreates read it again in onCreate.
        args.putSerializable(WarnWeatherPushEntityKey, entity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the entity stays null, and initData then leaves the views unfilled.
        if (getArguments() != null) {
            mWarnWeatherPushEntity = (QjWarnWeatherPushEntity) getArguments().getSerializable(WarnWeatherPushEntityKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_alert_warn_detail, container, false);
        // The returned unbinder is kept so onDestroyView can release these view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll listener is set before the data check in initData, so it is attached even
        // when there is no entity or the alert has expired.
        initScrollView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind here nulls the bound view fields, so nothing may touch them after the
        // view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each Tracker call is made before the matching super call.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initData() {

        if (mWarnWeatherPushEntity == null) {
            return;
        }


        //已过期
        final boolean isOverdue = mWarnWeatherPushEntity.overdue;
        // These two blocks are exclusive: expired shows only llOverdue, otherwise only llContent.
        llContent.setVisibility(isOverdue ? View.GONE : View.VISIBLE);
        llOverdue.setVisibility(isOverdue ? View.VISIBLE : View.GONE);


        String alertIconUrl = mWarnWeatherPushEntity.getAlertIconUrl();
        if (isOverdue) {
            Glide.with(getContext())
                    .load(alertIconUrl)
                    .error(R.mipmap.unknow_alarm)


                    .into(ivAlertWarnIcon);
            // Expired alerts return here, so the title, time and both lists are never set up for
            // them.
            alertWarnOverdueTv.setText(mWarnWeatherPushEntity.getTitle());
            return;
        }


        ivAlertWarnIcon.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(alertIconUrl)
                .error(R.mipmap.unknow_alarm)


                .into(ivAlertWarnIcon);

        //标题
        tvAlertWarnDetailTitle.setText(mWarnWeatherPushEntity.getType() + mWarnWeatherPushEntity.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        //描述
        if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getDescription())) {
            // The source line is set only when there is also a description, so an alert with a
            // source but no description shows no source.
            tvAlertWarnDetailContent.setText(mWarnWeatherPushEntity.getDescription());
            if (!TextUtils.isEmpty(mWarnWeatherPushEntity.getSource())) {
                tvAlertWarnDetailSource.setText( StringDecoder.decode(new byte[]{}, new byte[]{}) + mWarnWeatherPushEntity.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        //发布时间
        String PublishDate = mWarnWeatherPushEntity.getPublishDate();
        if (!TextUtils.isEmpty(PublishDate)) {
            // The date is formatted only when the raw value is non-empty; the second check then
            // covers a formatter that returns an empty result.
            PublishDate = DateUtils2.formatDate(PublishDate);
        }
        if (!TextUtils.isEmpty(PublishDate)) {
            tvAlertWarnReleaseTime.setText(PublishDate +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Setting empty text clears any time a reused view might still hold.
            tvAlertWarnReleaseTime.setText("");
        }

        //防护指南
        guideRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        guideRecyclerview.setAdapter(mPreventGuideAdapter);
        // The list must be filled before the notify on the next line, since the adapter reads
        // mPreventGuideList directly.
        addPreventGuideList();
        mPreventGuideAdapter.notifyDataSetChanged();


        //评估等级
        gradeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        gradeRecyclerview.setAdapter(mPreventGradeAdapter);

        // The grade list comes from the whole entity, while the guide list is looked up by type
        // and level only.
        List<QjPreventGradeBean> gradelist = WarnPreventHelper.getPreventGrades(mWarnWeatherPushEntity);
        if (CollectionUtils.isEmpty(gradelist)) {
            // An empty grade result hides the whole grade section, titles included, rather than
            // showing an empty list.
            llGrade.setVisibility(View.GONE);
        } else {
            llGrade.setVisibility(View.VISIBLE);
        }
        mGradeList.clear();
        mGradeList.addAll(gradelist);
        mPreventGradeAdapter.notifyDataSetChanged();

    }

    // Shows the shadow under the header once the content is scrolled
    private void initScrollView() {

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    // Scroll offset 0 means the page is at the top, so the shadow is hidden; any
                    // other offset, such as 12, shows it.
                    mImageShadow.setVisibility(View.GONE);
                } else {
                    mImageShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void addPreventGuideList() {

        // The guides depend only on the alert's type and level.
        List<String> list = WarnPreventHelper.getPreventGuides(mWarnWeatherPushEntity.getType(), mWarnWeatherPushEntity.getLevel());
        mPreventGuideList.clear();
        mPreventGuideList.addAll(list);

        if (CollectionUtils.isEmpty(mPreventGuideList)) {
            // The section is hidden or shown according to the list after the refill, so an empty
            // lookup hides the whole guide block.
            llGuide.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);
        }
    }
}
