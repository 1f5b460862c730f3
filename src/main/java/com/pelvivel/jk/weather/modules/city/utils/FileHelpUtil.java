package com.pelvivel.jk.weather.modules.city.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs a database bundled in the assets into the app's database folder.
 */
public class FileHelpUtil {

    private FileHelpUtil() {
    }

    /**
     * Copies the asset dbName to the database path of the same name, unless that file is already
     * there: the installed file also holds the user's attention cities, and FlashActivity calls
     * this on every cold start.
     */
    public static void copyDbFile(Context context, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        if (dbFile.exists()) {
            return;
        }
        // The databases folder may not exist yet. The result is unchecked: if the folder cannot be
        // made, FileOutputStream fails and the IOException path below runs.
        dbFile.getParentFile().mkdirs();
        File tmpFile = new File(dbFile.getPath() + ".tmp");
        try {
            InputStream in = context.getAssets().open(dbName);
            OutputStream out = new FileOutputStream(tmpFile);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
                out.close();
            }
            // Renamed only once complete, so an interrupted copy is not taken for the database.
            if (!tmpFile.renameTo(dbFile)) {
                // The leftover temp file is removed, so the next cold start retries the whole
                // copy.
                tmpFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // This also removes a partial copy, for the same retry.
            tmpFile.delete();
        }
    }
}
