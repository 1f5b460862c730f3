/*
 * Pairs the share fragment's View and Model interfaces; both are empty, so all their members come
 * from IView and IModel.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;

public interface ShareContract
{
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
