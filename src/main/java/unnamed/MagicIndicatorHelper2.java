/*
 * Builds a tab strip for a ViewPager. setupTabs creates a CommonNavigator whose adapter makes one
 * title view per title plus a rounded line indicator, setAdjustMode tunes that navigator, and
 * bindIndicator attaches it to the MagicIndicator and links indicator and pager through
 * MagicIndicatorBinder. Calls must come in that order, because setAdjustMode and bindIndicator do
 * nothing until setupTabs has stored the navigator, indicator and pager. setupTabs and
 * setAdjustMode return this so the calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.main.modules.desktoptools.widget.QjScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MagicIndicatorHelper2 {


    public MagicIndicator indicator;
    public ViewPager viewPager;
    public CommonNavigator navigator;
    public final Context context;

    public MagicIndicatorHelper2(Context context) {

        this.context = context;

    }

    /**
     * Returns without touching any field when titleList, viewPager, indicator or the constructor's
     * context is null. mode goes unchanged to LinePagerIndicator.setMode. The adapter keeps a
     * reference to titleList and reads it on each getCount and getTitleView call.
     */
    public MagicIndicatorHelper2 setupTabs(List<String> titleList, MagicIndicator indicator, ViewPager viewPager, int mode) {
        if (titleList == null ||context == null || viewPager == null || indicator == null) {
            return this;
        }
        this.indicator = indicator;
        this.viewPager = viewPager;
        navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Both states set the same 20dip size, so only the bold face and the colors set
                // below mark the selected tab, on top of whatever the super calls do.
                QjScaleTransitionPagerTitleView titleView = new QjScaleTransitionPagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTypeface(Typeface.DEFAULT);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTypeface(Typeface.DEFAULT_BOLD);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    }
                };
                // The colors come from the helper's own context, not from the context the adapter
                // passes in.
                titleView.setNormalColor(MagicIndicatorHelper2.this.context.getResources().getColor(R.color.app_theme_text_color_50));
                titleView.setSelectedColor(MagicIndicatorHelper2.this.context.getResources().getColor(R.color.app_theme_text_color_80));
                titleView.setText(titleList.get(index));
                // A title wider than 8 ems is cut to a single line ending in an ellipsis.
                titleView.setMaxEms(8);
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                titleView.setSingleLine();
                titleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // index is the position captured for this view, so a tap moves the pager
                        // to that tab.
                        viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setMode(mode);
                // The line is 4dp high and 24dp wide with a 2dp corner radius, each converted to
                // pixels for the device density. The accelerate start and decelerate end (factor
                // 2) shape how the line moves between tabs.
                indicator.setLineHeight(DpUtils.dpToPx(context, 4.0));
                indicator.setLineWidth(DpUtils.dpToPx(context, 24.0));
                indicator.setRoundRadius(DpUtils.dpToPx(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(MagicIndicatorHelper2.this.context.getResources().getColor(R.color.app_theme_blue_color));
                return indicator;
            }
        });

        return this;
    }

    public MagicIndicatorHelper2 setAdjustMode(boolean adjustMode) {
        if (navigator != null) {
            navigator.setAdjustMode(adjustMode);
        }
        return this;
    }


    public void bindIndicator() {
        // Does nothing when setupTabs never ran or returned early.
        if (indicator != null && navigator != null && viewPager != null) {
            indicator.setNavigator(navigator);
            MagicIndicatorBinder.bind(indicator,viewPager);
        }
    }

}
