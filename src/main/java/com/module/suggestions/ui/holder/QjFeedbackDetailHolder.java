/*
 * Binds one message of a feedback conversation into one of two blocks inside the same item. Type 1
 * fills the admin block and any other type fills the user block, and the other block is hidden.
 * Each block has its own time, content and horizontal image strip. The chosen strip gets a fresh
 * QjFeedbackDetailImageAdapter, fed from the bean's image URL string split into at most three
 * QjImageBean entries. setLastView gives the final item a 20dp bottom margin and clears the margin
 * on every other item.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

/**
 * QjFeedbackDetailBean
 *
 * admin:1
 * user: other types
 */
public class QjFeedbackDetailHolder extends CommItemHolder<QjFeedbackDetailBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public QjFeedbackDetailHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        View root = itemView.findViewById(R.id.feedback_detail_root);
        // The cast requires the root's parent to supply margin layout params; any other params
        // type throws ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        if (isLast) {
            layoutParams.bottomMargin = DensityUtil.dpToPx(mContext, 20.0F);
        } else {
            layoutParams.bottomMargin = DensityUtil.dpToPx(mContext, 0.0F);
        }
        // Setting the params again makes the changed margin take effect, because setLayoutParams
        // requests a new layout.
        root.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(QjFeedbackDetailBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) {
            return;
        }
        RecyclerView recyclerView;
        // Both blocks get an explicit visibility in each branch, so a view recycled from the other
        // type never shows both. Every value other than 1, including 0 or negatives, takes the
        // user branch.
        if (bean.getType() == 1) {
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.GONE);

            TextView admin_date = itemView.findViewById(R.id.feedback_detail_admin_time);
            admin_date.setText(bean.getCreateTime());

            TextView admin_content = itemView.findViewById(R.id.feedback_detail_admin_content);
            admin_content.setText(bean.getContent());

            recyclerView = itemView.findViewById(R.id.feedback_detail_admin_imgs);
        } else {
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.GONE);

            TextView user_date = itemView.findViewById(R.id.feedback_detail_user_time);
            user_date.setText(bean.getCreateTime());

            TextView user_content = itemView.findViewById(R.id.feedback_detail_user_content);
            user_content.setText(bean.getContent());

            recyclerView = itemView.findViewById(R.id.feedback_detail_user_imgs);
        }

        // A new adapter and layout manager are attached on every bind, so images from a previous
        // bean in this recycled view are dropped before the new list is set.
        QjFeedbackDetailImageAdapter adapter = new QjFeedbackDetailImageAdapter(mContext, mContext.getLifecycle());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // The separator comes from StringDecoder. Each piece becomes one QjImageBean, kept in
            // the same order.
            String[] split = bean.getImgUrl().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An input made only of separators can split into zero pieces; the strip is then
            // hidden, as it is for an empty URL string.
            if (split != null && split.length > 0) {
                List<QjImageBean> list = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    list.add(new QjImageBean(split[i]));
                }
                // Only the first three pieces are kept. A string that splits into five pieces
                // shows pieces 0, 1 and 2. subList returns a view backed by the ArrayList.
                if (list.size() > 3) {
                    list = list.subList(0, 3);
                }
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(list);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }
}
