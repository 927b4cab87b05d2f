// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview.view, not served): a year-to-second picker within a range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Six wheels (year, month, day, hour, minute, second), those off in the type hidden. Each wheel
 * lists only the values that keep the date inside the range; returnData() reports the date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final int[] current = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews(6);
        List<WheelView> found = new ArrayList<>();
        // The six wheels are taken in layout order, unlike PickerView, which looks each one up by
        // its view id.
        WheelOptions.collect(contentView, found);
        if (found.size() < 6) {
            throw new IllegalArgumentException("the view holds " + found.size() + " WheelViews, 6 are needed");
        }
        PickerOptions o = mPickerOptions;
        start = o.startDate != null ? (Calendar) o.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = o.endDate != null ? (Calendar) o.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = found.get(i);
            wheels[i] = wheel;
            values.add(new ArrayList<>());
            wheel.setVisibility(o.type != null && o.type.length > i && o.type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(false);
            wheel.setTextSize(o.textSizeContent);
            wheel.setItemsVisibleCount(o.itemsVisibleCount);
            wheel.setAlphaGradient(o.isAlphaGradient);
            wheel.setLabel(o.timeLabels[i]);
            wheel.isCenterLabel(o.isCenterLabel);
            wheel.setTextXOffset(o.timeXOffsets[i]);
            wheel.setTypeface(o.font);
            wheel.setDividerColor(o.dividerColor);
            wheel.setDividerType(o.dividerType);
            wheel.setLineSpacingMultiplier(o.lineSpacingMultiplier);
            wheel.setTextColorOut(o.textColorOut);
            wheel.setTextColorCenter(o.textColorCenter);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                current[field] = values.get(field).get(index);
                rebuild();
            });
        }
        setDate(o.date != null ? o.date : Calendar.getInstance());
    }

    private static Calendar calendar(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }

    /** Shows date, moved into the range when outside it. */
    public void setDate(Calendar date) {
        Calendar c = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        for (int i = 0; i < 6; i++) {
            current[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        rebuild();
    }

    private int field(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    /** Recomputes every wheel's values from the larger fields and keeps each choice inside them. */
    private void rebuild() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = start.get(Calendar.YEAR);
                    max = end.get(Calendar.YEAR);
                    break;
                case 1:
                    min = 1;
                    max = 12;
                    break;
                case 2:
                    min = 1;
                    Calendar month = calendar(current[0], current[1] - 1, 1, 0, 0, 0);
                    max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
            }
            if (i > 0 && atStart) {
                min = Math.max(min, field(start, i));
            }
            if (i > 0 && atEnd) {
                max = Math.min(max, field(end, i));
            }
            current[i] = Math.max(min, Math.min(max, current[i]));
            List<Integer> list = values.get(i);
            list.clear();
            for (int v = min; v <= max; v++) {
                list.add(v);
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(list));
            wheels[i].setCurrentItem(current[i] - min);
            atStart = atStart && current[i] == field(start, i);
            atEnd = atEnd && current[i] == field(end, i);
        }
    }

    /** The date on the wheels; hidden wheels keep the value they were given. */
    public Calendar getCalendar() {
        return calendar(current[0], current[1] - 1, current[2], current[3], current[4], current[5]);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getCalendar().getTime(), clickView());
        }
    }
}
