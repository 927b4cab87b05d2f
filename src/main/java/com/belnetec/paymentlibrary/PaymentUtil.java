/*
 * Keeps order and payment records in the local PaymentDatabase. createOrder runs synchronously on
 * the caller's thread. It inserts an order summary, one detail row per product and a payment
 * record with status 0, all keyed by the order id. Later, payResult parses the same order id from
 * a string, updates those records with the reported status and prepay id, then posts the payment
 * record on the "payment_loading" LiveEventBus channel and calls every listener from
 * PaymentManager.getPayListeners(). payResult's database work runs inside an Observable chain
 * composed with RxHelper.flowableIO2Main().
 */
package com.belnetec.paymentlibrary;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.paymentlibrary.db.OrderDetail;
import com.belnetec.paymentlibrary.db.OrderSummary;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PayOrderInfo;
import com.belnetec.paymentlibrary.entity.PaymentWrap;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentUtil {

    private static final String TAG = "PaymentUtil";

    /**
     * Returns at once; the lookup, update and notifications happen when the Observable chain
     * delivers.
     */
    public static void payResult(String prepayId, String orderId, int status, String msg) {
        // The emitted status only triggers the chain; the mapper reads the captured status,
        // orderId and prepayId directly.
        Observable.just(status)
                .map(new Function<Integer, PaymentInfo>() {
                    @Override
                    public PaymentInfo apply(Integer integer) throws Throwable {
                        int id = NumberUtil.parseInt(orderId);
                        OrderSummary orderSummary = PaymentDatabase.getInstance(null).orderSummaryDao().getPaymentOrder(id);

                        PaymentInfo paymentInfo = null;

                        // One server-time Date stamps both the summary and the payment record, so
                        // their update times match.
                        Date date = new Date(DateTimeManager.getInstance().getServerTime());
                        // With no matching summary, the payment record is not looked up at all, so
                        // the new-record branch below is taken.
                        if (orderSummary != null) {
                            orderSummary.setUpdateTime(date);
                            PaymentDatabase.getInstance(null).orderSummaryDao().update(orderSummary);
                            paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(orderSummary.getOrderId());
                        }
                        boolean hasInfo = true;
                        // A missing record is replaced by an in-memory PaymentInfo carrying only
                        // the id, status, prepay id and time. It is never inserted, only posted to
                        // observers.
                        if (paymentInfo == null) {
                            hasInfo = false;
                            paymentInfo = new PaymentInfo();
                            paymentInfo.setId(id);
                        }
                        paymentInfo.setPaymentStatus(status);
                        paymentInfo.setPrepayId(prepayId);
                        paymentInfo.setUpdateTime(date);
                        // Only a record loaded from the database is written back.
                        if (hasInfo) {
                            paymentInfo.setPaymentStatus(status);
                            PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                        }
                        return paymentInfo;
                    }
                }).compose(RxHelper.flowableIO2Main())
                .subscribe(new Observer<PaymentInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentInfo paymentInfo) {
                        // The record is posted before the listeners run, so "payment_loading"
                        // observers see it first.
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                        List<IPayListener> payListeners = PaymentManager.getPayListeners();
                        for (IPayListener listener : payListeners) {
                            listener.onWechatPayResult(prepayId, orderId, status, msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, observers still get a PaymentInfo carrying only the order
                        // id, and listeners still receive the original status and message.
                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setId(NumberUtil.parseInt(orderId));
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                        List<IPayListener> payListeners = PaymentManager.getPayListeners();
                        for (IPayListener listener : payListeners) {
                            listener.onWechatPayResult(prepayId, orderId, status, msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Builds and inserts all three kinds of record, and returns them wrapped. If the summary
     * insert returns a negative row id, no details or payment record are written, and the returned
     * wrap has none of its parts set.
     */
    public static PaymentWrap createOrder(PayOrderInfo payOrderInfo){
        int orderId = payOrderInfo.getOrderId();
        String orderNo = payOrderInfo.getOrderNo();
        int userId = payOrderInfo.getUserId();

        PaymentWrap paymentWrap = new PaymentWrap();

        OrderSummary orderSummary = new OrderSummary();
        orderSummary.setOrderId(orderId);
        orderSummary.setOrderNo(orderNo);
        orderSummary.setUserId(String.valueOf(userId));
        orderSummary.setMerchantID(null);
        orderSummary.setProductAmountTotal(null);
        orderSummary.setPaymentAmount(payOrderInfo.getPayAmount());
        orderSummary.setPostage("0");
        orderSummary.setOrderStatus(0);
        // Order time may be given in milliseconds or seconds; fall back to server time
        long orderTime;
        // A value above ten digits counts as milliseconds. For example, 1600000000 is taken as
        // seconds and becomes 1600000000000 ms, that larger value is used unchanged, and 0 or a
        // negative value falls back to server time.
        if (payOrderInfo.getTime() > 9999999999L) {
            orderTime = payOrderInfo.getTime();
        } else if(payOrderInfo.getTime() > 0){
            orderTime = payOrderInfo.getTime() * 1000;
        } else {
            orderTime = DateTimeManager.getInstance().getServerTime();
        }
        // The same Date is used as the create and update time of every record written below.
        Date date = new Date(orderTime);
        orderSummary.setCreateTime(date);
        orderSummary.setUpdateTime(date);
        orderSummary.setDeliveryTime(null);
        orderSummary.setCompletionTime(null);
        orderSummary.setClosureTime(null);
        orderSummary.setCustomerRemarks(null);
        orderSummary.setOrderFrom(payOrderInfo.getOrderFrom());
        orderSummary.setPaymentMethod(payOrderInfo.getOrderType());
        orderSummary.setPaymentType(1);
        // The returned row id decides whether anything else is written.
        long insertOrder =  PaymentDatabase.getInstance(null).orderSummaryDao().insert(orderSummary) ;
        List<Long> insertOrderDetail = null;
        long insertPayment = -1;
        if (insertOrder >= 0) {
            paymentWrap.setOrderSummary(orderSummary);
            // A null product list still leads to an insert, of an empty detail list.
            List<OrderDetail> orderDetailList = new ArrayList<>();
            List<PayOrderInfo.Products> products = payOrderInfo.getProductsList();
            if (products != null) {
                for (PayOrderInfo.Products product : products) {
                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.setOrderId(orderId);
                    orderDetail.setOrderNo(orderNo);
                    orderDetail.setUserId(String.valueOf(userId));
                    orderDetail.setProductId(product.getProductId());
                    orderDetail.setProductName(product.getGoodsName());
                    orderDetail.setProductImage(null);
                    orderDetail.setQuantity(product.getProductNum());
                    orderDetail.setCurrentUnitPrice(null);
                    orderDetail.setTotalPrice(null);
                    orderDetail.setCreateTime(date);
                    orderDetail.setUpdateTime(date);
                    orderDetailList.add(orderDetail);
                }
            }
            // The returned row ids are only logged; the wrap gets the detail list whatever the
            // result.
            insertOrderDetail = PaymentDatabase.getInstance(null).orderDetailDao().insert(orderDetailList);
            paymentWrap.setOrderDetailList(orderDetailList);


            // The payment record's id is the order id, which payResult later uses to find this
            // record again.
            PaymentInfo paymentInfo = new PaymentInfo();
            paymentInfo.setId(orderId);
            paymentInfo.setUserId(String.valueOf(userId));
            paymentInfo.setOrderNo(orderNo);
            paymentInfo.setPrepayId(payOrderInfo.getPrepayId());
            paymentInfo.setPayPlatform(payOrderInfo.getOrderType());
            // The record starts unverified with status 0; payResult later overwrites the status.
            paymentInfo.setVerifyStatus(false);
            paymentInfo.setPaymentStatus(0);
            paymentInfo.setPayAmount(payOrderInfo.getPayAmount());
            paymentInfo.setDescribe("创建");
            paymentInfo.setPlatformNumber(null);
            paymentInfo.setOrderInfo(null);
            paymentInfo.setCreateTime(date);
            paymentInfo.setUpdateTime(date);
            // The wrap holds this payment record even if the insert reports failure; the result is
            // only logged.
            insertPayment = PaymentDatabase.getInstance(null).paymentInfoDao().insert(paymentInfo);
            paymentWrap.setPaymentInfo(paymentInfo);
        }

        // A null detail result and a payment result of -1 mean that the summary insert failed and
        // those steps were skipped.
        LogUtil.d(TAG, "insertOrder=" + insertOrder +",insertOrderDetail="+ insertOrderDetail +",insertPayment="+insertPayment);
        return paymentWrap;
    }

}
