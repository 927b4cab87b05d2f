/*
 * A text view that renders a string as simple HTML, with embedded images loaded through
 * URLImageParser, which is passed as the image getter.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.belnetec.imagelibrary.glide.util.URLImageParser;

public class HtmlTextView extends SmartTextView{

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtmlText(CharSequence content){

        if(!TextUtils.isEmpty(content)){
            // Newlines become <br> tags first, because HTML parsing would otherwise fold them into
            // spaces; the result then goes through toDBC. Empty or null input just clears the
            // text.
            String con = toDBC(content.toString().replace("\n", "<br>"));
            setText(Html.fromHtml(con, new URLImageParser(getContext(), this), null));
        } else {
            setText("");
        }
    }

    //全角转半角
    public static String toDBC(String input) {
        // Works on a char copy: 12288 becomes 32, and each char strictly between 65280 and 65375
        // drops by 65248, so 65313 becomes 65. Every other char is kept as it is.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
}
