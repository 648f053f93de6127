/*
 * Feeds a RecyclerView with a mixed list of news items and ad entries, picking a layout and holder
 * per item. getItemViewType maps each entry to a view type, onCreateViewHolder turns that type
 * into a holder, and onBindViewHolder hands the entry to the holder by casting it to the type that
 * holder expects. mList holds what is shown, and mXtInfoStreamAd queues stream ads that updateData
 * splices into mList at their item ids and then clears. Big-picture holders report a closed ad by
 * its id, and closeAd swaps a replacement entry into that slot.
 */
package com.module.weathernews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.holders.QjBqtAdBigPicHolder;
import com.module.weathernews.holders.QjNewsBigPicHolder;
import com.module.weathernews.holders.QjNewsEmptyHolder;
import com.module.weathernews.holders.QjNewsLeftPicHolder;
import com.module.weathernews.holders.QjNewsThreePicHolder;
import com.module.weathernews.holders.QjNewsVideoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.ListCopier;
import unnamed.Logger2;

public class QjInfoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Raw list holding the rows in display order, with items of different bean types; getmList
     * hands it out directly, so outside edits need a notify call to show up.
     */
    private final List mList = new ArrayList();
    /**
     * Mirrors the list set by replace, plus any ads pushed to the head by insertFirstPositionAd.
     */
    private final List mTempList = new ArrayList();
    /**
     * Pending stream ads; filled by insertAd, drained by updateData and discarded by replace.
     */
    private final List<QjInfoStreamAd> mXtInfoStreamAd = new ArrayList();
    /**
     * Passed to every news holder on bind; once set by setCurrentType it stays true, since nothing
     * in this class sets it back to false.
     */
    private boolean isAnglingNews = false;
    private final Context context;
    private final String statisticType;
    private final Lifecycle lifecycle;

    public QjInfoNewsAdapter(Context context, String statisticType, Lifecycle lifecycle) {
        this.context = context;
        this.statisticType = statisticType;
        this.lifecycle = lifecycle;
    }

    public boolean isAnglingNews() {
        return this.isAnglingNews;
    }

    /**
     * View types returned by getItemViewType; any other value, such as an ad bean's own type, gets
     * a CommItemAdHolder in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_NEWS_BIG_PIC = 1;
    public static final int ITME_TYPE_NEWS_ONE_PIC = 2;
    public static final int ITEM_TYPE_NEWS_THREE_PIC = 3;
    public static final int ITEM_TYPE_NEWS_VIDEO = 4;
    public static final int ITEM_TYPE_AD_BQT = 111;
    public static final int EMPTY_ITEM_TYPE = 0;

    public static final String YD_STREAM_TYPE_NEWS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_PICTURES = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_IMAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String YD_STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});


    @Override
    public int getItemViewType(int position) {
        if (this.mList == null) {
            return 0;
        }
        if (position > this.mList.size()) {
            return 0;
        }
        Object object = this.mList.get(position);
        if (object == null) {
            return 0;
        }

        // Ad beans carry their own view type, so they skip the ctype checks below.
        if (object instanceof CommItemADBean) {
            return ((CommItemADBean) object).getViewType();
        }
        try {
            if (object instanceof QjInfoItemBean) {
                QjInfoItemBean item = (QjInfoItemBean) object;
                // These three ctypes share the picture layouts, and dtype chooses among them; for
                // example, a news item whose dtype matches none of the three strings still gets
                // ITME_TYPE_NEWS_ONE_PIC.
                if (TextUtils.equals(item.getCtype(), YD_STREAM_TYPE_NEWS) || TextUtils.equals(item.getCtype(), YD_STREAM_TYPE_PICTURES) || TextUtils.equals(item.getCtype(), YD_STREAM_TYPE_IMAGE)) {
                    if (TextUtils.equals(item.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITEM_TYPE_NEWS_THREE_PIC;
                    } else if (TextUtils.equals(item.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITEM_TYPE_NEWS_BIG_PIC;
                    } else if (TextUtils.equals(item.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITME_TYPE_NEWS_ONE_PIC;
                    }
                    return ITME_TYPE_NEWS_ONE_PIC;
                } else if (TextUtils.equals(item.getCtype(), YD_STREAM_TYPE_VIDEO)) {
                    return ITEM_TYPE_NEWS_VIDEO;
                } else if (TextUtils.equals(item.getCtype(), STREAM_TYPE_AD)) {
                    return ITEM_TYPE_AD_BQT;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any viewType the switch does not list, which the block below handles.
        RecyclerView.ViewHolder holder = null;
        View inflate;
        switch (viewType) {
            case ITEM_TYPE_NEWS_BIG_PIC:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_big_pic, parent, false);
                holder = new QjNewsBigPicHolder(inflate, this);
                break;
            case ITME_TYPE_NEWS_ONE_PIC:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_one_pic, parent, false);
                holder = new QjNewsLeftPicHolder(inflate, this);
                break;
            case ITEM_TYPE_NEWS_THREE_PIC:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_three_pic, parent, false);
                holder = new QjNewsThreePicHolder(inflate, this);
                break;
            case ITEM_TYPE_NEWS_VIDEO:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_ylh_video, parent, false);
                holder = new QjNewsVideoHolder(context, inflate, this);
                break;
            case ITEM_TYPE_AD_BQT:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_ad_baidu_big_pic, parent, false);
                holder = new QjBqtAdBigPicHolder(context, inflate, this);
                break;
            case EMPTY_ITEM_TYPE:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_empty, parent, false);
                holder = new QjNewsEmptyHolder(inflate);
                break;
        }

        if (holder == null) {
            // Ad types outside the switch are split here: TYPE_AD_FOURTH gets the banner layout
            // and the five-argument holder constructor, and every other unknown type gets the
            // plain ad layout.
            if (viewType == CommItemADBean.TYPE_AD_FOURTH) {
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_banner_ad, null, false);
                holder = new CommItemAdHolder(inflate, lifecycle, false, true, false);
            } else {
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_ad, null, false);
                holder = new CommItemAdHolder(inflate, lifecycle, false, true);
            }

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.mList == null) {
            return;
        }
        // Each cast below must match the entry's class; a news holder bound to a
        // non-QjInfoItemBean entry throws ClassCastException.
        Object bean = this.mList.get(position);
        if (holder instanceof QjNewsLeftPicHolder) {
            ((QjNewsLeftPicHolder) holder).setData((QjInfoItemBean) bean, position, isAnglingNews);
        } else if (holder instanceof QjNewsThreePicHolder) {
            ((QjNewsThreePicHolder) holder).setData((QjInfoItemBean) bean, position, isAnglingNews);
        } else if (holder instanceof QjNewsBigPicHolder) {
            ((QjNewsBigPicHolder) holder).setData((QjInfoItemBean) bean, position, isAnglingNews);
            ((QjNewsBigPicHolder) holder).setAdCloseListener(itemId -> {
                // The listener is set again on every bind; closing builds a replacement entry with
                // the same itemId and this adapter's statistic type, and closeAd puts it in that
                // slot.
                QjInfoStreamAd tempData = new QjInfoStreamAd(itemId, StringDecoder.decode(new byte[]{}, new byte[]{}), statisticType);
                closeAd(tempData);
            });
        } else if (holder instanceof QjNewsVideoHolder) {
            ((QjNewsVideoHolder) holder).setData((QjInfoItemBean) bean, position, isAnglingNews);
        } else if (holder instanceof QjBqtAdBigPicHolder) {
            ((QjBqtAdBigPicHolder) holder).setData((QjInfoItemBean) bean, position, isAnglingNews);
        } else if (holder instanceof CommItemAdHolder) {
            ((CommItemAdHolder) holder).bindData((CommItemBean) bean, null);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List getmList() {
        return mList;
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }

    private String yd_userid;

    /**
     * Appends and refreshes the whole list; queued ads are not applied here.
     */
    public <T> void addData(List<T> data) {
        this.mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Both lists are reset to the new data, and the pending ad queue is cleared after the refresh,
     * so ads queued before a replace are never inserted.
     */
    public <T> void replace(List<T> data) {
        mTempList.clear();
        mTempList.addAll(data);
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
        mXtInfoStreamAd.clear();
    }

    /**
     * Replaces the row at the ad's itemId rather than removing it, so the count is unchanged; for
     * example, itemId 3 in a list of 10 overwrites index 3 and the size stays 10. Ids outside the
     * list change nothing, but the refresh still runs.
     */
    public void closeAd(QjInfoStreamAd ad) {
        try {
            int itemId = ad.getItemId();
            if (itemId < 0) {

            } else if (itemId >= mList.size()) {

            } else {
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + itemId);
                mList.remove(itemId);
                mList.add(itemId, ad);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Collections.sort orders the pending ads by QjInfoStreamAd's own comparison, and each ad is
     * then inserted at its itemId. Each insert shifts the rows after it by one, so later ids count
     * against the grown list: with 10 rows and ids 2 then 5, the first lands at index 2 (size 11)
     * and the second at index 5 of that list.
     */
    public void updateData() {
        try {
            if (!ListCopier.isEmpty(mXtInfoStreamAd)) {
                Collections.sort(mXtInfoStreamAd);
                for (QjInfoStreamAd ad : mXtInfoStreamAd) {
                    int itemId = ad.getItemId();
                    // Ids at or below zero and at or past the end are skipped; the head slot is
                    // reached only through insertFirstPositionAd.
                    if (itemId <= 0) {

                    } else if (itemId >= mList.size()) {

                    } else {
                        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + itemId);
                        mList.add(itemId, ad);
                    }
                }
            }
            notifyDataSetChanged();
            // The queue is emptied after every run, so each ad is tried once and skipped ads are
            // dropped.
            mXtInfoStreamAd.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the ad and applies the queue at once; returns false only for a null ad.
     */
    public boolean insertAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return false;
        }

        mXtInfoStreamAd.add(ad);
        updateData();
        return true;
    }

    public void setCurrentType(String currentType) {
        if (TextUtils.equals(currentType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isAnglingNews = true;
        }
    }


    /**
     * 在首位插入一条信息流广告
     */
    public void insertFirstPositionAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }

        if (mTempList == null) {
            return;
        }

        if (mList == null) {
            return;
        }
        // The head entry hides its bottom line; it goes into both lists, bypassing the pending
        // queue, and is shown with a full refresh.
        ad.setShowBottomLine(false);
        mTempList.add(0, ad);
        mList.add(0, ad);
        notifyDataSetChanged();
    }
}
