/*
 * Binds one row of the user's feedback list. It shows the content, the modify time, and a status
 * badge whose text and background follow the bean's state, and on tap it opens
 * QjFeedbackDetailActivity for the bean's id. The order of the status checks matters: status 0
 * shows as in progress even if hasClosed would be true. After that, hasClosed selects closed, and
 * anything else shows as done. setLastView hides the divider line on the final row.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.ui.activity.QjFeedbackDetailActivity;

import java.util.List;

import unnamed.ClickThrottle;
import unnamed.ToastUtil;

/**
 * 反馈列表item
 */
public class QjFeedbackListHolder extends CommItemHolder<QjFeedbackListBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public QjFeedbackListHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        if (isLast) {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjFeedbackListBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) {
            return;
        }
        TextView feedback_content = itemView.findViewById(R.id.item_feedback_content);
        feedback_content.setText(bean.getContent());
        TextView feedback_time = itemView.findViewById(R.id.item_feedback_time);
        feedback_time.setText(bean.getModifyTime());
        TextView feedback_status = itemView.findViewById(R.id.item_feedback_status);
        // For example, status 0 gives the orange in-progress badge, and status 2 with hasClosed
        // false gives the green done badge.
        if (bean.getStatus() == 0) {//正在处理中
            feedback_status.setText(R.string.feedback_status_doing);
            // Text and background are both set in every branch, so a recycled row never keeps the
            // previous bean's badge.
            feedback_status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_orange));
        } else if (bean.hasClosed()) {//已关闭
            feedback_status.setText(R.string.feedback_status_closed);
            feedback_status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_gray));
        } else {//已处理
            feedback_status.setText(R.string.feedback_status_done);
            feedback_status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_green));
        }

        itemView.findViewById(R.id.item_feedback_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            // Tracker has already logged the tap. A fast repeat returns here, so a second detail
            // screen is not opened.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // When d returns false, a centered no-network toast is shown and the detail screen is
            // not opened.
            if (!TsNetworkUtils.d(mContext)) {
                ToastUtil.showCentered(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            // Only the bean's id is passed to the detail screen, not the bean itself.
            QjFeedbackDetailActivity.Companion.startActivity(mContext, bean.getId());
        });
    }
}
