/*
 * Keeps the home page's pending tips in a list sorted by QjTipsEntity's own order, with at most
 * one tip per status, and shows the list's head in the QjTipsTextView given to setTipsTextView;
 * until that is set, showing does nothing. The list methods synchronize on this manager.
 */
package com.pridenor.weather.tips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页提示语管理：同一状态只保留一条，按优先级（level 小的优先）显示，移除后显示下一条
 */
public class QjTipsManager {

    private final List<QjTipsEntity> mTipsList = new ArrayList<>();

    private QjTipsTextView mTipsTextView;

    public QjTipsManager() {
    }

    public void setTipsTextView(QjTipsTextView tipsTextView) {
        mTipsTextView = tipsTextView;
    }

    /**
     * 加入一条提示（同一状态的旧提示被替换）
     */
    public synchronized void addTips(QjTipsEntity entity) {
        if (entity == null) {
            return;
        }
        // The same status is cleared first, so an entity with show false only removes the older
        // tip and is not added.
        removeSameStatus(entity.status);
        if (entity.show) {
            mTipsList.add(entity);
            Collections.sort(mTipsList);
        }
    }

    /**
     * 显示优先级最高的提示；当前这条不是最高优先级时显示最高的那条
     */
    public synchronized void showTips(QjTipsEntity entity) {
        if (mTipsTextView == null) {
            return;
        }
        // When tips are pending, the head is shown whatever entity was passed.
        QjTipsEntity top = mTipsList.isEmpty() ? null : mTipsList.get(0);
        if (top == null) {
            // With nothing pending, a null or hidden entity dismisses the view, while a shown one
            // leaves the view as it is.
            if (entity == null || !entity.show) {
                dismissTips(mTipsTextView);
            }
            return;
        }
        mTipsTextView.setTips(top);
        if (mTipsTextView.getVisibility() != android.view.View.VISIBLE) {
            mTipsTextView.show();
        }
    }

    /**
     * 移除与该提示同状态的提示，有移除返回 true
     */
    public synchronized boolean removeTips(QjTipsEntity entity) {
        if (entity == null) {
            return false;
        }
        return removeSameStatus(entity.status);
    }

    /**
     * 还有待显示的提示时显示下一条并返回 true
     */
    public synchronized boolean hanNextTips() {
        if (mTipsList.isEmpty()) {
            return false;
        }
        // The head stays in the list; callers drop a tip with removeTips before asking for the
        // next.
        showTips(mTipsList.get(0));
        return true;
    }

    public void dismissTips(QjTipsTextView tipsTextView) {
        if (tipsTextView != null && tipsTextView.getVisibility() == android.view.View.VISIBLE) {
            tipsTextView.dismiss();
        }
    }

    private boolean removeSameStatus(QjTipsStatus status) {
        boolean removed = false;
        // Walks backwards, so remove(i) never skips the element shifted into slot i.
        for (int i = mTipsList.size() - 1; i >= 0; i--) {
            if (mTipsList.get(i).status == status) {
                mTipsList.remove(i);
                removed = true;
            }
        }
        return removed;
    }
}
