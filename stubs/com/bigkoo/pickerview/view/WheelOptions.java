// Stand-in for PickerView's WheelOptions (com.bigkoo.pickerview.view, not served): up to three wheels, linked or not.
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the first three WheelViews found in a view, in layout order. Linked (setPicker): the
 * second wheel lists the children of the first wheel's item, the third those of the second.
 * Not linked (setNPicker): three independent lists. A wheel without a list is hidden.
 */
public class WheelOptions<T> {

    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private final boolean isRestoreItem;
    private boolean linkage = true;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private OnOptionsSelectChangeListener changeListener;

    public WheelOptions(View view, boolean isRestoreItem) {
        this.isRestoreItem = isRestoreItem;
        List<WheelView> wheels = new ArrayList<>();
        // The three wheels are taken in layout order, unlike PickerView, which looks each one up
        // by its view id.
        collect(view, wheels);
        if (wheels.size() < 3) {
            throw new IllegalArgumentException("the view holds " + wheels.size() + " WheelViews, 3 are needed");
        }
        wv1 = wheels.get(0);
        wv2 = wheels.get(1);
        wv3 = wheels.get(2);
    }

    static void collect(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
    }

    private static void show(WheelView wheel, List<?> items) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            wheel.setAdapter(null);
        } else {
            wheel.setVisibility(View.VISIBLE);
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Linked lists: items2.get(i) belongs to items1.get(i), items3.get(i).get(j) to items2.get(i).get(j). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        show(wv1, items1);
        wv1.setCurrentItem(0);
        refreshSecond(0, 0);
        wv1.setOnItemSelectedListener(index -> {
            int keep = isRestoreItem ? 0 : wv2.getCurrentItem();
            refreshSecond(index, keep);
            changed();
        });
        wv2.setOnItemSelectedListener(index -> {
            int keep = isRestoreItem ? 0 : wv3.getCurrentItem();
            refreshThird(wv1.getCurrentItem(), index, keep);
            changed();
        });
        wv3.setOnItemSelectedListener(index -> changed());
    }

    private void refreshSecond(int first, int second) {
        if (items2 == null) {
            show(wv2, null);
            show(wv3, null);
            return;
        }
        List<T> children = at(items2, first);
        show(wv2, children != null ? children : new ArrayList<T>());
        wv2.setCurrentItem(second);
        refreshThird(first, wv2.getCurrentItem(), wv3.getCurrentItem());
    }

    private void refreshThird(int first, int second, int third) {
        if (items3 == null) {
            show(wv3, null);
            return;
        }
        List<T> children = at(at(items3, first), second);
        show(wv3, children != null ? children : new ArrayList<T>());
        wv3.setCurrentItem(third);
    }

    /** Three independent lists; null hides a wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        show(wv1, options1Items);
        show(wv2, options2Items);
        show(wv3, options3Items);
        wv1.setOnItemSelectedListener(index -> changed());
        wv2.setOnItemSelectedListener(index -> changed());
        wv3.setOnItemSelectedListener(index -> changed());
    }

    private void changed() {
        if (changeListener != null) {
            int[] items = getCurrentItems();
            changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }

    /** Turns the wheels to these positions; a negative one counts as 0. */
    public void setCurrentItems(int option1, int option2, int option3) {
        if (linkage && items1 != null) {
            wv1.setCurrentItem(Math.max(0, option1));
            refreshSecond(wv1.getCurrentItem(), Math.max(0, option2));
            refreshThird(wv1.getCurrentItem(), wv2.getCurrentItem(), Math.max(0, option3));
        } else {
            wv1.setCurrentItem(Math.max(0, option1));
            wv2.setCurrentItem(Math.max(0, option2));
            wv3.setCurrentItem(Math.max(0, option3));
        }
    }

    /** The three wheels' positions. */
    public int[] getCurrentItems() {
        return new int[]{wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem()};
    }

    public void setTextContentSize(int textSize) {
        wv1.setTextSize(textSize);
        wv2.setTextSize(textSize);
        wv3.setTextSize(textSize);
    }

    public void setItemsVisible(int count) {
        wv1.setItemsVisibleCount(count);
        wv2.setItemsVisibleCount(count);
        wv3.setItemsVisibleCount(count);
    }

    public void setAlphaGradient(boolean gradient) {
        wv1.setAlphaGradient(gradient);
        wv2.setAlphaGradient(gradient);
        wv3.setAlphaGradient(gradient);
    }

    public void setLabels(String label1, String label2, String label3) {
        wv1.setLabel(label1);
        wv2.setLabel(label2);
        wv3.setLabel(label3);
    }

    public void setTextXOffset(int x1, int x2, int x3) {
        wv1.setTextXOffset(x1);
        wv2.setTextXOffset(x2);
        wv3.setTextXOffset(x3);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv1.setCyclic(cyclic1);
        wv2.setCyclic(cyclic2);
        wv3.setCyclic(cyclic3);
    }

    public void setTypeface(Typeface font) {
        wv1.setTypeface(font);
        wv2.setTypeface(font);
        wv3.setTypeface(font);
    }

    public void setDividerColor(int color) {
        wv1.setDividerColor(color);
        wv2.setDividerColor(color);
        wv3.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType type) {
        wv1.setDividerType(type);
        wv2.setDividerType(type);
        wv3.setDividerType(type);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        wv1.setLineSpacingMultiplier(multiplier);
        wv2.setLineSpacingMultiplier(multiplier);
        wv3.setLineSpacingMultiplier(multiplier);
    }

    public void setTextColorOut(int color) {
        wv1.setTextColorOut(color);
        wv2.setTextColorOut(color);
        wv3.setTextColorOut(color);
    }

    public void setTextColorCenter(int color) {
        wv1.setTextColorCenter(color);
        wv2.setTextColorCenter(color);
        wv3.setTextColorCenter(color);
    }

    public void isCenterLabel(boolean centerLabel) {
        wv1.isCenterLabel(centerLabel);
        wv2.isCenterLabel(centerLabel);
        wv3.isCenterLabel(centerLabel);
    }
}
