/*
 * Checks, against a PaymentDatabase obtained under DatabaseRule, that an order summary, one detail
 * row and a payment record can be written through their DAOs. It then checks that the payment is
 * found by the order id with its date intact and a status of 0, and that a status and verification
 * change written with update is what a fresh read returns.
 */
package com.belnetec.paymentlibrary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnetec.db.DatabaseRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Date;

/**
 * An order is stored as PaymentUtil.createOrder stores it; PaymentService then finds the payment
 * by the order id and records the verified result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentDatabaseTest {

    /**
     * The rule is given the database class; the test itself then takes the database from
     * getInstance with the Robolectric application.
     */
    @Rule
    public DatabaseRule databaseRule = new DatabaseRule(PaymentDatabase.class);

    @Test
    public void paymentOrderSavedAndFoundByOrderId() {
        PaymentDatabase db = PaymentDatabase.getInstance(RuntimeEnvironment.getApplication());
        // A fixed instant, so the date read back can be compared with assertEquals, which for Date
        // compares the milliseconds.
        Date date = new Date(1_700_000_000_000L);
        OrderSummary order = new OrderSummary();
        order.setOrderId(57);
        order.setOrderNo("NO57");
        order.setPaymentAmount("6.00");
        order.setCreateTime(date);
        // Any non-negative result is accepted, so the test does not depend on which row id the
        // insert returns.
        assertTrue(db.orderSummaryDao().insert(order) >= 0);
        OrderDetail detail = new OrderDetail();
        detail.setOrderId(57);
        detail.setProductId("g1");
        detail.setQuantity(2);
        assertEquals(1, db.orderDetailDao().insert(Collections.singletonList(detail)).size());
        PaymentInfo payment = new PaymentInfo();
        // The payment id is the order id, 57, which is the key getPaymentInfo is queried with
        // below.
        payment.setId(57);
        payment.setOrderNo("NO57");
        payment.setPayPlatform(2);
        payment.setPayAmount("6.00");
        payment.setCreateTime(date);
        db.paymentInfoDao().insert(payment);

        PaymentInfo found = db.paymentInfoDao().getPaymentInfo(57);
        assertEquals("NO57", found.getOrderNo());
        assertEquals(date, found.getCreateTime());
        // setPaymentStatus was never called before the insert, so 0 is what comes back for a new
        // payment.
        assertEquals(0, found.getPaymentStatus());
        found.setPaymentStatus(1);
        found.setVerifyStatus(true);
        db.paymentInfoDao().update(found);
        // Reading again after update shows the change was stored, not only set on the object in
        // memory.
        PaymentInfo verified = db.paymentInfoDao().getPaymentInfo(57);
        assertEquals(1, verified.getPaymentStatus());
        assertTrue(verified.isVerifyStatus());
        assertEquals("6.00", db.orderSummaryDao().getPaymentOrder(57).getPaymentAmount());
        // An id with no stored payment gives null rather than an exception.
        assertNull(db.paymentInfoDao().getPaymentInfo(58));
    }
}
