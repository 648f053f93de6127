/*
 * A single news-flipper row with a sign label and a content label. Every constructor runs
 * initView, so both labels are found before setData fills them from a config item. setData also
 * makes the whole row clickable. On click, the tracker records the click, the item's url may have
 * one substring rewritten, and the url opens as a web page titled with the item's name.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

import unnamed.AppNavigator;
import unnamed.StringDecoder;
import unnamed.VersionConfig;

public class QjNewsFlipperChildView extends ConstraintLayout {

    private TextView mTextSign, mTextContent;

    private Context mContext;

    public QjNewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private Activity mActivity;
    private String mPage;
    private int AroutResult;

    /**
     * Keeps the activity, page and callback value, and passes the activity as the context for
     * inflation.
     */
    public QjNewsFlipperChildView(Activity activity, int aRoutCallBack,String page) {
        super(activity);
        this.mActivity = activity;
        this.mPage = page;
        this.AroutResult = aRoutCallBack;
        initView(activity);
    }

    private void initView(Context context) {
        this.mContext = context;
        // attachToRoot is true, so the layout's children are added to this view and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.qj_layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }


    /**
     * Each call replaces the row's earlier click listener, so calling setData again binds the
     * click to the newest item's name and url.
     */
    public void setAdClickListener(String adName, String adTag, String adUrl) {
        this.setOnClickListener(v -> {
            Tracker.onClick(v);
            String url = adUrl;

            // The rewrite runs only when the url is non-empty and contains the match text;
            // otherwise the url goes to navigation unchanged.
            if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                url = url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            }


            AppNavigator.openWebPageDefault(url,adName);
        });
    }


    public void setData(VersionConfig.ConfigItem is) {
        // A null item leaves both labels and any existing click listener as they were.
        if(is == null) {
            return;
        }
        // The sign label uses describeType() and the content label uses name; name is also the
        // title of the web page opened on click.
        mTextSign.setText(is.describeType());
        mTextContent.setText(is.name);
        setAdClickListener(is.name,is.describeType(),is.url);

    }
}
