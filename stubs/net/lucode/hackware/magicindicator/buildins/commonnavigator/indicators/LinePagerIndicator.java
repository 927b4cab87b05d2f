// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, not served): a line under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line yOffset above the bottom. Its width follows the mode: the whole title, the
 * title's content, or exactly lineWidth centred under the title. While the
 * pager scrolls it slides (left edge by the start interpolator, right edge by the end one) and
 * its colour moves to the next page's colour.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float yOffset;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (line.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        // Positions before the first page or past the last are clamped to the end titles here. The
        // library instead extrapolates an imaginary title beyond either end, using the end title's
        // width, so its line can slide off the strip.
        int current = Math.min(positions.size() - 1, Math.max(0, position));
        int next = Math.min(positions.size() - 1, Math.max(0, position + 1));
        if (!colors.isEmpty()) {
            // The library picks these colours from the unclamped position and position + 1. With 3
            // colours on the last of 5 pages it blends towards colour 5 % 3 = 2, where this stub
            // uses 4 % 3 = 1.
            int from = colors.get(Math.abs(current) % colors.size());
            int to = colors.get(Math.abs(next) % colors.size());
            paint.setColor((Integer) EVALUATOR.evaluate(positionOffset, from, to));
        }
        float[] a = edges(positions.get(current));
        float[] b = edges(positions.get(next));
        float left = a[0] + (b[0] - a[0]) * startInterpolator.getInterpolation(positionOffset);
        float right = a[1] + (b[1] - a[1]) * endInterpolator.getInterpolation(positionOffset);
        float bottom = getHeight() - yOffset;
        line.set(left, bottom - lineHeight, right, bottom);
        invalidate();
    }

    private float[] edges(PositionData data) {
        // The library's indicator also has an x offset that insets both edges in the edge and
        // content modes; this stub has no such setting.
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return new float[]{data.mContentLeft, data.mContentRight};
            case MODE_EXACTLY:
                float centre = data.mLeft + data.width() / 2f;
                return new float[]{centre - lineWidth / 2, centre + lineWidth / 2};
            default:
                return new float[]{data.mLeft, data.mRight};
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public int getMode() {
        return mode;
    }

    /** MODE_MATCH_EDGE, MODE_WRAP_CONTENT or MODE_EXACTLY. */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    /** One colour per page, used in turn. */
    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        if (!this.colors.isEmpty()) {
            paint.setColor(this.colors.get(0));
        }
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
