package com.belnetec.paymentlibrary.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belnetec.devpkg.utils.AppUtils;

/**
 * The local record of orders and payments (file "payment"). Built once, on the application
 * context; queries are allowed on the main thread, and a version change without a migration
 * recreates the tables.
 */
@Database(entities = {PaymentInfo.class, OrderSummary.class, OrderDetail.class}, version = 1, exportSchema = false)
public abstract class PaymentDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "payment";

    private static volatile PaymentDatabase databaseInstance;

    public abstract PaymentInfoDao paymentInfoDao();

    public abstract OrderSummaryDao orderSummaryDao();

    public abstract OrderDetailDao orderDetailDao();

    /**
     * A null context falls back to AppUtils.getApp().
     */
    public static synchronized PaymentDatabase getInstance(Context context) {
        if (databaseInstance == null) {
            databaseInstance = Room.databaseBuilder(context != null ? context.getApplicationContext() : AppUtils.getApp(),
                            PaymentDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return databaseInstance;
    }
}
