/*
 * Binds one help-center question row. It loads the icon when the bean has an icon URL, shows the
 * title, and on tap records a statistic and launches the question's URL. setLastView hides the
 * divider line on the final row and shows it on every other row. Both methods look up their child
 * views under the held itemView on each call.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.suggestions.mvp.entity.QjHelperQuestionBean;

import java.util.List;

import unnamed.ClickThrottle;
import unnamed.ImageLoader3;
import unnamed.LaunchHelper;
import unnamed.ToastUtil;

/**
 * 常见问题
 */

public class QjCommonQuestionHolder extends CommItemHolder<QjHelperQuestionBean> {

    /**
     * The activity is the context for image loading and launching, and it supplies resources for
     * the toast text.
     */
    private final FragmentActivity mContext;
    private final View itemView;

    public QjCommonQuestionHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        if (isLast) {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjHelperQuestionBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean returns before any view is touched, so the row keeps whatever an earlier
        // bind put there.
        if (bean == null) {
            return;
        }
        ImageView icon = itemView.findViewById(R.id.common_question_icon);
        // With a null or empty icon URL the load is skipped and the ImageView keeps its current
        // image.
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            ImageLoader3.load(mContext, icon, bean.getIconUrl());
        }

        TextView questionTitle = itemView.findViewById(R.id.common_question_title);
        questionTitle.setText(bean.getQuestionTitle());

        itemView.findViewById(R.id.common_question_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            // Tracker has already logged the tap. A fast repeat stops here, before the statistic
            // and the launch.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjStatisticHelper.helpCenterClick(bean.getQuestionTitle());
            // When d returns false, a centered toast with the no-network string is shown and the
            // launch is skipped. The statistic has already been sent by then.
            if (!TsNetworkUtils.d(mContext)) {
                ToastUtil.showCentered(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            LaunchHelper.launch(mContext, "", bean.getQuestionUrl(), true);
        });
    }
}
