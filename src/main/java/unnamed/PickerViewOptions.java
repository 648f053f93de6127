/*
 * Holds the configuration of a wheel picker: behaviour flags, appearance values, listeners, text
 * labels and the date range. Its only logic is the constructor's choice of layout resource. All
 * fields are public and mutable, and code that builds the picker reads them directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.changan.sky.R;
import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

/**
 * 只管理和存储参数
 */
public class PickerViewOptions {
    //===================================控件参数配置区================================//
    public boolean
            isCyclic = false,   //循环滚动
            isDialog = false,   //是否弹窗
            isCenterLabelDefault = false,//居中绘制日期间隔线
            isLunar = false;

    //===================================控件参数配置区================================//
    public boolean[] visibleTypes = new boolean[]{true, true, true, false, false, false};
    public boolean isShowHeader = false;
    public int yOffset;
    public boolean isLunarMode = false;
    public boolean isShowLabel;

    //===================================控件外观配置区================================//
    public int gravity = Gravity.CENTER;
    /**
     * Colours are ARGB ints, and the 0xFF prefix makes each one fully opaque; for example
     * 0xFF057DFF is opaque with RGB 05, 7D, FF.
     */
    public int dividerType = 3, lineSpacing = 5, textColorOut = 0xFF057DFF, textColorCenter = 0xFF057DFF, dividerColor = 0xFF000000;
    public int backgroundColorCenter = 0xFFFFFFFF;
    public int backgroundColor = 0xFFF5F5F5;
    public int textSize = 17,
            textSizeMonth = 18, textSizeDay = 18,
            textColorDefault = 0xFFA8A8A8, textColorSelected = 0xFF2A2A2A, textColorDivider = 0xFFD5D5D5, textColorTitle = 0xFFFFFFFF;
    public float lineSpacingMultiplier = 1.6F;
    public boolean isLoop = true;
    public boolean isCurved = false;
    public int layoutRes;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.CurvedMode curvedMode = WheelView.CurvedMode.DEFAULT;
    public int itemsVisible = 9;
    public ViewGroup decorView;
    public boolean isDrawEdge = false;
    //===================================事件监听区================================//
    public View.OnClickListener clickListener;
    public DateSelectListener dateSelectListener;
    public TimeSelectListener timeSelectListener;
    //===================================时,日期,时间视图长款配置区================================//
    public Context context;
    public WheelTimePicker timePicker;
    public String textTitle, textConfirm, textCancel;    //自定义标题
    public String textYear, textMonth, textDay, textHours, textMinutes, textSeconds;
    /**
     * The Calendar fields start as null, and the year bounds and offsets start at 0, until a
     * caller sets them.
     */
    public Calendar selectedDate, startDate, endDate;
    public int startYear, endYear;
    public int xOffset;
    public int width, height;
    public int maxYear, minYear;
    public int textSizeYear = 17;                 // the top bar's button text size
    public int itemsVisibleCount = 7;             // rows each wheel shows
    public boolean isCenterLabel = true;          // labels drawn only beside the middle row
    public int pickerBackgroundColor = 0xFFFFFFFF; // the wheels' background
    public int itemHeight;                        // wheel row height in px (0: from the text size)
    public boolean isAlphaGradient;               // rows fade away from the middle
    public boolean isKeyBackCancelable = true;    // the back key closes the picker
    /**
     * Type 1 selects the options layout, and any other value, including 0 or a negative number,
     * selects the time layout. layoutRes is the only field the constructor sets.
     */
    public PickerViewOptions(int type) {
        //type 1 选项选择，其他为时间选择
        if (type == 1) {
            layoutRes = R.layout.ts_pickerview_options;
        } else {
            layoutRes = R.layout.ts_pickerview_time;
        }
    }
}
