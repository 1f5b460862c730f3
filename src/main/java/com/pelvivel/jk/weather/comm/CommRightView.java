/*
 * A compound view with an icon, a description text and an inner root view whose background can be
 * changed. Each of the three constructors runs the same init, which inflates comm_right_view into
 * this layout and looks up the three children by id. The public setters then change only those
 * children, and the view is registered as its own click listener.
 */
package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

public class CommRightView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private ImageView mCommIcon;
    private TextView mCommDesc;

    private View  mRootView;

    public CommRightView(Context context) {
        super(context);
        init(context);
    }

    public CommRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The three child lookups depend on comm_right_view having just been inflated into this view.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.comm_right_view, this);
        mCommIcon = findViewById(R.id.first_weather_comm_righticon);
        mCommDesc = findViewById(R.id.first_weather_comm_rightdesc);
        mRootView = findViewById(R.id.first_weather_comm_rootview);
        setOnClickListener(this);
    }

    public ImageView getIconView(){
        return mCommIcon;
    }

    /**
     * The background goes on the inner root view, not on this layout.
     */
    public void setBackgroud(int id) {
        mRootView.setBackgroundResource(id);
    }

    public void setDesc(String desc) {
        mCommDesc.setText(desc);
    }
    /**
     * The size is taken in dip; the log line prints the resulting size in pixels as reported by
     * getTextSize.
     */
    public void setDescSize(int size){
        mCommDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        Log.w("dkk","字体大小："+mCommDesc.getTextSize());
    }
    public void setIcon(int res) {
        mCommIcon.setImageResource(res);
    }
    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setIconVisible(int visible){
        mCommIcon.setVisibility(visible);
    }

    public void setIcon(Drawable res) {
        mCommIcon.setImageDrawable(res);
    }

    @Override
    public void onClick(View v) {

    }
}
