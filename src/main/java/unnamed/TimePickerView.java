/*
 * A dialog date and time picker configured entirely from a PickerViewOptions object. The
 * constructor stores the options and builds the view, which inflates either a default layout with
 * a title and two buttons or a caller-supplied layout, and then wraps its timepicker view in a
 * WheelTime. initPicker checks the date range, moves the initial selection into it and pushes the
 * display options to the wheel. Selections are read back from the wheel as text, parsed with
 * WheelTime.DATE_FORMAT, and passed to the option listeners on each wheel change or when confirm
 * is pressed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Description: 时间选择器
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Tags set on the two default buttons so that the shared click handler can tell them apart by
     * value.
     */
    public static final String TAG_CONFIRM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_CANCEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created in initPicker; every read and write of the selected time goes through it.
     */
    public WheelTime picker;

    public TimePickerView(PickerViewOptions builder) {
        super(builder.context);
        // The options must be stored before initView, which reads them throughout.
        pickerOptions = builder;
        initView(builder.context);
    }

    public final void initView(Context context) {
        // The base setup runs before anything is inflated into contentContainer.
        initDialog();
        initContent();
        initAnimation();
        // With no custom picker configured, the default layout is used. Its labels come from
        // textYear, textMonth and textDay, falling back to the submit and cancel string resources,
        // and the title is left blank when textDay is empty.
        if (pickerOptions.timePicker == null) {
            LayoutInflater.from(context).inflate(R.layout.ts_pickerview_time, contentContainer);
            TextView tvTitle = (TextView) findView(R.id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findView(R.id.rv_topbar);
            Button btnSubmit = (Button) findView(R.id.btnSubmit);
            Button btnCancel = (Button) findView(R.id.btnCancel);
            btnSubmit.setTag(TAG_CONFIRM);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnSubmit.setText(TextUtils.isEmpty(pickerOptions.textYear) ? context.getResources().getString(R.string.pickerview_submit) : pickerOptions.textYear);
            btnCancel.setText(TextUtils.isEmpty(pickerOptions.textMonth) ? context.getResources().getString(R.string.pickerview_cancel) : pickerOptions.textMonth);
            tvTitle.setText(TextUtils.isEmpty(pickerOptions.textDay) ? "" : pickerOptions.textDay);
            btnSubmit.setTextColor(pickerOptions.textColorOut);
            btnCancel.setTextColor(pickerOptions.textColorCenter);
            tvTitle.setTextColor(pickerOptions.dividerColor);
            rvTopBar.setBackgroundColor(pickerOptions.backgroundColor);
            btnSubmit.setTextSize(pickerOptions.textSizeYear);
            btnCancel.setTextSize(pickerOptions.textSizeYear);
            tvTitle.setTextSize(pickerOptions.textSizeMonth);
        } else {
            // A custom layout is handed to the configured timePicker to wire its own views; its
            // clicks do not pass through onClick here.
            pickerOptions.timePicker.initCustomView(LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer));
        }
        // This lookup runs after either branch, so a custom layout is expected to contain a view
        // with this id.
        View timePickerView = findView(R.id.timepicker);
        timePickerView.setBackgroundColor(pickerOptions.pickerBackgroundColor);
        initPicker(timePickerView);
    }

    public final void initPicker(View view) {
        picker = new WheelTime(view, pickerOptions.visibleTypes, pickerOptions.gravity, pickerOptions.lineSpacing, pickerOptions.dividerType, pickerOptions.textSizeDay);
        // Wheel changes are reported live only when a date-select listener exists. Text that fails
        // to parse is printed, and the listener is skipped for that change.
        if (pickerOptions.dateSelectListener != null) {
            picker.setOnDateChangedListener(new OnDateChangedListener() {
                @Override
                public void onChanged() {
                    try {
                        Date date = WheelTime.DATE_FORMAT.parse(getPicker(TimePickerView.this).getTime());
                        pickerOptions.dateSelectListener.onDateSelect(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        picker.setLunarMode(pickerOptions.isLunarMode);
        // Year limits apply only when both are non-zero and in order; for example, min 2000 with
        // max 1990 is skipped without error.
        if (pickerOptions.minYear != 0 && pickerOptions.maxYear != 0 && pickerOptions.minYear <= pickerOptions.maxYear) {
            applyLimitRange();
        }
        // When both ends are set, start must not be after end; a start alone must fall in 1900 or
        // later, and an end alone in 2100 or earlier. Any breach throws. With neither end set, the
        // wheel still receives the null range.
        if (pickerOptions.startDate != null && pickerOptions.endDate != null) {
            if (pickerOptions.startDate.getTimeInMillis() > pickerOptions.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                applyDateRange();
            }
        } else if (pickerOptions.startDate != null) {
            if (pickerOptions.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                applyDateRange();
            }
        } else if (pickerOptions.endDate != null) {
            if (pickerOptions.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                applyDateRange();
            }
        } else {
            applyDateRange();
        }
        // Runs after the range step so that it uses any selection normalizeSelectedDate replaced.
        applyCurrentTime();
        picker.setLabels(pickerOptions.textHours, pickerOptions.textMinutes, pickerOptions.textSeconds, pickerOptions.textCancel, pickerOptions.textConfirm, pickerOptions.textTitle);
        picker.setConfig(pickerOptions.itemsVisible, pickerOptions.xOffset, pickerOptions.yOffset, pickerOptions.textSize, pickerOptions.startYear, pickerOptions.endYear);
        picker.setItemsVisibleCount(pickerOptions.itemsVisibleCount);
        picker.setDrawEdge(pickerOptions.isDrawEdge);
        setLoop(pickerOptions.isLoop);
        picker.setShowHeader(pickerOptions.isShowHeader);
        picker.setTextColorDivider(pickerOptions.textColorDivider);
        picker.setCurvedMode(pickerOptions.curvedMode);
        picker.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
        picker.setTextColorDefault(pickerOptions.textColorDefault);
        picker.setTextColorSelected(pickerOptions.textColorSelected);
        picker.setCurved(pickerOptions.isCurved);
    }

    /**
     * Sets the wheel's range first, then moves the selected date into it.
     */
    public final void applyDateRange() {
        picker.setRangeDate(pickerOptions.startDate, pickerOptions.endDate);
        normalizeSelectedDate();
    }

    public final void applyLimitRange() {
        picker.setStartYear(pickerOptions.minYear);
        picker.setEndYear(pickerOptions.maxYear);
    }

    /**
     * Uses the selected date, or the current time when none is set. Calendar.MONTH is zero-based
     * (January is 0) and is passed to the wheel unchanged.
     */
    public final void applyCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        int year, month, day, hours, minutes, seconds;
        if (pickerOptions.selectedDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minutes = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = pickerOptions.selectedDate.get(Calendar.YEAR);
            month = pickerOptions.selectedDate.get(Calendar.MONTH);
            day = pickerOptions.selectedDate.get(Calendar.DAY_OF_MONTH);
            hours = pickerOptions.selectedDate.get(Calendar.HOUR_OF_DAY);
            minutes = pickerOptions.selectedDate.get(Calendar.MINUTE);
            seconds = pickerOptions.selectedDate.get(Calendar.SECOND);
        }
        picker.setDate(year, month, day, hours, minutes, seconds);
    }

    /**
     * Does nothing without a time-select listener. Otherwise the wheel text is parsed and passed
     * along with clickView, and a parse failure is only printed.
     */
    public void submitSelectedTime() {
        if (pickerOptions.timeSelectListener != null) {
            try {
                Date date = WheelTime.DATE_FORMAT.parse(picker.getTime());
                pickerOptions.timeSelectListener.onTimeSelect(date, clickView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isCenterLabel() {
        return pickerOptions.isCenterLabel;
    }

    /**
     * Confirm submits the time, cancel calls the optional click listener, and any other tag does
     * neither; the dialog is dismissed in every case.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CONFIRM)) {
            submitSelectedTime();
        } else if (tag.equals(TAG_CANCEL)) {
            if (pickerOptions.clickListener != null) {
                pickerOptions.clickListener.onClick(v);
            }
        }
        dismiss();
    }

    /**
     * With both ends set, a missing selection or one outside the range becomes the start. For
     * example, with a range of 1 Jan to 31 Dec 2020, a selection of 1 Mar 2021 resets to 1 Jan
     * 2020, while 1 Jun 2020 is kept. With only one end set, the selection is always replaced by
     * that end; with neither, it is left alone. The bound's Calendar object itself is assigned, so
     * the selection and that bound share one object.
     */
    public final void normalizeSelectedDate() {
        if (pickerOptions.startDate != null && pickerOptions.endDate != null) {
            if (pickerOptions.selectedDate == null || pickerOptions.selectedDate.getTimeInMillis() < pickerOptions.startDate.getTimeInMillis()
                    || pickerOptions.selectedDate.getTimeInMillis() > pickerOptions.endDate.getTimeInMillis()) {
                pickerOptions.selectedDate = pickerOptions.startDate;
            }
        } else if (pickerOptions.startDate != null) {
            pickerOptions.selectedDate = pickerOptions.startDate;
        } else if (pickerOptions.endDate != null) {
            pickerOptions.selectedDate = pickerOptions.endDate;
        }
    }

    /**
     * Static accessor that the anonymous change listener uses to reach the wheel.
     */
    public static WheelTime getPicker(TimePickerView timePickerView) {
        return timePickerView.picker;
    }
}
