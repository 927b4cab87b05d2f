/*
 * Small stream helpers. One closes a stream without exceptions; the others round-trip an object
 * through Java serialisation to a byte array and back, logging failures and returning null.
 */
package com.belnetec.devpkg.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 流与序列化
 */
public class IOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignore) {
                // 关闭失败不影响调用者
            }
        }
    }

    /**
     * Java 序列化；对象为空或不可序列化时为 null
     */
    public static byte[] toByteArray(Object object) {
        if (object == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // bytes is read only after try-with-resources has closed the ObjectOutputStream, which
        // flushes its buffered data. Reading inside the block could return a truncated array.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // This throws NotSerializableException if the object, or any field it reaches, is not
            // Serializable; that case ends here as null.
            out.writeObject(object);
        } catch (Exception e) {
            LogUtil.e("IOUtils", e.toString());
            return null;
        }
        return bytes.toByteArray();
    }

    public static Object toObject(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // The caller must cast the result. A class missing on this side, or corrupt bytes,
            // gives null.
            return in.readObject();
        } catch (Exception e) {
            LogUtil.e("IOUtils", e.toString());
            return null;
        }
    }
}
