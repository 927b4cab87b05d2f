/*
 * Swaps a RecyclerView's adapter for a placeholder adapter and later swaps the real one back.
 * Builder.show() builds the screen and calls show(), which registers an observer on the real
 * adapter, installs the placeholders and, if frozen, blocks touches. hide() runs either from the
 * caller or from that observer; it lifts the touch block and restores the real adapter only while
 * the placeholders are still installed. Each placeholder carries its own shimmer drawable, started
 * on attach and cancelled on detach.
 */
package com.belnetec.recyclerhelper.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表骨架屏：show() 时用 count 个占位布局替换列表的适配器，hide() 时换回真实适配器; the real adapter's first
 * data (or an empty first page) hides it too. A ViewPager2 keeps its own adapter (its callers read it back as the
 * pages' adapter), so it shows no placeholders.
 * With shimmer on, a light band of the given colour sweeps over each placeholder at the given
 * angle every duration ms. Frozen lists ignore touches while the skeleton shows.
 */
public class RecyclerViewSkeletonScreen {

    private final View mListView;
    /**
     * Null when adapter() was never called; show() then does nothing.
     */
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;
    private final boolean mFrozen;
    /**
     * Intercepting every touch stream keeps scrolling and item clicks from reaching the list while
     * this listener is attached.
     */
    private final RecyclerView.OnItemTouchListener mTouchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return true;
        }
    };

    /**
     * The real adapter is not attached while placeholders show, so this observer is how its data
     * arrival is noticed. Only a full change or an insertion hides the skeleton; removals, moves
     * and range changes leave it in place.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            hide();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            hide();
        }
    };

    private RecyclerViewSkeletonScreen(Builder builder) {
        mListView = builder.mListView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        // The colour resource is resolved once here, and all placeholder settings are fixed when
        // the screen is built.
        int color = ContextCompat.getColor(mListView.getContext(), builder.mShimmerColor);
        mSkeletonAdapter = new SkeletonAdapter(builder.mItemResID, builder.mItemCount, builder.mShimmer,
                color, builder.mShimmerAngle, builder.mShimmerDuration);
    }

    private RecyclerView getRecyclerView() {
        if (mListView instanceof RecyclerView) {
            return (RecyclerView) mListView;
        }
        return null;
    }

    private void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mListView instanceof RecyclerView) {
            ((RecyclerView) mListView).setAdapter(adapter);
        }
    }

    private RecyclerView.Adapter<?> getAdapter() {
        RecyclerView recyclerView = getRecyclerView();
        return recyclerView != null ? recyclerView.getAdapter() : null;
    }

    public void show() {
        // Views other than RecyclerView, or a missing real adapter, make show() a no-op, so
        // nothing needs undoing later.
        if (!(mListView instanceof RecyclerView) || mActualAdapter == null) {
            return;
        }
        // The same observer may be registered only once: the adapter's observable throws
        // IllegalStateException on a second registration, so show() must not run again while it is
        // still registered.
        mActualAdapter.registerAdapterDataObserver(mDataObserver);
        setAdapter(mSkeletonAdapter);
        RecyclerView recyclerView = getRecyclerView();
        if (mFrozen && recyclerView != null) {
            recyclerView.addOnItemTouchListener(mTouchBlocker);
        }
    }

    /**
     * Puts the real adapter back, unless something else replaced the skeleton already.
     */
    public void hide() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // The blocker is removed even when someone else replaced the adapter; removing a
            // listener that is not present changes nothing.
            recyclerView.removeOnItemTouchListener(mTouchBlocker);
        }
        // The identity check makes repeated hide() calls harmless, because after the first one the
        // real adapter is installed and nothing more happens. If another adapter replaced the
        // skeleton, the observer stays registered.
        if (getAdapter() == mSkeletonAdapter) {
            mActualAdapter.unregisterAdapterDataObserver(mDataObserver);
            setAdapter(mActualAdapter);
        }
    }

    /**
     * Defaults are 10 placeholders, shimmer on, white, 1000 ms and 20 degrees, with the list
     * frozen. load() must be called, since the layout id otherwise stays 0 and no placeholder can
     * be inflated.
     */
    public static class Builder {
        private final View mListView;
        private RecyclerView.Adapter<?> mActualAdapter;
        private boolean mShimmer = true;
        private int mItemCount = 10;
        private int mItemResID;
        private int mShimmerColor = android.R.color.white;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;
        private boolean mFrozen = true;

        public Builder(View listView) {
            mListView = listView;
        }

        /**
         * The adapter that hide() puts back.
         */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /**
         * Milliseconds per sweep; the drawable raises values below 1 to 1.
         */
        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        /**
         * A colour resource id, resolved against the list view's context when the screen is built.
         */
        public Builder color(@ColorRes int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        /**
         * The placeholder layout of one item.
         */
        public Builder load(@LayoutRes int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        /**
         * There is no build-only step: the returned screen is already showing if the list is a
         * RecyclerView with a real adapter.
         */
        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayoutRes;
        private final int mCount;
        private final boolean mShimmer;
        private final int mColor;
        private final int mAngle;
        private final int mDuration;

        SkeletonAdapter(int layoutRes, int count, boolean shimmer, int color, int angle, int duration) {
            mLayoutRes = layoutRes;
            mCount = count;
            mShimmer = shimmer;
            mColor = color;
            mAngle = angle;
            mDuration = duration;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false);
            if (mShimmer) {
                // Every placeholder view gets its own drawable and animator; View.setForeground is
                // available from API 23.
                view.setForeground(new ShimmerDrawable(mColor, mAngle, mDuration));
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mCount;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (holder.itemView.getForeground() instanceof ShimmerDrawable) {
                ((ShimmerDrawable) holder.itemView.getForeground()).start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (holder.itemView.getForeground() instanceof ShimmerDrawable) {
                ((ShimmerDrawable) holder.itemView.getForeground()).stop();
            }
        }
    }

    /**
     * A half-transparent band of colour that sweeps across its bounds from left to right.
     */
    private static class ShimmerDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix mMatrix = new Matrix();
        private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
        private final int mColor;
        private final int mAngle;
        private float mProgress;

        ShimmerDrawable(int color, int angle, int duration) {
            mColor = color;
            mAngle = angle;
            mAnimator.setDuration(Math.max(1, duration));
            // Repeating without end at linear speed restarts the sweep from the left edge on each
            // cycle.
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidateSelf();
            });
        }

        void start() {
            if (!mAnimator.isStarted()) {
                mAnimator.start();
            }
        }

        void stop() {
            mAnimator.cancel();
        }

        @Override
        protected void onBoundsChange(@NonNull Rect bounds) {
            // The band is a third of the width and at least 1 px wide, so a 300 px wide view gets
            // a 100 px band.
            float band = Math.max(1, bounds.width() / 3f);
            // Keeps the colour's RGB and replaces its alpha with 0x80, about half opacity.
            int half = (mColor & 0x00FFFFFF) | 0x80000000;
            // The gradient goes transparent, half colour, transparent across the band, and CLAMP
            // extends the transparent ends over the rest of the bounds.
            mPaint.setShader(new LinearGradient(0, 0, band, 0, new int[]{0, half, 0}, null, Shader.TileMode.CLAMP));
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            if (mPaint.getShader() == null || bounds.isEmpty()) {
                return;
            }
            float band = bounds.width() / 3f;
            // For width 300 and band 100, the band spans left - 100 to left at progress 0, fully
            // off the left edge, and starts at left + 300, the right edge, at progress 1.
            float x = bounds.left - band + mProgress * (bounds.width() + band);
            mMatrix.setRotate(mAngle, bounds.exactCenterX(), bounds.exactCenterY());
            // preTranslate applies the slide first and the rotation about the centre after it, so
            // the band stays tilted by the angle while it moves.
            mMatrix.preTranslate(x, 0);
            mPaint.getShader().setLocalMatrix(mMatrix);
            canvas.drawRect(bounds, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
