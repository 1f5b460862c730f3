/*
 * Builds and shows a bottom-anchored dialog with a text input, a confirm button and a list of
 * preset share texts. The constructor only stores the context, data list and callback. showDialog
 * inflates the layout through ShowView, sizes the window, wires the confirm button and list item
 * clicks to helper listeners that receive this instance, and shows the dialog. ShareTextAdapter
 * renders each ShareTextBean from the shared datas list and marks chosen items with an icon. The
 * dialog, input and list views are rebuilt on every showDialog call.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.model.ShareTextBean;

import java.util.List;

public class ShareEditeUtil {
    List<ShareTextBean> datas;
    /**
     * Per instance, so each instance's adapters and dialogs use the context it was constructed with.
     */
    private Context mContext;
    ShareTextBean curBean;
    /**
     * Callback for the confirm action; ShareConfirmListener is given this instance, so it can
     * reach this field.
     */
    SureOnClickListener listener;
    /**
     * Replaced by each showDialog call and null until the first one.
     */
    Dialog chooseDialog;
    /**
     * Assigned in ShowView, so it is null before showDialog has run.
     */
    EditText input;

    private ListView listView;

    public interface SureOnClickListener {
        void onClick(String text);
    }

    public ShareEditeUtil(Context context, List<ShareTextBean> datas, SureOnClickListener listener) {
        this.mContext = context;
        this.datas = datas;
        this.listener = listener;
    }

    /**
     * Confirm button; ShowView assigns it and showDialog then sets its listener, so ShowView must
     * run first.
     */
    private TextView sure;

    /**
     * 展示对话框的View
     */
    private View ShowView(Context mContext) {
        // Inflated without a parent, so the root's layout params are not applied; showDialog sets
        // the window size separately.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_share_dialog, null);
        sure = inflate.findViewById(R.id.tv_sure);
        listView = inflate.findViewById(R.id.listView);
        input = inflate.findViewById(R.id.et_input);
        // An empty list hides the list view, while the input and confirm button stay visible. This
        // check runs only at inflation time.
        if (datas.size() == 0) {//集合为空
            listView.setVisibility(View.GONE);
        }
        return inflate;
    }

    /**
     * 展示Dialog
     */
    public void showDialog() {
        chooseDialog = new Dialog(mContext, R.style.dialog_style);
        // ShowView must run before the sure and listView references below are used, because it
        // assigns them.
        chooseDialog.setContentView(ShowView(mContext));
        Window window = chooseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Full screen width at the bottom, with the height wrapping the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseDialog.setCanceledOnTouchOutside(true);
        sure.setOnClickListener(new ShareConfirmListener(this));
        // The adapter reads the shared datas list on each call rather than keeping its own copy.
        ShareTextAdapter adapter = new ShareTextAdapter();
        listView.setAdapter(adapter);
        // The item listener receives both this util and the adapter, so it can act on both after a
        // tap.
        listView.setOnItemClickListener(new ShareItemClickListener(this, adapter));
        chooseDialog.show();
    }

    class ShareTextAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShareTextBean bean = datas.get(position);
            ViewHolder holder = null;
            // ViewHolder pattern: a recycled row reuses the holder stored in its tag, so
            // findViewById runs once per inflated row.
            if (convertView == null) {
                convertView =
                        LayoutInflater.from(mContext).inflate(R.layout.common_phrases_item, parent,
                                false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the text stays aligned whether
            // or not the row is chosen.
            if (bean.isChoose()) {
                holder.chooseIcon.setVisibility(View.VISIBLE);
            } else {
                holder.chooseIcon.setVisibility(View.INVISIBLE);
            }
            holder.text.setText(bean.getText());
            return convertView;
        }

        class ViewHolder {
            public ImageView chooseIcon;
            public TextView text;

            public ViewHolder(View view) {
                text = view.findViewById(R.id.tv_text);
                chooseIcon = view.findViewById(R.id.iv_choose);
            }
        }
    }

}
