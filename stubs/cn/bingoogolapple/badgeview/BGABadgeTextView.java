// Stand-in for BGABadgeView's BGABadgeTextView (cn.bingoogolapple.badgeview, not served): a TextView with a badge.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class BGABadgeTextView extends AppCompatTextView implements BGABadgeable {

    private final BGABadgeViewHelper helper;

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new BGABadgeViewHelper(this, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return helper.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        helper.drawBadge(canvas);
    }

    @Override
    public void showCirclePointBadge() {
        helper.show(null);
    }

    @Override
    public void hiddenBadge() {
        helper.hide();
    }

    @Override
    public BGABadgeViewHelper getBadgeViewHelper() {
        return helper;
    }

    @Override
    public void setDragDismissDelegate(BGADragDismissDelegate delegate) {
        helper.setDelegate(delegate);
    }
}
