/*
 * Lets a developer pick the server address for one config type, either from a list of entries or
 * from a typed custom address. onCreate takes the type and file path from the intent, copies the
 * bundled config file to that path, builds the list with the custom row as footer, then restores
 * the stored choice. The listener classes write mSelectedIndex, mIsModified and the adapter
 * directly. saveSelectedConfig, run from the save menu item and from onPause, passes the chosen
 * address to DebugManager, and onDestroy logs out if anything changed.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.debugtool.DebugManager;
import com.pelvivel.jk.weather.modules.debugtool.adapter.DebugConfigListAdapter;
import com.pelvivel.jk.weather.modules.debugtool.item.DebugInfoItem;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class DebugConfigListActivity extends Activity {

    /**
     * Footer row holding the custom radio button and address field; the listener classes share it.
     */
    View mCustomView;
    private View mEntryView;
    private LayoutInflater mFactory;
    private DebugManager mDebugManager;
    private ListView mListView;
    /**
     * Config type from the intent; values above 1 enable the custom row and item clicks, and 2, 3
     * and 4 pick the API, login and H5 address.
     */
    int mConfigType;
    private AdapterView.OnItemClickListener mItemClickListener;
    private EditText mCustomInfo;
    DebugConfigListAdapter mListAdapter;
    private boolean isOnlyCustomInfo = false;
    /**
     * Set when a list row is chosen or a non-empty address is saved; onDestroy then logs out.
     */
    boolean mIsModified = false;
    /**
     * -2 means no choice made on this screen yet, -1 the custom address, and 0 or more a list
     * position.
     */
    int mSelectedIndex = -2;

    private static final String TAG = "DebugConfigListActivity";

    /**
     * 拷贝默认配置文件我到应用指定的目录下
     */
    private void initConfigFile(String filePath) {
        InputStream stream = null;
        InputStreamReader reader = null;
        FileOutputStream outputStream = null;
        OutputStreamWriter writer = null;
        // An existing copy is deleted, so the file is rewritten from the bundled asset each time
        // the screen opens.
        File dstFile = new File(filePath);
        if (dstFile.exists()) {
            dstFile.delete();
        }
        // The parent directory is the text before the last '/'; the path must contain one, or
        // substring throws.
        String dirPath = filePath.substring(0, filePath.lastIndexOf("/"));
        File debugDir = new File(dirPath);
        if (!debugDir.exists()) {
            debugDir.mkdirs();
        }
        AssetManager assetManager = getAssets();
        try {
            stream = assetManager.open("debug_config.xml");
            if (stream == null) {
                return;
            }
            reader = new InputStreamReader(stream);
            outputStream = new FileOutputStream(filePath);
            writer = new OutputStreamWriter(outputStream);
            // Copies in 1024-char chunks until read returns -1 at the end of the stream.
            char[] buf = new char[1024];
            int len = 0;
            while ((len = reader.read(buf)) != -1) {
                writer.write(buf, 0, len);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            // The writer is flushed first so its buffered chars reach the file.
            try {
                if (null != writer) {
                    writer.flush();
                }
                if (null != stream) {
                    stream.close();
                }
                if (null != reader) {
                    reader.close();
                }
                if (null != outputStream) {
                    outputStream.close();
                }
                if (null != writer) {
                    writer.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Restores the saved choice for this type. SPUtils holds the position under the type as a
     * string key, defaulting to 0. A value of -1 or 3 checks the custom button and fills the field
     * with DebugManager's current address for the type; any other value selects that list row.
     */
    private void getEnvironment() {
        String currenUrl = "";
        if (mConfigType == 2) {
            currenUrl = DebugManager.getmCurrApiAddress();
        } else if (mConfigType == 3) {
            currenUrl = DebugManager.getmCurrLoginAddress();
        } else if (mConfigType == 4) {
            currenUrl = DebugManager.getmCurrH5Address();
        }
        int configPos = SPUtils.getInt(mConfigType + "", 0);
        if (configPos == -1 || configPos == 3) {
            ((RadioButton) mCustomView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
            mCustomInfo.setText(currenUrl);
        } else {
            mListAdapter.setSelectedIndex(configPos);
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wires the custom row: a tap on it or focus in its field switches to custom mode through the
     * two listener classes.
     */
    private void initEditView() {
        mCustomInfo = (EditText) mCustomView.findViewById(R.id.debug_custome_info);
        TextView tvEditLabel = (TextView) mCustomView.findViewById(R.id.debug_custome_title);
        tvEditLabel.setText(R.string.debug_custom_server_title);
        mCustomView.setOnClickListener(new CustomConfigClickListener(DebugConfigListActivity.this));
        CustomConfigFocusListener focusListener = new CustomConfigFocusListener(DebugConfigListActivity.this);
        mCustomInfo.setOnFocusChangeListener(focusListener);
    }

    /**
     * Selects the row matching the current API environment, Dev to Product as 0 to 3, for every
     * config type. It runs after initView, so it replaces the row getEnvironment chose whenever
     * the environment matches one of the four.
     */
    private void initEnvironment() {
        AppEnvironment.ServerEnvironment env = AppEnvironment.getServerApiEnvironment();
        if (env == AppEnvironment.ServerEnvironment.Dev) {
            mListAdapter.setSelectedIndex(0);
        } else if (env == AppEnvironment.ServerEnvironment.Test) {
            mListAdapter.setSelectedIndex(1);
        } else if (env == AppEnvironment.ServerEnvironment.Uat) {
            mListAdapter.setSelectedIndex(2);
        } else if (env == AppEnvironment.ServerEnvironment.Product) {
            mListAdapter.setSelectedIndex(3);
        }
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * The custom row is added as a footer before setAdapter, which older ListView versions
     * require; mDebugManager.init(mConfigType) loads the items the adapter is built from.
     */
    private void initView() {
        isOnlyCustomInfo = false;
        mFactory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mEntryView = mFactory.inflate(R.layout.debug_tool_view, null);
        setContentView(mEntryView);
        mCustomView = mFactory.inflate(R.layout.debug_custom_view, null);
        mListView = (ListView) mEntryView.findViewById(R.id.debug_info_listview);
        mListView.addFooterView(mCustomView);
        // Types of 1 or less hide the custom row and get no item click listener, so their list
        // cannot be changed.
        if (mConfigType > 1) {
            initEditView();
        } else {
            mCustomView.setVisibility(View.GONE);
        }
        mItemClickListener = new DebugConfigItemClickListener(DebugConfigListActivity.this);
        mDebugManager.init(mConfigType);
        if (mConfigType > 1) {
            mListView.setOnItemClickListener(mItemClickListener);
        }
        mListAdapter = new DebugConfigListAdapter(DebugConfigListActivity.this,
                mDebugManager.getItems().getItemsList(), mConfigType);
        mListView.setAdapter(mListAdapter);
        getEnvironment();
    }

    /**
     * Reads the config the user selected and marks it as modified; returns false for config
     * types without selectable entries.
     */
    private boolean saveSelectedConfig() {
        if (mConfigType <= 1) {
            return false;
        }
        String comment = null;
        // A list row saves its item text and the custom row saves the typed field; with -2 nothing
        // is saved.
        if (!isOnlyCustomInfo && mSelectedIndex > -2) {
            if (mSelectedIndex == -1) {
                comment = mCustomInfo.getText().toString();
            } else {
                comment = mDebugManager.getItems().getItemsList().get(mSelectedIndex).getText();
            }
            if (!TextUtils.isEmpty(comment)) {
                mIsModified = true;
            }
        } else if (isOnlyCustomInfo) {
            boolean customChecked = ((RadioButton) mEntryView.findViewById(
                    R.id.debug_custom_radiobtn)).isChecked();
            if (customChecked) {
                comment = mCustomInfo.getText().toString();
            }
        }
        if (!TextUtils.isEmpty(comment)) {
            // The chosen address goes to DebugManager; the bundle itself is not used further.
            Bundle b = new Bundle();
            b.putString(DebugInfoItem.KEY.COMMENT.name(), comment);
            DebugManager.setChosenAddress(mConfigType, comment);
        }
        // Returns true even when nothing was saved; both callers ignore the result.
        return true;
    }

    /**
     * Set the api environment by user current selected.We will logout the current account if user
     * had logged in.
     */
    final void setApiEnvironment(int index) {
        // Only type 2 changes the environment; an index outside 0 to 3 changes nothing but still
        // triggers the logout.
        if (mConfigType == 2) {
            if (index == 0) {
                AppEnvironment.setServerEnvironment(AppEnvironment.ServerEnvironment.Dev);
            } else if (index == 1) {
                AppEnvironment.setServerEnvironment(AppEnvironment.ServerEnvironment.Test);
            } else if (index == 2) {
                AppEnvironment.setServerEnvironment(AppEnvironment.ServerEnvironment.Uat);
            } else if (index == 3) {
                AppEnvironment.setServerEnvironment(AppEnvironment.ServerEnvironment.Product);
            }
            DebugManager.getDMInstance().logoutAfterSwitchEnv();
        }
    }

/******************************activity生命周期******************************/

    public static void show(Activity activity, String cfgPath,
                            int type) {
        // These two extras are the keys onCreate reads back; the type must be at least 1 because
        // it indexes the title array as type - 1.
        Intent intent = new Intent(activity, DebugConfigListActivity.class);
        intent.putExtra("config_file_path", cfgPath);
        intent.putExtra("config_setting_type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mConfigType = intent.getIntExtra("config_setting_type", -1);
        String[] types = getResources().getStringArray(R.array.debug_config_label);
        // The label array is indexed from 0, so type 1 uses the first label.
        setTitle(types[mConfigType - 1]);
        mDebugManager = DebugManager.getDMInstance();
        String cfgPath = getIntent().getStringExtra("config_file_path");
        // Copies the bundled config to cfgPath before DebugManager gets the path and initView
        // builds the list.
        initConfigFile(cfgPath);
        mDebugManager.setFilePath(cfgPath);
        initView();
        initEnvironment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item id 0 is save, handled in onOptionsItemSelected; id 1 (cancel) triggers nothing
        // there.
        menu.add(0, 0, 0, R.string.config_save);
        menu.add(0, 1, 1, R.string.config_cancel);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A modified selection logs the user out once more when the screen closes, before
        // DMDestroy.
        if (mIsModified) {
            DebugManager.getDMInstance().logoutAfterSwitchEnv();
        }
        mDebugManager.DMDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == 0) {
            saveSelectedConfig();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the choice when the screen is left by back or home, without
        // pressing save.
        saveSelectedConfig();
    }
}
