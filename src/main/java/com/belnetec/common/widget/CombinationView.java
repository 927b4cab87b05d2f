/*
 * Builds a compound control at runtime from one title text view and one main image view, placed
 * side by side or stacked in one of four arrangements. Construction reads the styled XML
 * attributes once in init and stores them in a ConfigBuilder. It then calls setCombinedMode, which
 * creates any missing child view from those stored values and applies a ConstraintSet that chains
 * the two views between the parent edges. The child views are created once and kept in fields, so
 * later calls to setCombinedMode rearrange the same two views rather than adding new ones. When
 * the anim attribute is set, onTouchEvent shrinks the whole view while it is pressed and restores
 * it on release or cancel.
 */
package com.belnetec.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.view.ViewCompat;

import com.belnetec.common.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CombinationView extends RConstraintLayout {

    private static final String TAG = "CombinationView";

    /**
     * Values accepted by setCombinedMode and by the combined-mode attribute; 0 is also the default
     * that init reads. The annotation is kept only in source and carries no range check, so any
     * other int passes through and matches no case.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        /**
         * 左文本右图片
         */
        int bt_left_text_right_image = 1;
        /**
         * 上文本下图片
         */
        int bt_top_text_bottom_image = 3;
        /**
         * 上图片下文本
         */
        int bt_top_image_bottom_text = 2;
        /**
         * 左图片右文本
         */
        int bt_left_image_right_text = 0;
    }


    /**
     * Created lazily by setCombinedMode and reused across calls. Both stay null if no mode case
     * has run, for example when the mode attribute holds a value outside 0 to 3.
     */
    private TextView mTitleTextView;
    private TextView mSubTextView;
    private ImageView mMainImageView;
    private ImageView mSubImageView;


    /**
     * Holds the attribute values read in init. The build methods and setCombinedMode read its
     * fields directly, so a value only reaches the views when a view is built or a mode is
     * applied.
     */
    private ConfigBuilder mBuilder;

    /**
     * Read once from the anim attribute; it gates the press-scale animation in onTouchEvent.
     */
    private boolean hasAnim;

    /**
     * With null attrs each read in init falls back to its coded default unless the theme supplies
     * the attribute. A view created in code therefore normally starts in mode 0, with the image on
     * the left, the title on the right, no drawable and no text.
     */
    public CombinationView(Context context) {
        super(context);
        init(context, null);
    }


    public CombinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * defStyleAttr only goes to the superclass. init reads attributes without it, so a default
     * style passed here does not feed the values that init reads.
     */
    public CombinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("Recycle")
    private void init(Context context, AttributeSet attrs){
        // Sizes come back in pixels, because getDimension and getDimensionPixelSize convert dp or
        // sp values with the current display metrics.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CombinationView);
        String mTitleText = typedArray.getString(R.styleable.CombinationView_control_titleText);
        String mTitleHintText = typedArray.getString(R.styleable.CombinationView_control_titleHint);
        // The default of 13sp is converted to pixels here; with a scaled density of 2 it becomes
        // 26 px. buildTitleTextView applies it with COMPLEX_UNIT_PX, so the size is not scaled a
        // second time.
        float mTitleTextSize = typedArray.getDimension(R.styleable.CombinationView_control_titleTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        int mTextColor = typedArray.getColor(R.styleable.CombinationView_control_titleTextColor, getResources().getColor(android.R.color.black));
        // The hint color falls back to the resolved title color, so without the hint-color
        // attribute the hint is drawn in the same color as the text.
        int mTextColorHint = typedArray.getColor(R.styleable.CombinationView_control_titleTextColorHint, mTextColor);

        String mSubText = typedArray.getString(R.styleable.CombinationView_control_subText);
        float mSubTextSize = typedArray.getDimension(R.styleable.CombinationView_control_subTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
        int mSubTextColor = typedArray.getColor(R.styleable.CombinationView_control_subTextColor, getResources().getColor(android.R.color.darker_gray));

        Drawable mMainDrawable = typedArray.getDrawable(R.styleable.CombinationView_control_mainSrc);
        // An absent width or height stays WRAP_CONTENT (-2), and setCombinedMode hands that same
        // value to ConstraintSet as its wrap-content size. An explicit attribute value becomes an
        // exact pixel size.
        int mainImageWidth = typedArray.getDimensionPixelSize(R.styleable.CombinationView_control_mainImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int mainImageHeight = typedArray.getDimensionPixelSize(R.styleable.CombinationView_control_mainImageHeight, ViewGroup.LayoutParams.WRAP_CONTENT);


        Drawable mSubDrawable = typedArray.getDrawable(R.styleable.CombinationView_control_subSrc);
        int subImageWidth = typedArray.getLayoutDimension(R.styleable.CombinationView_control_subImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int subImageHeight = typedArray.getLayoutDimension(R.styleable.CombinationView_control_subImageHeight, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The four outer margins default to 0 px. setCombinedMode applies each one to whichever
        // view touches that parent edge in the chosen mode, and imageTextMargin becomes the gap
        // between the image and the title.
        int marginStart = typedArray.getDimensionPixelSize(R.styleable.CombinationView_control_marginStart, 0);
        int marginTop = typedArray.getDimensionPixelSize(R.styleable.CombinationView_control_marginTop, 0);
        int marginEnd = typedArray.getDimensionPixelSize(R.styleable.CombinationView_control_marginEnd, 0);
        int marginBottom = typedArray.getDimensionPixelSize(R.styleable.CombinationView_control_marginBottom, 0);
        int imageTextMargin = typedArray.getDimensionPixelSize(R.styleable.CombinationView_control_image_text_margin, 0);

        // The default of 0 selects the layout with the image on the left and the title on the
        // right.
        int mode = typedArray.getInt(R.styleable.CombinationView_control_combined_mode, 0);

        // When true, the title's wrap-content width is capped by its constraints. A long title
        // then shrinks and wraps instead of pushing the image out of the view.
        boolean mTitleConstrainedWidth = typedArray.getBoolean(R.styleable.CombinationView_control_title_constrainedWidth, false);
        boolean mTitleConstrainedHeight = typedArray.getBoolean(R.styleable.CombinationView_control_title_constrainedHeight, false);
        // Stored in a field rather than in the builder. It must be set before setCombinedMode
        // runs, because buildTitleTextView reads it; 0 keeps the typeface style normal.
        mTextStyle = typedArray.getInt(R.styleable.CombinationView_android_textStyle, 0);

        // Chain styles are passed to ConstraintSet unchanged. The default of 2 equals
        // ConstraintSet.CHAIN_PACKED, which keeps the title and image together with the free space
        // split around them.
        int horizontalChainStyle = typedArray.getInt(R.styleable.CombinationView_control_horizontal_chainStyle, 2);
        int verticalChainStyle = typedArray.getInt(R.styleable.CombinationView_control_vertical_chainStyle, 2);

        hasAnim = typedArray.getBoolean(R.styleable.CombinationView_control_anim, false);

        // Every value has already been copied into a local at this point, because a TypedArray
        // must not be read after it is recycled.
        typedArray.recycle();
        // All values go into the builder before any child view exists, because the build methods
        // and setCombinedMode read only the builder.
        mBuilder = (new ConfigBuilder(this))
                .setTitleText(mTitleText)
                .setTitleHintText(mTitleHintText)
                .setTitleTextSize(mTitleTextSize)
                .setTitleTextColor(mTextColor)
                .setTitleTextHintColor(mTextColorHint)

                .setSubText(mSubText)
                .setSubTextSize(mSubTextSize)
                .setSubTextColor(mSubTextColor)

                .setMainDrawable(mMainDrawable)
                .setMainImageWidth(mainImageWidth)
                .setMainImageHeight(mainImageHeight)

                .setSubDrawable(mSubDrawable)
                .setSubImageWidth(subImageWidth)
                .setSubImageHeight(subImageHeight)


                .setMarginStart(marginStart)
                .setMarginTop(marginTop)
                .setMarginEnd(marginEnd)
                .setMarginBottom(marginBottom)
                .setImageTextMargin(imageTextMargin)

                .setTitleConstrainedWidth(mTitleConstrainedWidth)
                .setTitleConstrainedHeight(mTitleConstrainedHeight)
                .setHorizontalChainStyle(horizontalChainStyle)
                .setVerticalChainStyle(verticalChainStyle)
        ;

        // Runs last, because it needs mBuilder and mTextStyle in place to build the children and
        // lay them out.
        setCombinedMode(mode);
    }

    /**
     * Returns null until a mode case has built the view.
     */
    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getSubTextView() {
        return mSubTextView;
    }

    public ImageView getMainImageView() {
        return mMainImageView;
    }

    public ImageView getSubImageView() {
        return mSubImageView;
    }

    /**
     * Does nothing while the title view does not exist yet.
     */
    public void setTitleText(String text){
        if (mTitleTextView != null) {
            mTitleTextView.setText(text);
        }
    }

    /**
     * Returns null, not an empty string, when the title view does not exist; a title view with no
     * text set gives an empty string.
     */
    public String getTitleText(){
        if (mTitleTextView != null) {
            return mTitleTextView.getText().toString();
        }
        return null;
    }

    private TextView buildTitleTextView() {
        TextView titleView = new ShapeTextView(getContext());
        // A generated id is required because ConstraintSet stores and applies constraints by view
        // id; without one, setCombinedMode could not target the view.
        titleView.setId(ViewCompat.generateViewId());
        titleView.setText(mBuilder.titleText);
        titleView.setHint(mBuilder.titleHintText);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBuilder.titleTextSize);
        titleView.setTextColor(mBuilder.titleTextColor);
        titleView.setHintTextColor(mBuilder.titleTextHintColor);
        // Keeps the current typeface and applies the textStyle flags, for example 1 for bold or 3
        // for bold and italic.
        titleView.setTypeface(titleView.getTypeface(), mTextStyle);
        // These params cover the view until the ConstraintSet is applied. setCombinedMode then
        // sets the size and constrainedWidth again through the set.
        Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.constrainedWidth = mBuilder.titleConstrainedWidth;
        titleView.setLayoutParams(layoutParams);
        return titleView;
    }


    private TextView buildSubTextView(){
        TextView textView = new TextView(getContext());
        textView.setId(ViewCompat.generateViewId());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBuilder.subTextSize);
        textView.setTextColor(mBuilder.subTextColor);
        textView.setText(mBuilder.subText);
        textView.setLayoutParams(new Constraints.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }




    /**
     * The drawable is set only when one was given. Without the main-source attribute the image
     * view stays empty and, at wrap-content size, measures to its padding only.
     */
    private ImageView buildMainImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(ViewCompat.generateViewId());
        if (mBuilder.mainDrawable != null)
        imageView.setImageDrawable(mBuilder.mainDrawable);
        imageView.setLayoutParams(new Constraints.LayoutParams(mBuilder.mainImageWidth, mBuilder.mainImageHeight));
        return imageView;
    }

    private ImageView buildSubImageView() {
        ImageView imageView = new AppCompatImageView(getContext());
        imageView.setId(ViewCompat.generateViewId());
        if (mBuilder.subDrawable != null)
        imageView.setImageDrawable(mBuilder.subDrawable);
        imageView.setLayoutParams(new Constraints.LayoutParams(mBuilder.subImageWidth, mBuilder.subImageHeight));
        return imageView;
    }

    /**
     * Resets the eight side-to-side anchor fields to -1, the unset value, so the view loses its
     * edge constraints. Margins, size, bias and chain settings are left as they were, and a null
     * argument is ignored.
     */
    public static void clearLayoutParams(ConstraintLayout.LayoutParams layoutParams) {
        if (layoutParams == null) {
            return;
        }
        layoutParams.startToStart = -1;
        layoutParams.startToEnd = -1;
        layoutParams.topToTop = -1;
        layoutParams.topToBottom = -1;
        layoutParams.endToStart = -1;
        layoutParams.endToEnd = -1;
        layoutParams.bottomToTop = -1;
        layoutParams.bottomToBottom = -1;
    }

    /**
     * Typeface style from android:textStyle; it is set in init and read by buildTitleTextView.
     */
    private int mTextStyle;

    /**
     * Makes sure the title and main image exist, then builds a ConstraintSet for the chosen
     * arrangement and applies it to this layout. Modes 1, 2 and 3 start from an empty set, so
     * every constraint and size for the two views comes from here. Mode 0 instead clones the
     * current layout and first clears the four sides of both views. A value outside 0 to 3 skips
     * every case, so no views are created and an empty set is applied.
     */
    @Mode
    public void setCombinedMode(int mode) {
        ConstraintSet set = new ConstraintSet();
        switch (mode) {
            case Mode.bt_left_text_right_image:
            {
                // Views are built and added only on first use, so switching modes keeps the same
                // two children and their ids.
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }
                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }

                int titleViewId = mTitleTextView.getId();
                int imageViewId = mMainImageView.getId();

                // The title always wraps its content, while the image takes the builder size:
                // either exact pixels, such as 48 by 48, or -2 for wrap content.
                set.constrainWidth(titleViewId, ConstraintSet.WRAP_CONTENT);
                set.constrainHeight(titleViewId, ConstraintSet.WRAP_CONTENT);

                set.constrainWidth(imageViewId, mBuilder.mainImageWidth);
                set.constrainHeight(imageViewId, mBuilder.mainImageHeight);

                // Id 0 stands for the parent. The title runs from the parent start to the image,
                // and the image from the title to the parent end, forming a two-view horizontal
                // chain whose head is the title.
                set.addToHorizontalChain(titleViewId, 0, imageViewId);
                set.addToHorizontalChain(imageViewId, titleViewId, 0);
                // The chain style has to be set on the head of the chain, which here is the title.
                set.setHorizontalChainStyle(titleViewId, mBuilder.mHorizontalChainStyle);
                // The title is centered vertically in the parent. The image is then anchored to
                // the title's top and bottom with a bias of 0.5, so both share a middle line even
                // when their heights differ.
                set.centerVertically(titleViewId, 0);
                set.centerVertically(imageViewId, titleViewId, ConstraintSet.TOP, 0, titleViewId, ConstraintSet.BOTTOM, 0, .5f);
                set.constrainedWidth(titleViewId, mBuilder.titleConstrainedWidth);
                // Margins follow the outer edges: start, top and bottom go on the title and end
                // goes on the image. imageTextMargin on the image start widens the gap inside the
                // chain; a value of 8 puts 8 px between the title end and the image start.
                set.setMargin(titleViewId, ConstraintSet.START, mBuilder.marginStart);
                set.setMargin(titleViewId, ConstraintSet.TOP, mBuilder.marginTop);
                set.setMargin(titleViewId, ConstraintSet.BOTTOM, mBuilder.marginBottom);
                set.setMargin(imageViewId, ConstraintSet.END, mBuilder.marginEnd);
                set.setMargin(imageViewId, ConstraintSet.START, mBuilder.imageTextMargin);

            }

                break;
            // The same steps as mode 1 turned vertical: the title is the chain head at the top and
            // the image follows below it.
            case Mode.bt_top_text_bottom_image:
            {
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }
                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }

                int titleViewId = mTitleTextView.getId();
                int imageViewId = mMainImageView.getId();

                set.constrainWidth(titleViewId, ConstraintSet.WRAP_CONTENT);
                set.constrainHeight(titleViewId, ConstraintSet.WRAP_CONTENT);

                set.constrainWidth(imageViewId, mBuilder.mainImageWidth);
                set.constrainHeight(imageViewId, mBuilder.mainImageHeight);


                // The chain runs from the parent top to the title, from the title to the image,
                // and from the image to the parent bottom.
                set.addToVerticalChain(titleViewId, 0, imageViewId);
                set.addToVerticalChain(imageViewId, titleViewId, 0);
                set.setVerticalChainStyle(titleViewId, mBuilder.mVerticalChainStyle);
                // Each view is centered horizontally in the parent on its own, so the narrower
                // view sits on the center line of the wider one.
                set.centerHorizontally(titleViewId, 0);
                set.centerHorizontally(imageViewId, 0);
                set.constrainedWidth(titleViewId, mBuilder.titleConstrainedWidth);
                // Start and end margins are applied to the title only. The image takes the bottom
                // margin and uses imageTextMargin at its top as the gap below the title.
                set.setMargin(titleViewId, ConstraintSet.START, mBuilder.marginStart);
                set.setMargin(titleViewId, ConstraintSet.END, mBuilder.marginEnd);
                set.setMargin(titleViewId, ConstraintSet.TOP, mBuilder.marginTop);
                set.setMargin(imageViewId, ConstraintSet.BOTTOM, mBuilder.marginBottom);
                set.setMargin(imageViewId, ConstraintSet.TOP, mBuilder.imageTextMargin);


            }

                break;
            // The mirror of mode 3: the image heads the vertical chain from the parent top and the
            // title follows below it, so the chain style is set on the image.
            case Mode.bt_top_image_bottom_text:
            {
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }
                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }

                int titleViewId = mTitleTextView.getId();
                int imageViewId = mMainImageView.getId();

                set.constrainWidth(titleViewId, ConstraintSet.WRAP_CONTENT);
                set.constrainHeight(titleViewId, ConstraintSet.WRAP_CONTENT);

                set.constrainWidth(imageViewId, mBuilder.mainImageWidth);
                set.constrainHeight(imageViewId, mBuilder.mainImageHeight);


                set.addToVerticalChain(imageViewId, 0, titleViewId);
                set.addToVerticalChain(titleViewId, imageViewId, 0);
                set.setVerticalChainStyle(imageViewId, mBuilder.mVerticalChainStyle);
                set.centerHorizontally(titleViewId, 0);
                set.centerHorizontally(imageViewId, 0);
                set.constrainedWidth(titleViewId, mBuilder.titleConstrainedWidth);
                set.setMargin(titleViewId, ConstraintSet.START, mBuilder.marginStart);
                set.setMargin(titleViewId, ConstraintSet.END, mBuilder.marginEnd);
                // The image takes the top margin and the title takes the bottom margin.
                // imageTextMargin sits on the title's top as the gap below the image.
                set.setMargin(imageViewId, ConstraintSet.TOP, mBuilder.marginTop);
                set.setMargin(titleViewId, ConstraintSet.BOTTOM, mBuilder.marginBottom);
                set.setMargin(titleViewId, ConstraintSet.TOP, mBuilder.imageTextMargin);

            }
                break;
            // In this mode the image is added before the title, so it comes first in child order.
            // Child order also sets the drawing order if the two views overlap.
            case Mode.bt_left_image_right_text:
            {
                if (mMainImageView == null) {
                    mMainImageView = buildMainImageView();
                    addView(mMainImageView);
                }
                if (mTitleTextView == null) {
                    mTitleTextView = buildTitleTextView();
                    addView(mTitleTextView);
                }

                int titleViewId = mTitleTextView.getId();
                int imageViewId = mMainImageView.getId();


                // Unlike the other modes, this starts from the current constraints of every child
                // and keeps the sizes from the views' present layout params. ConstraintSet.clone
                // throws if any child of this layout has no id. Clearing all four sides of both
                // views then drops anchors left by an earlier mode before the new chain is added.
                set.clone(this);
                set.clear(titleViewId, ConstraintSet.START);
                set.clear(titleViewId, ConstraintSet.TOP);
                set.clear(titleViewId, ConstraintSet.END);
                set.clear(titleViewId, ConstraintSet.BOTTOM);

                set.clear(imageViewId, ConstraintSet.START);
                set.clear(imageViewId, ConstraintSet.TOP);
                set.clear(imageViewId, ConstraintSet.END);
                set.clear(imageViewId, ConstraintSet.BOTTOM);

                // The image is now the chain head from the parent start, followed by the title up
                // to the parent end.
                set.addToHorizontalChain(titleViewId, imageViewId, 0);
                set.addToHorizontalChain(imageViewId, 0, titleViewId);
                set.setHorizontalChainStyle(imageViewId, mBuilder.mHorizontalChainStyle);
                // Vertical centering matches mode 1: the title is centered in the parent and the
                // image on the title's center.
                set.centerVertically(titleViewId, 0);
                set.centerVertically(imageViewId, titleViewId, ConstraintSet.TOP, 0, titleViewId, ConstraintSet.BOTTOM, 0, .5f);
                set.constrainedWidth(titleViewId, mBuilder.titleConstrainedWidth);
                // The start margin goes on the image at the outer edge. The title gets the end,
                // top and bottom margins, and imageTextMargin at its start as the gap after the
                // image.
                set.setMargin(imageViewId, ConstraintSet.START, mBuilder.marginStart);
                set.setMargin(titleViewId, ConstraintSet.END, mBuilder.marginEnd);
                set.setMargin(titleViewId, ConstraintSet.TOP, mBuilder.marginTop);
                set.setMargin(titleViewId, ConstraintSet.BOTTOM, mBuilder.marginBottom);
                set.setMargin(titleViewId, ConstraintSet.START, mBuilder.imageTextMargin);

            }
                break;

        }

        // Nothing reaches the child views until this call, which writes the constraints and sizes
        // held in the set into their layout params and requests a new layout.
        set.applyTo(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (hasAnim){
            switch (ev.getAction()){
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (hasAnim){
            switch (ev.getAction()){
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasAnim){
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                ViewCompat.animate(this).scaleX(.91f).scaleY(.91f).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewCompat.animate(this).scaleX(1f).scaleY(1f).setDuration(100L).start();
                break;
        }
        }
        // The animation does not change the return value. Whether ACTION_UP or ACTION_CANCEL reach
        // this view after a press depends on what super.onTouchEvent returns for ACTION_DOWN.
        return super.onTouchEvent(event);
    }

    /**
     * A plain value holder filled once in init. Its setters return the same instance so the calls
     * can be chained, and the outer class reads the fields directly rather than through the
     * getters.
     */
    private static final class ConfigBuilder {
        String titleText;
        String titleHintText;
        float titleTextSize;
        int titleTextColor;
        int titleTextHintColor;
        boolean titleConstrainedWidth = false;
        boolean titleConstrainedHeight = false;

        String subText;
        float subTextSize;
        int subTextColor;

        Drawable mainDrawable;
        int mainImageWidth;
        int mainImageHeight;

        Drawable subDrawable;
        int subImageWidth;
        int subImageHeight;

        int marginStart;
        int marginEnd;
        int marginTop;
        int marginBottom;
        int imageTextMargin;

        /**
         * These defaults of 0 are replaced in init by the attribute values, which themselves
         * default to 2.
         */
        int mHorizontalChainStyle = 0;
        int mVerticalChainStyle = 0;
        public ConfigBuilder(View view) {

        }


        /**
         * 获取text
         *
         * @return getText
         */
        public String getTitleText() {
            return titleText;
        }

        /**
         * 设置text
         *
         * @param titleText 文本
         */
        public ConfigBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }


        public ConfigBuilder setTitleHintText(String titleHintText) {
            this.titleHintText = titleHintText;
            return this;
        }

        /**
         * 获取文本大小
         *
         * @return 文本大小
         */
        public  float getTitleTextSize() {
            return titleTextSize;
        }

        /**
         * 设置文本大小
         *
         * @param titleTextSize 文本大小
         */
        public ConfigBuilder setTitleTextSize(float titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * 获取文本颜色
         *
         * @return 文本颜色color
         */
        public int getTitleTextColor() {
            return titleTextColor;
        }

        /**
         * 设置文本颜色
         *
         * @param titleTextColor 文本颜色color
         */
        public ConfigBuilder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public ConfigBuilder setTitleTextHintColor(int titleTextHintColor) {
            this.titleTextHintColor = titleTextHintColor;
            return this;
        }

        public boolean isTitleConstrainedWidth() {
            return titleConstrainedWidth;
        }

        public ConfigBuilder setTitleConstrainedWidth(boolean titleConstrainedWidth) {
            this.titleConstrainedWidth = titleConstrainedWidth;
            return this;
        }

        public boolean isTitleConstrainedHeight() {
            return titleConstrainedHeight;
        }

        public ConfigBuilder setTitleConstrainedHeight(boolean titleConstrainedHeight) {
            this.titleConstrainedHeight = titleConstrainedHeight;
            return this;
        }

        public String getSubText() {
            return subText;
        }

        public ConfigBuilder setSubText(String subText) {
            this.subText = subText;
            return this;
        }

        public float getSubTextSize() {
            return subTextSize;
        }

        public ConfigBuilder setSubTextSize(float subTextSize) {
            this.subTextSize = subTextSize;
            return this;
        }

        public int getSubTextColor() {
            return subTextColor;
        }

        public ConfigBuilder setSubTextColor(int subTextColor) {
            this.subTextColor = subTextColor;
            return this;
        }

        public Drawable getMainDrawable() {
            return mainDrawable;
        }

        public ConfigBuilder setMainDrawable(Drawable mainDrawable) {
            this.mainDrawable = mainDrawable;
            return this;
        }

        public int getMainImageWidth() {
            return mainImageWidth;
        }

        public ConfigBuilder setMainImageWidth(int mainImageWidth) {
            this.mainImageWidth = mainImageWidth;
            return this;
        }

        public int getMainImageHeight() {
            return mainImageHeight;
        }

        public ConfigBuilder setMainImageHeight(int mainImageHeight) {
            this.mainImageHeight = mainImageHeight;
            return this;
        }

        public Drawable getSubDrawable() {
            return subDrawable;
        }

        public ConfigBuilder setSubDrawable(Drawable subDrawable) {
            this.subDrawable = subDrawable;
            return this;
        }

        public int getSubImageWidth() {
            return subImageWidth;
        }

        public ConfigBuilder setSubImageWidth(int subImageWidth) {
            this.subImageWidth = subImageWidth;
            return this;
        }

        public int getSubImageHeight() {
            return subImageHeight;
        }

        public ConfigBuilder setSubImageHeight(int subImageHeight) {
            this.subImageHeight = subImageHeight;
            return this;
        }

        public int getMarginStart() {
            return marginStart;
        }

        public ConfigBuilder setMarginStart(int marginStart) {
            this.marginStart = marginStart;
            return this;
        }

        public int getMarginEnd() {
            return marginEnd;
        }

        public ConfigBuilder setMarginEnd(int marginEnd) {
            this.marginEnd = marginEnd;
            return this;
        }

        public int getMarginTop() {
            return marginTop;
        }

        public ConfigBuilder setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public int getMarginBottom() {
            return marginBottom;
        }

        public ConfigBuilder setMarginBottom(int marginBottom) {
            this.marginBottom = marginBottom;
            return this;
        }

        public int getImageTextMargin() {
            return imageTextMargin;
        }

        public ConfigBuilder setImageTextMargin(int imageTextMargin) {
            this.imageTextMargin = imageTextMargin;
            return this;
        }

        public int getHorizontalChainStyle() {
            return mHorizontalChainStyle;
        }

        public ConfigBuilder setHorizontalChainStyle(int horizontalChainStyle) {
            this.mHorizontalChainStyle = horizontalChainStyle;
            return this;
        }

        public int getVerticalChainStyle() {
            return mVerticalChainStyle;
        }

        public ConfigBuilder setVerticalChainStyle(int verticalChainStyle) {
            this.mVerticalChainStyle = verticalChainStyle;
            return this;
        }
    }
}
