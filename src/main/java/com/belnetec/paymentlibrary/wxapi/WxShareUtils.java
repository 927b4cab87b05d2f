/*
 * Shares web pages and images to WeChat through freshly created SDK instances, showing a toast and
 * returning early when WeChat is not installed. The web-page methods wrap the URL, title,
 * description and thumbnail in a WXMediaMessage and send it with a scene: shareWeb always targets
 * a chat session, shareFried the timeline, and share any scene the caller passes. shareImage sends
 * the bitmap itself plus a thumbnail that bmpToByteArray turns into JPEG bytes.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.belnetec.devpkg.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {

    public static void shareWeb(Context context, String appId, String url, String dec, String description, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, true, "您的设备未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = dec;
        msg.description = description;
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    public static void shareFried(Context context,String appId, String url, String dec,String description,Bitmap bitmap) {
        share(context, SendMessageToWX.Req.WXSceneTimeline,appId,url,dec,description,bitmap);
    }

    public static void share(Context context, int shareType,String appId, String url, String dec,String description,Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, true, "您的设备未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = dec;
        msg.description = description;
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = shareType;
        //调用api接口发送数据到微信
        api.sendReq(req);
    }




    public static void shareImage(Context context, int shareType, Bitmap bitmap) {
        // Unlike the web-page methods, this one takes no app id and uses a fixed placeholder.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, true, "您的设备未安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        // The 200x200 thumbnail is scaled from the original before the original is recycled, so
        // once past the install check the caller's bitmap is unusable.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        // Passing true lets bmpToByteArray recycle the thumbnail once it has been drawn.
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareImage";
        req.message = msg;
        req.scene = shareType;
        //调用api接口发送数据到微信
        api.sendReq(req);
    }


    /**
     * Crops the top-left square whose side is the shorter dimension and encodes it as quality-100
     * JPEG; for a 300-wide, 200-high bitmap the side is 200, so the right 100 columns are dropped.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int width;
        int height;
        // Ties, such as a square source, take the else branch and use the height, which equals the
        // width.
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }

        // RGB_565 has no alpha channel, so any transparency in the source is discarded.
        Bitmap squareBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(squareBitmap);

        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            // The source is recycled only on request, but the square copy is always recycled once
            // compressed.
            if (needRecycle)
                bmp.recycle();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            squareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            squareBitmap.recycle();
            byte[] bytes = outputStream.toByteArray();
            try {
                outputStream.close();
                return bytes;
            } catch (Exception e) {
            }
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
    }

}
