/*
 * A settings row that inflates a data-bound layout into itself and sets up its title, content,
 * remark text, images, switch, checkbox, spacers and divider from XML attributes. Each constructor
 * calls init, which inflates the layout first so that binding exists, reads the styled attributes
 * into locals, recycles the TypedArray, and then applies the values to the bound children. For
 * colors, sizes and resource ids, a value of zero means "not set", so the layout's own value stays
 * in place. Visibility attributes go through setChildVisibility, and getBinding and
 * getSwitchButton give callers the inflated children after construction.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.SettingItemBinding;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.ruffian.library.widget.RConstraintLayout;

public class SettingItem extends RConstraintLayout {

    /**
     * Sentinel for "attribute not set". A real value equal to it, such as a fully transparent
     * color (0) or a zero size, can't be told apart from an unset one and is ignored.
     */
    private static final int DEF_VALUE = 0;
    /**
     * One static instance is shared by every SettingItem and its subclasses, so changing its
     * fields affects all of them.
     */
    protected static ViewGroup.MarginLayoutParams sDefaultMarginLP
            = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Assigned by addSettingView at the start of init. It stays null until then.
     */
    private SettingItemBinding binding;

    /**
     * This constructor runs init without attributes, so the layout is inflated with default values.
     */
    public SettingItem(Context context) {
        super(context);
        // With null attrs, obtainStyledAttributes yields no set values, so every read below falls
        // back to its default.
        init(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Must run before anything else, because every later step dereferences binding.
        addSettingView(context);
        // Converts dp defaults to pixels. Adding 0.5 before the int cast rounds to the nearest
        // pixel: 15dp at density 2.0 gives 15*2+0.5 = 30.5, which becomes 30 px.
        float scale =  context.getResources().getDisplayMetrics().density;
        //获取ItemTypedArray

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItem);

        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_imageWidth, DEF_VALUE);
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_imageHeight, DEF_VALUE);
        // The default is WRAP_CONTENT, which is written unchanged into the container height
        // further down.
        int itemHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_itemHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
        int textViewTopMargin = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_text_marginTop, (int) (15.0f * scale + 0.5f));
        int textViewBottomMargin = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_text_marginBottom, (int) (15.0f * scale + 0.5f));
        // The 0.5dp default becomes 1 px at density 1.0 (0.5+0.5) and 2 px at density 3.0
        // (1.5+0.5).
        int dividerHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_dividerHeight, (int) (0.5f * scale + 0.5f));
        int cq_spaceHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_vertical_text_space, (int) (3.0f * scale + 0.5f));
        int startPadding = typedArray.getDimensionPixelSize(R.styleable.SettingItem_content_padding_start, (int) (15.0f * scale + 0.5f));
        int endPadding = typedArray.getDimensionPixelSize(R.styleable.SettingItem_content_padding_end, (int) (15.0f * scale + 0.5f));

        int cq_dividerColor = typedArray.getColor(R.styleable.SettingItem_cq_dividerColor, Color.parseColor("#EAEAEA"));

        //leftImage
        int leftIv = typedArray.getResourceId(R.styleable.SettingItem_leftIv, DEF_VALUE);

        //titleText
        String titleText = typedArray.getString(R.styleable.SettingItem_titleText);
        int titleTextColor = typedArray.getColor(R.styleable.SettingItem_titleTextColor, DEF_VALUE);
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItem_titleTextSize, DEF_VALUE);
        int titleVisibility = typedArray.getInt(R.styleable.SettingItem_titleVisibility, DEF_VALUE);
        int titleTextStyle = typedArray.getInt(R.styleable.SettingItem_titleText_style, DEF_VALUE);
        int titleRightIv = typedArray.getResourceId(R.styleable.SettingItem_title_right_iv, DEF_VALUE);
        int titleRightIvWidth = typedArray.getDimensionPixelSize(R.styleable.SettingItem_title_right_iv_imageWidth, DEF_VALUE);
        int titleRightIvHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_title_right_iv_imageHeight, DEF_VALUE);

        //contentText
        String contentText = typedArray.getString(R.styleable.SettingItem_contentText);
        int contentTextColor = typedArray.getColor(R.styleable.SettingItem_contentTextColor, DEF_VALUE);
        // getDimension keeps fractional pixels here, while the title size is read as a whole pixel
        // count.
        float contentTextSize = typedArray.getDimension(R.styleable.SettingItem_contentTextSize, DEF_VALUE);
        int contentVisibility = typedArray.getInt(R.styleable.SettingItem_contentVisibility, DEF_VALUE);

        //rightText
        String rightText = typedArray.getString(R.styleable.SettingItem_rightText);
        String rightHintText = typedArray.getString(R.styleable.SettingItem_rightHintText);
        int rightTextColor = typedArray.getColor(R.styleable.SettingItem_rightTextColor, DEF_VALUE);
        int rightHintTextColor = typedArray.getColor(R.styleable.SettingItem_rightHintTextColor, DEF_VALUE);
        float rightTextSize = typedArray.getDimension(R.styleable.SettingItem_rightTextSize, DEF_VALUE);
        int rightIv = typedArray.getResourceId(R.styleable.SettingItem_rightIv, DEF_VALUE);

        // The GONE default (8) is not one of the 0/1/2 enum values, so it reaches the default
        // branch of setChildVisibility and is applied as the raw View constant. Title, content and
        // arrow default to 0, which means VISIBLE.
        int dividerVisibility = typedArray.getInt(R.styleable.SettingItem_cq_dividerVisibility, View.GONE);
        int rightIvVisibility = typedArray.getInt(R.styleable.SettingItem_arrVisibility, DEF_VALUE);
        int switchButtonVisibility = typedArray.getInt(R.styleable.SettingItem_switchButtonVisibility, View.GONE);
        // This is null when the attribute is absent, which the check before setBackColor relies
        // on.
        ColorStateList switchBackColor = typedArray.getColorStateList(R.styleable.SettingItem_switchBackColor);

        int checkBoxVisibility = typedArray.getInt(R.styleable.SettingItem_checkBoxVisibility, View.GONE);
        // Every read has to come before this call, because a recycled TypedArray must not be used
        // again.
        typedArray.recycle();

        //titleRightIv
        if (titleRightIv != DEF_VALUE) {
            binding.ivTitleRight.setVisibility(View.VISIBLE);
            binding.ivTitleRight.setImageResource(titleRightIv);
        } else {
            binding.ivTitleRight.setVisibility(View.GONE);
        }
        // Both dimensions must be positive. Otherwise the size from the layout file is kept.
        if (titleRightIvWidth > 0 && titleRightIvHeight > 0) {
            ViewGroup.LayoutParams lp = binding.ivTitleRight.getLayoutParams();
            lp.width = titleRightIvWidth;
            lp.height = titleRightIvHeight;
            binding.ivTitleRight.setLayoutParams(lp);
        }

        //titleText
        binding.cqTitle.setText(titleText);

        //contentText
        binding.cqContent.setText(contentText);

        //rightText
        binding.tvRemark.setText(rightText);
        binding.tvRemark.setHint(rightHintText);

        //leftImage
        if (imageWidth > 0 && imageHeight > 0) {
            ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            binding.image.setLayoutParams(lp);
        }

        if (leftIv != DEF_VALUE) {
            binding.image.setVisibility(View.VISIBLE);
            binding.image.setImageResource(leftIv);
        } else {
            binding.image.setVisibility(View.GONE);
        }

        //titleText
        if (titleTextColor != DEF_VALUE) {
            binding.cqTitle.setTextColor(titleTextColor);
        }
        if (titleTextSize > 0) {
            binding.cqTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        // Only value 1 switches to bold. Any other value leaves the layout's typeface unchanged.
        if (titleTextStyle == 1) {
            binding.cqTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //contentText
        if (contentTextColor != DEF_VALUE) {
            binding.cqContent.setTextColor(contentTextColor);
        }
        if (contentTextSize > 0) {
            binding.cqContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        }
        //rightText
        if (rightTextColor != DEF_VALUE) {
            // The color is set through the view's helper instead of setTextColor, so it is the
            // helper's normal-state color that changes.
            binding.tvRemark.getHelper().setTextColorNormal(rightTextColor);
        }
        if (rightHintTextColor != DEF_VALUE) {
            binding.tvRemark.setHintTextColor(rightHintTextColor);
        }
        if (rightTextSize > 0) {
            binding.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        // This only sets the drawable. Whether the image shows is decided by the arrVisibility
        // value applied at the end.
        if (rightIv != DEF_VALUE) {
            binding.ivRight.setImageResource(rightIv);
        }


        //backColor
        if (switchBackColor != null) {
            binding.switchButton.setBackColor(switchBackColor);
        }

        //space
        binding.startSpace.getLayoutParams().width = startPadding;
        binding.endSpace.getLayoutParams().width = endPadding;

        //height
        binding.settingContentContainer.getLayoutParams().height = itemHeight;
        binding.settingDivider.getLayoutParams().height = dividerHeight;
        binding.settingDivider.setBackgroundColor(cq_dividerColor);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cqTitle.getLayoutParams();
        layoutParams.topMargin = textViewTopMargin;
        // ConstraintLayout uses goneBottomMargin only when the title's bottom constraint target is
        // GONE, so the bottom spacing holds in that case too.
        layoutParams.goneBottomMargin = textViewBottomMargin;

        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) binding.cqContent.getLayoutParams();
        contentParams.topMargin = cq_spaceHeight;
        // When the content's top target is GONE, the content takes the title's top margin instead
        // of the small title-to-content spacing.
        contentParams.goneTopMargin = textViewTopMargin;
        contentParams.bottomMargin = textViewBottomMargin;

        // Visibility is applied last, after sizes and margins are set, so the gone margins above
        // take effect as soon as a child is hidden.
        setChildVisibility(binding.cqTitle,titleVisibility);
        setChildVisibility(binding.cqContent,contentVisibility);
        setChildVisibility(binding.switchButton,switchButtonVisibility);
        setChildVisibility(binding.ivRight,rightIvVisibility);
        setChildVisibility(binding.settingDivider,dividerVisibility);
        setChildVisibility(binding.checkbox,checkBoxVisibility);
    }

    /**
     * Maps the enum values 0, 1 and 2 to VISIBLE, INVISIBLE and GONE. Any other flag is passed to
     * setVisibility as is, so a default of View.GONE (8) still hides the view.
     */
    private void setChildVisibility(@NonNull View view, int flag) {
        switch (flag) {
            case 0:
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                view.setVisibility(View.INVISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(flag);
                break;
        }
    }

    /**
     * Never null once a constructor has returned, because every constructor inflates the layout
     * through init.
     */
    public SettingItemBinding getBinding() {
        return binding;
    }

    /**
     * A shortcut to the bound switch, so callers can attach listeners or change its state without
     * going through the binding.
     */
    public SwitchButton getSwitchButton(){
        return binding.switchButton;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Delegates entirely to the parent and adds no drawing of its own.
        super.onDraw(canvas);
    }

    private void addSettingView(Context context) {
        // Because attachToRoot is true, the layout's root is added as a child of this view, and
        // the returned binding points at that child tree.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_item, this, true);
    }
}
