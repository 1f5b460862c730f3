/*
 * Minimal splash screen. onCreate makes the window full screen with no title and adds the
 * activity_splash layout as content that fills the window. It then posts a HomeNavigationTask to
 * run 5000 ms later. That Handler is created in onCreate, so the task runs on the main thread.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvivel.jk.weather.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Requested before addContentView, since window features cannot be requested once content
        // exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        initView();

        Handler handler = new Handler();
        handler.postDelayed(new HomeNavigationTask(this), 5000);

    }

    private void initView() {
        // 创建视图
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null parent drops the root's own layout params. The MATCH_PARENT params
        // passed to addContentView decide its size instead.
        View content = inflater.inflate(R.layout.activity_splash, null);
        ImageView iv_splash_holder = content.findViewById(R.id.iv_splash_holder);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(content, layoutParams);

    }



}
