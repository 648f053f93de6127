package com.comm.common_res.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A BRVAH adapter whose rows can be chosen: one at a time, or several when made multiple.
 * A row is bound with whether it is chosen; clickTag(position) chooses (or, multiple, toggles) a row.
 */
public abstract class SelectAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final boolean multiple;
    private final List<Integer> selected = new ArrayList<>();

    public SelectAdapter(boolean multiple) {
        super(0, null);
        this.multiple = multiple;
    }

    public SelectAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
        this.multiple = false;
    }

    public SelectAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.multiple = false;
    }

    protected abstract void convert(@NonNull K helper, @NonNull T item, boolean selected);

    @Override
    protected void convert(K helper, T item) {
        convert(helper, item, selected.contains(helper.getLayoutPosition() - getHeaderLayoutCount()));
    }

    /** Chooses the row at position (multiple: toggles it). */
    public void clickTag(int position) {
        if (position < 0 || position >= getData().size()) {
            return;
        }
        if (multiple) {
            if (!selected.remove(Integer.valueOf(position))) {
                selected.add(position);
            }
        } else {
            selected.clear();
            selected.add(position);
        }
        notifyDataSetChanged();
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    /** The index of the chosen row (the first chosen one), -1 when none is. */
    public int getSelectIndex() {
        return selected.isEmpty() ? -1 : selected.get(0);
    }

    /** The chosen row's item, or null. */
    @Nullable
    public T getSelectSingle() {
        int index = getSelectIndex();
        return index >= 0 && index < getData().size() ? getData().get(index) : null;
    }

    public List<T> getSelectList() {
        List<T> list = new ArrayList<>();
        for (Integer index : selected) {
            if (index < getData().size()) {
                list.add(getData().get(index));
            }
        }
        return list;
    }

    public void clearSelect() {
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        selected.clear();
        super.setNewData(data);
    }
}
