/*
 * Handles the reply to the key request in the news loading chain. A non-null response with a
 * non-empty encrypt value stores that value in shared preferences and then starts the time
 * request. A null response or an empty value ends the chain here without touching the view.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.news.entitys.EncryptResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

class NewsEncryptConsumer implements Consumer<EncryptResponse> {
    final NewsPresenter presenter;
    final Context context;
    final RefreshLayout refreshLayout;

    NewsEncryptConsumer(NewsPresenter presenter, Context context, RefreshLayout refreshLayout) {
        this.presenter = presenter;
        this.context = context;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void accept(EncryptResponse encryptResponse) throws Exception {
        Log.d(presenter.TAG, "accept: ");
        if (encryptResponse != null) {
            String imeEncrypt = encryptResponse.getEncrypt();
            Log.d(presenter.TAG, "accept->imeEncrypt: " + imeEncrypt);
            if (!TextUtils.isEmpty(imeEncrypt)) {
                // The value is stored before requestTime is called, so it is already saved when
                // the time request starts.
                SPUtils.putString("Ime_Encrypt_Key2", encryptResponse.getEncrypt());
                // loadMore is always false on this path, so it only serves a full refresh and
                // never a page append.
                presenter.requestTime(context, false, refreshLayout);
            }
        }
    }
}
