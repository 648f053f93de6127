/*
 * Looks up the alert-detail fragment's child views under a given root view, stores each one in a
 * field of that fragment, and later clears those same fields. The constructor runs on the UI
 * thread for one inflated layout and keeps the fragment in target so that unbind can reach it
 * afterwards. unbind works once per binding: it nulls target before releasing the sixteen view
 * fields, so a second call finds target null and throws. The fragment's view fields must not be
 * used after unbind.
 */
package com.pridenor.weather.business.alertDetail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjExpandableTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * Binds one fragment instance to one view hierarchy, so the fragment's view fields are filled in
 * here and not by the fragment's own code.
 */
public class QjAlertWarnDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind clears it, so a null value also
     * records that unbinding has already happened.
     */
    public QjAlertWarnDetailFragment target;

    @UiThread
    public QjAlertWarnDetailFragment_ViewBinding(QjAlertWarnDetailFragment target, View source) {
        this.target = target;

        // Each lookup resolves a layout id under source and asks for a specific class, so the
        // matching field on the fragment must be declared with a compatible type. For example, the
        // content field is typed as QjExpandableTextView, and the etv_alert_warn_detail_content
        // view in the layout must be that widget.
        target.mNestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.scroll_view, StringDecoder.decode(new byte[]{}, new byte[]{}), NestedScrollView.class);
        target.ivAlertWarnIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_alert_warn_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvAlertWarnDetailTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvAlertWarnDetailContent = ViewFinder.findRequiredViewAsType(source, R.id.etv_alert_warn_detail_content, StringDecoder.decode(new byte[]{}, new byte[]{}), QjExpandableTextView.class);
        // Despite the ll_ prefix in the id, this view is requested as a RelativeLayout, so the
        // layout must declare a RelativeLayout under that id.
        target.llAlertWarnDetailLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_alert_warn_detail_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.tvAlertWarnDetailSource = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvAlertWarnReleaseTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_release_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.guideRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.guide_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.gradeRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.grade_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.llGuide = ViewFinder.findRequiredViewAsType(source, R.id.ll_guide, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llContent = ViewFinder.findRequiredViewAsType(source, R.id.ll_content, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llOverdue = ViewFinder.findRequiredViewAsType(source, R.id.ll_overdue, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.alertWarnOverdueIc = ViewFinder.findRequiredViewAsType(source, R.id.alert_warn_overdue_ic, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.alertWarnOverdueTv = ViewFinder.findRequiredViewAsType(source, R.id.alert_warn_overdue_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.llGrade = ViewFinder.findRequiredViewAsType(source, R.id.ll_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mImageShadow = ViewFinder.findRequiredViewAsType(source, R.id.image_shadow, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local variable so the field can be cleared first while the fragment
        // stays reachable for the nulling below.
        QjAlertWarnDetailFragment target = this.target;
        if (target == null) {
            // target is only null here if this binding was already unbound.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Clearing target before releasing the views makes any repeated unbind call fail at the
        // check above.
        this.target = null;

        // Dropping every view reference means the fragment object no longer holds the views of the
        // hierarchy it was bound to.
        target.mNestedScrollView = null;
        target.ivAlertWarnIcon = null;
        target.tvAlertWarnDetailTitle = null;
        target.tvAlertWarnDetailContent = null;
        target.llAlertWarnDetailLayout = null;
        target.tvAlertWarnDetailSource = null;
        target.tvAlertWarnReleaseTime = null;
        target.guideRecyclerview = null;
        target.gradeRecyclerview = null;
        target.llGuide = null;
        target.llContent = null;
        target.llOverdue = null;
        target.alertWarnOverdueIc = null;
        target.alertWarnOverdueTv = null;
        target.llGrade = null;
        target.mImageShadow = null;
    }
}
