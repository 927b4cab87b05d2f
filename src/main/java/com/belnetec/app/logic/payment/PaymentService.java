/*
 * Runs as a foreground service while a payment waits for its outcome and turns payment events into
 * one final result. It listens on the payment_loading bus channel for PaymentInfo updates.
 * Failures and cancels are posted straight to payment_result. Unverified successes and pending
 * payments go through checkPayResult, which asks the server to verify the order, writes the
 * verdict to the local payment record, refreshes the wallet and user info, and then posts to
 * payment_result. Any post on payment_result stops the service. startService and bindService both
 * start it in the foreground, so binding alone does not decide how long it lives.
 */
package com.belnetec.app.logic.payment;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentServer;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 *
 微信支付
 支付宝支付
 */
public class PaymentService extends LifecycleService {

   private static final String TAG = "PaymentService";

   /**
    * The notification channel id and name both reuse the tag; onCreate creates this channel before
    * onStartCommand posts the foreground notification on it.
    */
   private static final String CHANNEL_ID = TAG;
   private static final String CHANNEL_NAME = TAG;

   private static final int NOTIFICATION_ID = 1;

   /**
    * On Android O and later the service is started with startForegroundService, which obliges it
    * to call startForeground promptly; onStartCommand does this. A null context is ignored, and
    * start failures are only printed.
    */
   public static void startService(Context context) {
      if (context == null) {
         return;
      }
      try {
         Intent intent = new Intent(context, PaymentService.class);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
         } else {
            context.startService(intent);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The service is started as well as bound, so it keeps running after the client unbinds until
    * it stops itself. BIND_AUTO_CREATE covers the case where the start did not create it. A null
    * context is ignored, and exceptions are printed.
    */
   public static void bindService(Context context, ServiceConnection serviceConnection) {
      if (context == null) {
         return;
      }
      try {
         Intent intent = new Intent(context, PaymentService.class);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
         } else {
            context.startService(intent);
         }
         context.bindService(intent, serviceConnection, BIND_AUTO_CREATE);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Stopping leads to onDestroy, which removes the foreground notification and disposes any
    * running verification.
    */
   public static void stopService(Context context) {
      if (context == null) {
         return;
      }
      try {
         Intent intent = new Intent(context, PaymentService.class);
         context.stopService(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Registered in the constructor so it sees the lifecycle from creation onward; it is removed
    * again in onDestroy.
    */
   private final PaymentObserver mPaymentObserver = new PaymentObserver();
   /**
    * Created on the first bind and then reused, so every client gets the same binder.
    */
   private PaymentBinder mPaymentBinder;

   public PaymentService() {
      getLifecycle().addObserver(mPaymentObserver);
   }

   @Nullable
   @Override
   public IBinder onBind(@NonNull Intent intent) {
      // Calling super.onBind lets LifecycleService dispatch its start event before the binder is
      // returned.
      super.onBind(intent);
      if (mPaymentBinder == null) {
         mPaymentBinder = new PaymentBinder();
      }
      return mPaymentBinder;
   }

   @Override
   public boolean onUnbind(Intent intent) {
      return super.onUnbind(intent);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Notification channels exist only from O onward, and the channel must exist before
      // startForeground posts on it.
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationChannel notificationChannel = NotificationUtils.getNotificationChannel(CHANNEL_ID, CHANNEL_NAME, null, new long[]{0, 500, 200}, true, null);
         NotificationUtils.getInstance().getNotificationManager().createNotificationChannel(notificationChannel);
      }
      // The service is the lifecycle owner of this subscription, so the subscription ends when the
      // service is destroyed.
      LiveEventBus.get("payment_loading", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
         @Override
         public void onChanged(PaymentInfo paymentInfo) {
            // 支付平台：0 微信，1 微信H5，2 支付宝，3 支付宝H5
            int payPlatform = paymentInfo.getPayPlatform();
            int paymentStatus = paymentInfo.getPaymentStatus();
            // platformStr is used only in the cancel log, and a platform code outside 0 to 3
            // leaves it null.
            String platformStr = null;
            if (payPlatform == 0) {
               platformStr = "微信";
            } else if (payPlatform == 1) {
               platformStr = "微信H5";
            } else if (payPlatform == 2) {
               platformStr = "支付宝";
            } else if (payPlatform == 3) {
               platformStr = "支付宝H5";
            }
            // Status values are 1 for success, 2 for failure, 3 for cancelled and 0 for awaiting
            // verification. Any other value is ignored and the service keeps running.
            switch (paymentStatus) {
               case 1://支付成功
                  if (payPlatform == 0) {
                     LogUtil.d(TAG, paymentInfo.getPrepayId() + "微信支付成功");
                  } else if (payPlatform == 1) {
                     LogUtil.d(TAG, paymentInfo.getPrepayId() + "微信H5支付成功");
                  } else if (payPlatform == 2) {
                     LogUtil.d(TAG, paymentInfo.getPrepayId() + "支付宝支付成功");
                  } else if (payPlatform == 3) {
                     LogUtil.d(TAG, paymentInfo.getPrepayId() + "支付宝H5支付成功");
                  }
                  //已经经过后台校验了
                  if (paymentInfo.isVerifyStatus()) {
                     //发送结果，终止服务
                     LiveEventBus.get("payment_result", PaymentInfo.class).post(paymentInfo);
                     stopSelf();
                  } else {
                     // A success not yet verified by the server is not treated as final:
                     // checkPayResult verifies it, then posts the result and stops the service
                     // itself.
                     checkPayResult(paymentInfo.getId(), paymentInfo);
                  }
                  break;
               case 2://支付失败
                  if (payPlatform == 0) {
                     LogUtil.e(TAG, "微信支付失败" + paymentInfo.getDescribe());
                  } else if (payPlatform == 1) {
                     LogUtil.e(TAG, "微信h5支付失败" + paymentInfo.getDescribe());
                  } else if (payPlatform == 2) {
                     LogUtil.e(TAG, "支付宝支付失败" + paymentInfo.getDescribe());
                  } else if (payPlatform == 3) {
                     LogUtil.e(TAG, "支付宝h5支付失败" + paymentInfo.getDescribe());
                  }
                  // A failure is final without a server check, and the record is forwarded as it
                  // arrived.
                  LiveEventBus.get("payment_result", PaymentInfo.class).post(paymentInfo);
                  stopSelf();
                  break;
               case 3://取消支付
                  LogUtil.e(TAG, platformStr + "取消支付");
                  LiveEventBus.get("payment_result", PaymentInfo.class).post(paymentInfo);
                  stopSelf();
                  break;
               case 0://待校验
                  LogUtil.e(TAG, "校验发货");
                  int id = paymentInfo.getId();
                  // A pending record is verified the same way as an unverified success, using its
                  // id as the order id.
                  checkPayResult(id, paymentInfo);
                  break;
            }
         }
      });
      // Any result on this channel ends the service. That includes results this service posts
      // itself, which have already called stopSelf once.
      LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
         @Override
         public void onChanged(PaymentInfo paymentInfo) {
            stopSelf();
         }
      });
   }

   /**
    * Holds the subscription of the running checkPayResult chain, so a new check or onDestroy can
    * cancel it.
    */
   private Disposable disposable;

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      int flag = PendingIntent.FLAG_UPDATE_CURRENT;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         flag = PendingIntent.FLAG_MUTABLE;
      }
      PendingIntent mContentIntent = null;
      // A restarted service can receive a null intent, and the notification is then posted without
      // a tap action.
      if (intent != null) {
         // The content intent reopens the app's launcher activity, under request code 222.
         mContentIntent = PendingIntent.getActivity(this, 222, getPackageManager().getLaunchIntentForPackage(getPackageName()), flag);
      }
      // startForeground runs on every start command, which meets the startForegroundService
      // obligation. The notification is ongoing and shows the app name with a
      // waiting-for-confirmation text.
      startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
              .setSmallIcon(R.mipmap.ic_launcher)
              .setContentTitle(PackageUtils.getAppName(null))
              .setContentText("等待支付确认")
              .setOngoing(true)
              .setContentIntent(mContentIntent)
              .build());
      return super.onStartCommand(intent, flags, startId);
   }

   @Override
   public void onDestroy() {
      // The notification is removed first. Any pending verification is disposed after
      // super.onDestroy, so a later server reply no longer reaches that chain's onNext or onError.
      stopForeground(true);
      super.onDestroy();
      getLifecycle().removeObserver(mPaymentObserver);
      cancelCheck();
   }

   private void cancelCheck() {
      // Does nothing when no check has run or the last one already finished or was disposed.
      if (disposable != null && !disposable.isDisposed()) {
         disposable.dispose();
      }
   }

   private void checkPayResult(final int orderId, final PaymentInfo paymentInfo) {
      // Any earlier verification is cancelled first, so only the newest one can post a result.
      cancelCheck();
      final int payType = paymentInfo.getPayPlatform();
      Observable.just(payType).flatMap(new Function<Integer, ObservableSource<BaseResponse<Object>>>() {
                 @Override
                 public ObservableSource<BaseResponse<Object>> apply(Integer integer) throws Throwable {
                    Map<String, Object> map = new HashMap<>();
                    map.put("order_id", orderId);
                    // Platform codes 2 and 3 go to checkAliPay, and 0 and 1 go to checkWechatPay,
                    // each sending the order id as order_id. Any other code fails with
                    // ServerException 12345 before a request is made.
                    if (payType == 2 || payType == 3) {
                       return RetrofitClient.create(PaymentServer.class).checkAliPay(map);
                    } else if (payType == 0 || payType == 1) {
                       return RetrofitClient.create(PaymentServer.class).checkWechatPay(map);
                    } else {
                       throw new ServerException(12345, "");
                    }
                 }
              })
              .map(new Function<BaseResponse<Object>, PaymentInfo>() {
                      @Override
                      public PaymentInfo apply(BaseResponse<Object> response) throws Throwable {
                         // The stored record for the order is loaded so the server verdict can be
                         // written back to it.
                         PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(orderId);
                         // On success the result gets status 1 and is marked verified. It is saved
                         // only if a stored record existed; otherwise a fresh PaymentInfo holding
                         // only the order id is passed on unsaved.
                         if (response.isSuccessful()) {
                            boolean tag = true;
                            if (paymentInfo == null) {
                               tag = false;
                               paymentInfo = new PaymentInfo();
                               paymentInfo.setId(orderId);
                            }
                            paymentInfo.setPaymentStatus(1);
                            paymentInfo.setVerifyStatus(true);
                            if (tag) {
                               PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                            }
                            return paymentInfo;
                         }
                         // On failure a stored record is set to status 2, marked verified, given
                         // the server message as its description, and saved. The thrown
                         // ServerException then skips the refresh and ends in onError.
                         if (paymentInfo != null) {
                            paymentInfo.setPaymentStatus(2);
                            paymentInfo.setVerifyStatus(true);
                            paymentInfo.setDescribe(response.getMessage());
                            PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                         }
                         throw new ServerException(response.getCode(), response.getMessage());
                      }
              })
              //获取最新的我的钱包
              .flatMap(new Function<PaymentInfo, ObservableSource<PaymentInfo>>() {
                        @Override
                        public ObservableSource<PaymentInfo> apply(PaymentInfo paymentInfo) throws Exception {
                           // After verification the wallet is reloaded from the network and then
                           // the user's own info. The verified record is passed through unchanged
                           // once both finish. An error in either refresh also ends in onError,
                           // after the local record was already marked successful.
                           return WalletManager.getUserWalletFormNet(2, false).flatMap(new Function<UserWallet, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                                 @Override
                                 public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(UserWallet userWallet) throws Exception {
                                    return ApiManager.getSelfInfo();
                                 }
                              })
                              .map(new Function<BaseResponse<UserDetailInfo>, PaymentInfo>() {
                                 @Override
                                 public PaymentInfo apply(BaseResponse<UserDetailInfo> response) throws Throwable {
                                    return paymentInfo;
                                 }
                              });
                        }
              }).compose(RxHelper.flowableIO2Main())
              .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
              .subscribe(new io.reactivex.rxjava3.core.Observer<PaymentInfo>() {
                 @Override
                 public void onSubscribe(@NonNull Disposable d) {
                    // Kept so that cancelCheck can stop this chain.
                    disposable = d;
                 }

                 @Override
                 public void onNext(PaymentInfo paymentInfo) {
                    if (payType == 0) {
                       LogUtil.d(TAG, "微信支付成功");
                    } else if (payType == 1) {
                       LogUtil.d(TAG, "微信H5支付成功");
                    } else if (payType == 2) {
                       LogUtil.d(TAG, "支付宝支付成功");
                    } else if (payType == 3) {
                       LogUtil.d(TAG, "支付宝H5支付成功");
                    }
                    // The refreshGiftBag event carries the text checkWechatPay, whatever the
                    // platform.
                    LiveEventBus.get("refreshGiftBag", String.class)
                            .post("checkWechatPay");
                    // This post also triggers the payment_result observer registered in onCreate.
                    LiveEventBus.get("payment_result", PaymentInfo.class).post(paymentInfo);
                    stopSelf();
                 }

                 @Override
                 public void onError(@NonNull Throwable e) {
                    // The error message, when it is present, is shown as a long toast.
                    if (!TextUtils.isEmpty(e.getMessage())) {
                       ToastUtils.showLong(e.getMessage());
                    }
                    // The log uses the PaymentInfo passed into checkPayResult, so its description
                    // is the one from before verification.
                    if (payType == 0) {
                       LogUtil.e(TAG, "微信支付失败" + paymentInfo.getDescribe());
                    } else if (payType == 1) {
                       LogUtil.e(TAG, "微信h5支付失败" + paymentInfo.getDescribe());
                    } else if (payType == 2) {
                       LogUtil.e(TAG, "支付宝支付失败" + paymentInfo.getDescribe());
                    } else if (payType == 3) {
                       LogUtil.e(TAG, "支付宝h5支付失败" + paymentInfo.getDescribe());
                    }

                    // The record is reloaded from the database so listeners get any status 2 and
                    // server message written above. If no record exists, an empty PaymentInfo is
                    // posted instead. Either way the service stops, and it also stops when the
                    // reload fails.
                    Observable.create(new ObservableOnSubscribe<PaymentInfo>() {
                       @Override
                       public void subscribe(ObservableEmitter<PaymentInfo> emitter) throws Throwable {
                          PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(orderId);
                          if (paymentInfo == null) {
                             paymentInfo = new PaymentInfo();
                          }
                          emitter.onNext(paymentInfo);
                          emitter.onComplete();
                       }
                    }).compose(RxHelper.flowableIO2Main())
                            .subscribe(new io.reactivex.rxjava3.core.Observer<PaymentInfo>() {
                               @Override
                               public void onSubscribe(@NonNull Disposable d) {

                               }

                               @Override
                               public void onNext(PaymentInfo paymentInfo) {
                                  LiveEventBus.get("payment_result", PaymentInfo.class).post(paymentInfo);
                                  stopSelf();
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                  stopSelf();
                               }

                               @Override
                               public void onComplete() {

                               }
                            });

                 }

                 @Override
                 public void onComplete() {

                 }
              });
   }

   /**
    * onBind hands this binder to every bound client; it holds no state.
    */
   public static class PaymentBinder extends Binder {
      public void start() {

      }
   }
}
