/*
 * Static helpers for sizing images. They turn a Drawable into a Bitmap by drawing it onto a
 * canvas, and they scale a Drawable or Bitmap by one uniform factor so that the result covers a
 * target box. They also compute display sizes from an image's source dimensions and size limits.
 * zoomDrawable builds on drawableToBitmap, while the two size calculators only return numbers and
 * never touch a bitmap.
 */
package com.belnetec.imagelibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;

public class ImageUtil {

    /**
     * drawable 转换成bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A null input yields null instead of an exception.
        if (drawable == null) {
            return null;
        }
        // 取 drawable 的长宽
        int width = drawable.getIntrinsicWidth();
        // Intrinsic sizes are -1 for drawables with no inherent size, such as a plain colour;
        // those fall through the positive-size check below and produce null.
        int height = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        // 建立对应 bitmap
        Bitmap bitmap = null;
        // Only a positive width and height produce a bitmap, so callers must handle null even for
        // a non-null drawable; opaque drawables get RGB_565 (no alpha, half the memory of
        // ARGB_8888), anything else keeps alpha.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, config);
            // 建立对应 bitmap 的画布
            Canvas canvas = new Canvas(bitmap);
            // A Drawable paints into its bounds, so they must be set before draw; with empty
            // bounds nothing would be drawn.
            drawable.setBounds(0, 0, width, height);
            // 把 drawable 内容画到画布中
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Scales by the larger of width/intrinsicWidth and height/intrinsicHeight, so the aspect ratio
     * is kept and both sides reach at least the requested size; a 200x100 drawable asked for
     * 100x100 gets scales 0.5 and 1.0, uses 1.0 and stays 200x100.
     */
    public static Drawable zoomDrawable(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        // drawable转换成bitmap
        Bitmap oldbmp = drawableToBitmap(drawable);
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();

        // 计算缩放比例
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        float scaleWidth;
        float scaleHeight;
        // This is the same positive-size test drawableToBitmap uses, so passing it guarantees
        // oldbmp is non-null when it is scaled below, and it also keeps the divisions away from
        // zero.
        if (drawableWidth > 0 && drawableHeight > 0) {
            scaleWidth = ((float) width / drawableWidth);
            scaleHeight = ((float) height / drawableHeight);
        } else {
            return null;
        }
        // 设置缩放比例
        float scale = Math.max(scaleWidth, scaleHeight);
        matrix.postScale(scale, scale);

        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, drawableWidth, drawableHeight,
                matrix, true);

