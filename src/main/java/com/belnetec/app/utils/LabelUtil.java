/*
 * Places a small label view at the top-right corner of an anchor view, overlapping the anchor's
 * top edge. Callers attach() the label and its anchor, optionally call setReferenceView() to
 * choose the container that hosts the label, then call showLabel() and hideLabel(). Both methods
 * pick the host the same way, so the reference view should not change between them. showLabel()
 * sizes the label through getTagWh() and positions it with either ConstraintLayout margins or
 * absolute coordinates.
 */
package com.belnetec.app.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.DensityUtil;

public class LabelUtil {


    private View attachView;

    private ViewGroup referenceView;

    private View labelView;

    /**
     * Only the anchor is checked, so this can be true even when the label itself is null.
     */
    public boolean isAttach(){
        return attachView != null;
    }

    public void attach(View labelView, View attachView, ViewGroup.LayoutParams tagLayoutParams ){
        this.labelView = labelView;
        if (tagLayoutParams != null){
            labelView.setLayoutParams(tagLayoutParams);
        }
        this.attachView = attachView;
    }

    public void setReferenceView(ViewGroup referenceView) {
        this.referenceView = referenceView;
    }

    /**
     * A fixed positive width is measured exactly, with an exact height when that height is zero or
     * more. Otherwise, including wrap_content, match_parent or missing params, both axes are
     * measured unconstrained. Returns (0, 0) when there is no label.
     */
    public Pair<Integer, Integer> getTagWh(){
        if (labelView != null){
            ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
            if (layoutParams != null && layoutParams.width > 0){
                labelView.measure(
                        View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY),
                        layoutParams.height >= 0
                                ? View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
            }else {
                labelView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
            }

            int width = labelView.getMeasuredWidth();
            int height = labelView.getMeasuredHeight();
            return Pair.create(width, height) ;

        }else {
            return Pair.create(0, 0);
        }
    }

    public void showLabel(){
        if (labelView == null || attachView == null){
            return;
        }
        // Posting defers the work until after the anchor's pending layout pass, so getX(), getY()
        // and getWidth() hold laid-out values.
        attachView.post(() ->{
            float[] upLoc = new float[2];
            upLoc[0] = attachView.getX();
            upLoc[1] = attachView.getY();

            int upPosition = 0;
            if (referenceView != null){
                upPosition = (int) referenceView.getY();
            }
            Pair<Integer, Integer> tagWh = getTagWh();

            float top1 = upLoc[1] + upPosition;
            top1 += referenceView != null ? referenceView.getPaddingTop() : 0;
            // Subtracting half the label height centres the label on the anchor's top edge. For
            // example, anchor y 50, reference y 0, padding 10 and label height 20 give 50 + 0 + 10
            // - 10 = 50.
            float tagCenterY = top1 - tagWh.second / 2f;


            // The label's right edge is aligned with the anchor's right edge and then shifted 8dp
            // further right. For example, x 100, width 200 and label width 60, with 8dp being
            // 16px, give 100 + 200 - 60 + 16 = 256.
            float left1 = upLoc[0] + attachView.getWidth() - tagWh.first;
            float offset = 8f;
            float tagOffsetX = DensityUtil.dip2px(attachView.getContext(), offset);
            float tagCenterX = left1 + tagOffsetX;

            ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
            // Constraint id 0 is the parent, so the margins act as offsets from the parent's start
            // and top edges.
            if (layoutParams instanceof ConstraintLayout.LayoutParams){
                ((ConstraintLayout.LayoutParams) layoutParams).startToStart = 0;
                ((ConstraintLayout.LayoutParams) layoutParams).topToTop = 0;
                ((ConstraintLayout.LayoutParams) layoutParams).leftMargin = (int) tagCenterX;
                ((ConstraintLayout.LayoutParams) layoutParams).topMargin = (int) tagCenterY;
                if (labelView.getTranslationX() != 0){
                    labelView.setX(0);
                    labelView.setY(0);
                }
            }else {
                labelView.setX(tagCenterX);
                labelView.setY(tagCenterY);
            }

            // Removing and re-adding moves the label to the end of the host's child list, so it
            // draws above its siblings. It also lets repeated showLabel() calls reuse the same
            // view in the same host.
            if (referenceView != null){
                referenceView.removeView(labelView);
                referenceView.addView(labelView);
            }else {
                if (attachView.getParent() instanceof  ViewGroup){
                    ViewGroup parent = (ViewGroup) attachView.getParent();
                    parent.removeView(labelView);
                    parent.addView(labelView);
                }
            }
        });
    }

    /**
     * The host is chosen exactly as in showLabel(), so the label is removed from wherever that
     * method added it.
     */
    public void hideLabel(){
        if (labelView != null && attachView != null){
            if (referenceView != null){
                referenceView.removeView(labelView);
            }else {
                if (attachView.getParent() instanceof  ViewGroup){
                    ViewGroup parent = (ViewGroup) attachView.getParent();
                    parent.removeView(labelView);
                }
            }

        }
    }
}
