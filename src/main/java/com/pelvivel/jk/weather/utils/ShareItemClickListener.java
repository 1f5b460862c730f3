/*
 * Item-click handler that makes ShareEditeUtil's preset list act as a single choice that can be
 * toggled off, then redraws the list through the adapter.
 */
package com.pelvivel.jk.weather.utils;

import android.view.View;
import android.widget.AdapterView;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final ShareEditeUtil util;
    final ShareEditeUtil.ShareTextAdapter adapter;
    ShareItemClickListener(ShareEditeUtil utils,ShareEditeUtil.ShareTextAdapter adapter){
        this.util=utils;
        this.adapter=adapter;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //对当前选择的条目 进行记录
        util.curBean =  util.datas.get(position);

        //将其他条目设置为false
        for (int j = 0; j < util.datas.size(); j++) {
            if (j==position){
                // Clicking the chosen item again flips it to false, leaving no item chosen while
                // curBean still points at it.
                util.curBean.setChoose(!util.curBean.isChoose());
            }else {
                util.datas.get(j).setChoose(false);
            }

        }
        // Redraws the rows so each row shows its new choose flag.
        adapter.notifyDataSetChanged();
    }
}
