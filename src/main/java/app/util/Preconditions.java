/*
 * Provides two identical null checks. Each returns the argument unchanged, or throws a
 * NullPointerException whose message is msg, or "null" when msg is null.
 */
package app.util;

/**
 * A util class for preconditions.
 */
public final class Preconditions {

    public static <T> T checkNotNull(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(msg));
        }
        return obj;
    }

    public static <T> T requireNotNull(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(msg));
        }
        return obj;
    }
}
