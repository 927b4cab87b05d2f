// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view, not served): a picker of up to three lists.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** The panel with three wheels styled from the options; returnData() reports their positions. */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews(3);
        PickerOptions o = mPickerOptions;
        wheelOptions = new WheelOptions<>(contentView, o.isRestoreItem);
        if (o.optionsSelectChangeListener != null) {
            wheelOptions.setOptionsSelectChangeListener(o.optionsSelectChangeListener);
        }
        wheelOptions.setTextContentSize(o.textSizeContent);
        wheelOptions.setItemsVisible(o.itemsVisibleCount);
        wheelOptions.setAlphaGradient(o.isAlphaGradient);
        wheelOptions.setLabels(o.label1, o.label2, o.label3);
        wheelOptions.setTextXOffset(o.x_offset_one, o.x_offset_two, o.x_offset_three);
        wheelOptions.setCyclic(o.cyclic1, o.cyclic2, o.cyclic3);
        wheelOptions.setTypeface(o.font);
        wheelOptions.setDividerColor(o.dividerColor);
        wheelOptions.setDividerType(o.dividerType);
        wheelOptions.setLineSpacingMultiplier(o.lineSpacingMultiplier);
        wheelOptions.setTextColorOut(o.textColorOut);
        wheelOptions.setTextColorCenter(o.textColorCenter);
        wheelOptions.isCenterLabel(o.isCenterLabel);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        applySelection();
    }

    /** Three independent lists. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheelOptions.setLinkage(false);
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        applySelection();
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        applySelection();
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        applySelection();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        applySelection();
    }

    private void applySelection() {
        wheelOptions.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], clickView());
        }
    }
}
