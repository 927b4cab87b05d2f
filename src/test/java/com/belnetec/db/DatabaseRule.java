package com.belnetec.db;

import androidx.room.RoomDatabase;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/**
 * Test helper: closes the singleton database that getInstance keeps after each test, so every
 * test opens a fresh file in its own application.
 */
public class DatabaseRule extends ExternalResource {

    private final Class<? extends RoomDatabase> type;

    public DatabaseRule(Class<? extends RoomDatabase> type) {
        this.type = type;
    }

    @Override
    protected void after() {
        try {
            Field field = type.getDeclaredField("databaseInstance");
            field.setAccessible(true);
            RoomDatabase database = (RoomDatabase) field.get(null);
            if (database != null) {
                database.close();
            }
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
