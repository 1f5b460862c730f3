package com.pelvivel.jk.weather.modules.debugtool;

import android.util.Xml;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.debugtool.item.DebugInfoItem;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.pelvivel.jk.weather.modules.debugtool.utils.DebugUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the debug tool's config file (the asset debug_config.xml, which DebugConfigListActivity
 * copies to DebugUtils.getMTRootDirs("mtdc")/debug_config.xml) and gives the addresses chosen in
 * it. The file lists entries per config type, in list order:
 * <pre>
 * &lt;debug_config&gt;
 *     &lt;item type="2" text="http://127.0.0.1:8080/"/&gt;   (API server: Dev, Test, Uat, Product)
 *     &lt;item type="3" text="..."/&gt;                      (login server)
 *     &lt;item type="4" text="..."/&gt;                      (H5 server)
 * &lt;/debug_config&gt;
 * </pre>
 * An address chosen in the debug tool (a list entry or the custom one, setChosenAddress) is the
 * current one for its type. Before any choice, the current API address is the type-2 entry of the
 * current server environment; the login and H5 addresses are the entries whose position the list
 * stored under SP key "3" / "4". No file, or no entry there, gives null.
 */
public class DebugManager {

    private static final int TYPE_API = 2;
    private static final int TYPE_LOGIN = 3;
    private static final int TYPE_H5 = 4;
    private static final String KEY_CHOSEN_ADDRESS = "debug_chosen_address_";

    private static DebugManager sInstance;
    private static String sFilePath;
    private static boolean sAddressesLoaded;
    /**
     * These cache the three current addresses and are valid while sAddressesLoaded is true.
     * setChosenAddress and logoutAfterSwitchEnv clear that flag. setFilePath does not, so a new
     * path reaches these only after one of them runs.
     */
    private static String mCurrApiAddress;
    private static String mCurrLoginAddress;
    private static String mCurrH5Address;

    private final Items mItems = new Items();

    public static synchronized DebugManager getDMInstance() {
        if (sInstance == null) {
            sInstance = new DebugManager();
        }
        return sInstance;
    }

    /**
     * All static state is guarded by the DebugManager.class lock, which these synchronized statics
     * and the blocks below share.
     */
    public static synchronized String getmCurrApiAddress() {
        loadAddresses();
        return mCurrApiAddress;
    }

    public static synchronized String getmCurrLoginAddress() {
        loadAddresses();
        return mCurrLoginAddress;
    }

    public static synchronized String getmCurrH5Address() {
        loadAddresses();
        return mCurrH5Address;
    }

    public void setFilePath(String filePath) {
        synchronized (DebugManager.class) {
            sFilePath = filePath;
        }
    }

    /**
     * Loads the entries of one config type, for getItems().
     */
    public void init(int configType) {
        // Replaces the previous type's entries. A missing or unreadable file leaves the list
        // empty.
        mItems.list.clear();
        mItems.list.addAll(readItems(configType));
    }

    public Items getItems() {
        return mItems;
    }

    /**
     * After a switch of environment or address: the app has no account to sign out of, so this
     * makes the next request use the addresses now chosen.
     */
    public void logoutAfterSwitchEnv() {
        synchronized (DebugManager.class) {
            sAddressesLoaded = false;
        }
    }

    /**
     * Keeps the address chosen in the debug tool for a config type; the next request uses it.
     */
    public static synchronized void setChosenAddress(int configType, String address) {
        SPUtils.putString(KEY_CHOSEN_ADDRESS + configType, address);
        sAddressesLoaded = false;
    }

    public void DMDestroy() {
        mItems.list.clear();
        synchronized (DebugManager.class) {
            // Only the instance is dropped. The file path and cached addresses are static and
            // outlive it.
            sInstance = null;
        }
    }

    private static void loadAddresses() {
        if (sAddressesLoaded) {
            return;
        }
        // The row is the environment's ordinal: Dev 0, Test 1, Uat 2, Product 3. With Product the
        // fourth type-2 entry is used, and a file with only three entries gives null.
        mCurrApiAddress = chosenOr(TYPE_API, textAt(readItems(TYPE_API), AppEnvironment.getServerApiEnvironment().ordinal()));
        // The row is stored under SP key "3" (or "4" below). When none is stored it is 0, the
        // first entry.
        mCurrLoginAddress = chosenOr(TYPE_LOGIN, textAt(readItems(TYPE_LOGIN), SPUtils.getInt(String.valueOf(TYPE_LOGIN), 0)));
        mCurrH5Address = chosenOr(TYPE_H5, textAt(readItems(TYPE_H5), SPUtils.getInt(String.valueOf(TYPE_H5), 0)));
        // Set even when all three came out null, so a missing file is not read again on every
        // request until the flag is cleared.
        sAddressesLoaded = true;
    }

    private static String chosenOr(int configType, String listed) {
        // A stored choice, even an empty string, wins over the listed entry. ApiManage turns an
        // empty result into its local URL.
        return SPUtils.getString(KEY_CHOSEN_ADDRESS + configType, listed);
    }

    private static String textAt(List<DebugInfoItem> items, int index) {
        // A negative or too large index gives null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index).getText() : null;
    }

    private static List<DebugInfoItem> readItems(int configType) {
        List<DebugInfoItem> items = new ArrayList<>();
        String path = sFilePath != null ? sFilePath : DebugUtils.getMTRootDirs("mtdc") + "/debug_config.xml";
        File file = new File(path);
        if (!file.isFile()) {
            return items;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())
                        && String.valueOf(configType).equals(parser.getAttributeValue(null, "type"))) {
                    items.add(new DebugInfoItem(parser.getAttributeValue(null, "text")));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // On a parse error, the entries read before it are still returned.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return items;
    }

    /**
     * The entries of the config type last given to init().
     */
    public static class Items {
        private final List<DebugInfoItem> list = new ArrayList<>();

        public List<DebugInfoItem> getItemsList() {
            return list;
        }
    }
}
