package app.util;

import app.log.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A utils class contains methods related to IO(input stream, output stream or file).
 *
 */
public final class IoUtils {

    /**
     * Close the specified input stream quietly(without any exception).
     * 
     * @param in    the input stream
     */
    public static void closeQuietly(InputStream in) {
        // The cast selects the Closeable overload rather than calling this method again.
        closeQuietly((Closeable) in);
    }

    /**
     * Close the specified output stream quietly(without any exception).
     * 
     * @param out   the output stream
     */
    public static void closeQuietly(OutputStream out) {
        closeQuietly((Closeable) out);
    }

    /**
     * A null argument is ignored. An IOException is logged and swallowed; other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex) {
                Logger.error("IOUtil",
                    "An exception occurred while closing the 'Closeable' object.");
            }
        }
    }
}
