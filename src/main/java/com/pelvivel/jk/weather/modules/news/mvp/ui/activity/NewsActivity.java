package com.pelvivel.jk.weather.modules.news.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.ui.fragment.HomeNewsRootFragment;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;

/**
 * The news page on its own screen: the news and video tabs of HomeNewsRootFragment, opened on the
 * tab the starter asks for.
 */
public class NewsActivity extends BaseBusinessActivity {

    /**
     * Extra key shared by startNewsActivity and onCreate; both must use this constant.
     */
    private static final String currentItemKey = "currentItem";

    /**
     * @param currentItem the tab to open: 0 news, 1 video
     */
    public static void startNewsActivity(Context context, int currentItem) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(currentItemKey, currentItem);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // The back arrow finishes the activity directly; the fragment is not asked first.
        findViewById(R.id.iv_news_back).setOnClickListener(v -> finish());
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // getIntExtra falls back to 0, the news tab, when the intent carries no extra, as with
            // a start not made through startNewsActivity.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_news_container, HomeNewsRootFragment.newInstance(getIntent().getIntExtra(currentItemKey, 0)))
                    .commit();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_076EFA), 0);
    }
}