        // 把bitmap转换成drawable并返回
        return new BitmapDrawable(ResourceWrap.getResources(null), newbmp);
    }


    /**
     * Same cover-style scaling as zoomDrawable, applied directly to a Bitmap with filtering on: a
     * 400x300 bitmap for a 200x200 box scales by max(0.5, 0.667) = 0.667 and comes out about
     * 267x200.
     */
    public static Bitmap scaleImgMax(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        float scaleWidth = ((float) width / w);
        float scaleHeight = ((float) height / h);
        float scale = Math.max(scaleWidth, scaleHeight);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }



    /**
     * 根据图片尺寸和设计图，等比例压缩图片
     * @param resourceWidth
     * @param resourceHeight
     * @param minWidth
     * @param minHeight
     * @param maxWidth
     * @param maxHeight
     * @return
     */
    public static Pair<Integer, Integer> getRealWidthAndHeight(int resourceWidth, int resourceHeight,int minWidth,int minHeight,int maxWidth,int maxHeight) {
        int tempWidth = 0;
        int tempHeight = 0;
        // rate is width over height as a float, e.g. 800x600 gives 1.333; every later conversion
        // between width and height multiplies or divides by it.
        float rate= 1.0f*resourceWidth/resourceHeight;
        // Landscape sources: a source over a maximum is fitted to maxWidth or maxHeight, one
        // within the maxima but under a minimum is grown toward minWidth or minHeight, and
        // otherwise the source size is kept. For example 800x600 with maxima 400x400 is wider than
        // 400, and since 600 is not below 400/1.333 = 300 it becomes 400 wide.
        if(resourceWidth > resourceHeight){

            if(resourceWidth > maxWidth){
                if(resourceHeight < maxWidth/rate){
                    tempWidth =(int)( maxHeight*rate);
                    tempHeight = maxHeight;
                }else{
                    tempWidth = maxWidth;
                    tempHeight =(int)( tempWidth/rate);
                }
            }else{
                if(resourceHeight > maxHeight){
                    if(resourceWidth < maxHeight*rate){
                        tempWidth = maxWidth;
                        tempHeight = (int)(tempWidth/rate);
                    }else{
                        tempWidth =(int)( maxHeight*rate);
                        tempHeight = maxHeight;
                    }
                }else{
                    if(resourceWidth < minWidth){
                        if(resourceHeight >minHeight/rate){
                            tempWidth =(int)( minHeight*rate);
                            tempHeight = maxHeight;
                        }else{
                            tempWidth = minWidth;
                            tempHeight =(int)( tempWidth/rate);
                        }
                    }else{
                        if(resourceHeight<minHeight){
                            if(resourceWidth> minHeight*rate){
                                tempWidth = minWidth;
                                tempHeight =(int)( tempWidth/rate);
                            }else{
                                tempWidth =(int)( minHeight*rate);
                                tempHeight = minHeight;
                            }
                        }else{
                            tempWidth=resourceWidth;
                            tempHeight = resourceHeight;
                        }
                    }
                }
            }
        }else if(resourceWidth == resourceHeight){
            if(resourceWidth > Math.min(maxWidth, maxHeight)){
                tempWidth = Math.min(maxWidth, maxHeight);
            }else if(resourceWidth < Math.max(minWidth, minHeight)){
                tempWidth = Math.max(minWidth, minHeight);
            }else{
                tempWidth = resourceWidth;
            }
        }else{ //resourceWidth<resourceHeight

            // Portrait sources use the same decision tree as landscape, except that this first
            // test compares maxHeight rather than resourceHeight with maxWidth/rate. Example:
            // 300x600 with maxima 400x400 is not wider than 400 but is taller, and since 300 is
            // not below 400*0.5 = 200 it becomes 200 wide.
            if(resourceWidth > maxWidth){
                if(maxHeight < maxWidth/rate){
                    tempWidth =(int)( maxHeight*rate);
                    tempHeight = maxHeight;
                }else{
                    tempWidth = maxWidth;
                    tempHeight =(int)( tempWidth/rate);
                }
            }else{
                if(resourceHeight > maxHeight){
                    if(resourceWidth < maxHeight*rate){
                        tempWidth = maxWidth;
                        tempHeight = (int)(tempWidth/rate);
                    }else{
                        tempWidth =(int)( maxHeight*rate);
                        tempHeight = maxHeight;
                    }
                }else{
                    if(resourceWidth < minWidth){
                        if(resourceHeight >minHeight/rate){
                            tempWidth =(int)( minHeight*rate);
                            tempHeight = maxHeight;
                        }else{
                            tempWidth = minWidth;
                            tempHeight =(int)( tempWidth/rate);
                        }
                    }else{
                        if(resourceHeight<minHeight){
                            if(resourceWidth> minHeight*rate){
                                tempWidth = minWidth;
                                tempHeight =(int)( tempWidth/rate);
                            }else{
                                tempWidth =(int)( minHeight*rate);
                                tempHeight = minHeight;
                            }
                        }else{
                            tempWidth=resourceWidth;
                            tempHeight = resourceHeight;
                        }
                    }
                }
            }
        }
        // Height is recomputed from the chosen width on every path, so only tempWidth from the
        // branches above decides the result, and every height assigned there is replaced; the int
        // cast truncates toward zero.
        tempHeight = (int)(tempWidth/rate);
        LogUtil.e("resourceWidth="+resourceWidth+",resourceHeight="+resourceHeight+",tempWidth="+tempWidth+",tempHeight="+tempHeight);

        return Pair.create(tempWidth, tempHeight);
    }




    /**
     * The returned size depends only on the screen width and on whether the intermediate size is
     * square, landscape or portrait. The min, max and ratio handling above matters only through
     * which of those three cases it lands in.
     */
    public static Pair<Integer, Integer> getRealWidthAndHeight1(Context context, int width, int height, int minWidth, int minHeight, int maxWidth) {
        // ratio keeps the source aspect for the resizes below: width is first pushed up to
        // minWidth, or failing that height up to minHeight, with the other side scaled to match.
        float ratio = width * 1.0f / height;

        if (width < minWidth) {
            width = minWidth;
            height = (int) (width / ratio);
        } else if (height < minHeight) {
            height = minHeight;
            width = (int) (height * ratio);
        }

        if (width >= height) {
            if (width < maxWidth) {
                if (width < minWidth) {
                    // 宽 < 图片最小宽度
                    width = minWidth;
                    height = (int) (width / ratio);
                } else {
                    // 图片最小宽度 <= 宽
                    // 以设定的宽为准
                } // 宽 < 图片最小宽度
            } else {
                // 最大宽度 <= 宽
                width = maxWidth;
                height = (int) (width / ratio);
            } // 宽 < 最大宽度

        } else {

            // 设定高度
            if (width < maxWidth) {

                // Narrow portrait images only get their height capped at half the screen height;
                // width is left unchanged, so the aspect ratio is not kept on this path.
                if (height > ScreenUtils.getScreenHeight(context) / 2) {
                    height = ScreenUtils.getScreenHeight(context) / 2;
                }

            } else {
                // Wide portrait images get a width chosen by aspect band: above 0.8 the full
                // maxWidth, below 0.5 two fifths of it, otherwise half, with height following the
                // ratio; maxWidth 500 and ratio 0.6 gives width 250 and height 416.
                if (ratio > 0.8f) {
                    // 宽高比 > 0.8
                    width = maxWidth;
                    height = (int) (width / ratio);
                } else {
                    // 宽高比 <= 0.8
                    if (ratio < 0.5) {
                        // 宽高比 < 0.5
                        width = maxWidth * 2 / 5;
                    } else {
                        // 0.8 >= 宽高比 >= 0.5
                        width = maxWidth / 2;
                    }
                    height = (int) (width / ratio);
                }
            }
        } // ================== 最大最小处理 ===================

        // A zero side is replaced by 100x100, which then falls into the square case below.
        if (width == 0 || height == 0) {
            width = height = 100;
        }
        float screenRatio;
        if (width == height) {
            // 1 : 1
            screenRatio = 1f;
        } else if (width > height) {
            // 4 : 3
            screenRatio = 4f / 3;
        } else {
            // 3 : 4
            screenRatio = 3f / 4;
        }
        float scale;
        if (screenRatio == 1f) {
            scale = 4f / 10;
        } else if (screenRatio > 1f) {
            scale = 8f / 15;
        } else {
            scale = 2f / 5;
        }
        // Both sides are rebuilt here from the screen width: square uses 0.4 of it on both sides,
        // landscape 8/15 with a 4:3 height, and portrait 2/5 with a taller 3:4 shape. On a
        // 1080-pixel-wide screen a portrait result becomes 432 wide and 432/0.75 = 576 tall.
        width = (int) (ScreenUtils.getScreenWidth(context) * scale);
        height = (int) (width / screenRatio);


        return Pair.create(width, height);
    }

}
