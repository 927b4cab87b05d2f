// Stand-in for DancingNumberView (me.trojx.dancingnumber, not served): a TextView whose numbers count up.
package me.trojx.dancingnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** dance() makes every number in the text run up from 0 to its value. */
public class DancingNumberView extends AppCompatTextView {

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    public DancingNumberView(Context context) {
        this(context, null);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dance() {
        final String text = getText().toString();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            Matcher m = NUMBER.matcher(text);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                long value = Long.parseLong(m.group());
                m.appendReplacement(out, String.valueOf((long) (value * fraction)));
            }
            m.appendTail(out);
            setText(out.toString());
        });
        animator.start();
    }
}
