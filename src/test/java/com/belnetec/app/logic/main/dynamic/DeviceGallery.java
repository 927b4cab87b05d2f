package com.belnetec.app.logic.main.dynamic;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Test helper: the device's photo gallery (MediaStore, authority "media") holding the pictures the test puts there,
 * so the app's picture picker lists them and reads them.
 */
public class DeviceGallery extends ContentProvider {

    /**
     * List index i is the photo with _id i + 1 and uri suffix i + 1.
     */
    private static final List<File> PHOTOS = new ArrayList<>();

    /** Puts count PNG pictures of noise (a few kB each) into the gallery and installs it. */
    public static List<File> install(File dir, int count) throws IOException {
        // Seeded with count, so the same count gives the same pixels on every run.
        Random random = new Random(count);
        for (int i = 0; i < count; i++) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 48; x++) {
                for (int y = 0; y < 48; y++) {
                    image.setRGB(x, y, random.nextInt());
                }
            }
            File file = new File(dir, "photo" + i + ".png");
            ImageIO.write(image, "png", file);
            PHOTOS.add(file);
        }
        // Registers the provider and then a stream for every photo in the list, including ones
        // from earlier installs.
        Robolectric.setupContentProvider(DeviceGallery.class, "media");
        for (int i = 0; i < PHOTOS.size(); i++) {
            File file = PHOTOS.get(i);
            // The supplier opens a new stream on each read; a missing file becomes an
            // IllegalStateException because the supplier cannot throw checked exceptions.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("content://media/external/images/media/" + (i + 1)), () -> {
                        try {
                            return new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    });
        }
        return PHOTOS;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // The picker pages with "<limit> offset <offset>".
        String[] page = (args == null ? "" : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, "")).split(" offset ");
        return page.length < 2 ? query(projection, 0, Integer.MAX_VALUE)
                : query(projection, Integer.parseInt(page[1].trim()), Integer.parseInt(page[0].trim()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, arguments and sort order are not applied; every photo is returned.
        return query(projection, 0, Integer.MAX_VALUE);
    }

    /** Newest first, as the gallery sorts them. */
    private static Cursor query(String[] projection, int offset, int limit) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Starts offset places below the last index and walks down; with 5 photos, offset 2 and
        // limit 2 it emits indexes 2 and 1, that is _ids 3 and 2. An offset at or past the size
        // gives an empty cursor.
        for (int i = PHOTOS.size() - 1 - offset; i >= 0 && cursor.getCount() < limit; i--) {
            File file = PHOTOS.get(i);
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                row[c] = column(projection[c], i, file);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object column(String name, int index, File file) {
        switch (name) {
            case "_id":
                // A long, matching the number at the end of the photo's content uri.
                return index + 1L;
            case "_data":
                return file.getPath();
            case "mime_type":
                return "image/png";
            case "width":
            case "height":
                return 48;
            case "_size":
                return file.length();
            case "bucket_id":
                return 1L;
            case "bucket_display_name":
                return "Camera";
            case "_display_name":
                return file.getName();
            case "date_added":
            case "date_modified":
            case "datetaken":
                // lastModified is in milliseconds; these columns are filled in seconds.
                return file.lastModified() / 1000;
            default:
                // Any other column whose name contains "count" gets the total photo count as a
                // long; everything else gets 0.
                return name.toLowerCase().contains("count") ? (long) PHOTOS.size() : 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    /**
     * Writes change nothing: insert returns null, and delete and update report zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
