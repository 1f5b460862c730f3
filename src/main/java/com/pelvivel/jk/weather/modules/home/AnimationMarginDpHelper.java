/*
 * Looks up an offset array for the home screen weather animation from a weather code and a night
 * flag. Each array holds left, top, right, bottom and a flag. Matched codes set the flag to 1 and
 * have their first two entries converted from dp to pixels through DisplayUtil. Unmatched codes
 * return the preset array unconverted with the flag at 0.
 */
package com.pelvivel.jk.weather.modules.home;

import android.content.Context;

import com.pelvivel.jk.weather.utils.DisplayUtil;

/**
 * 说明    修改首页动画位置助手类
 */
@SuppressWarnings("all")
public class AnimationMarginDpHelper {
    private AnimationMarginDpHelper() {
    }

    /**
     * 获取天气动画Margin参数，依次为  left,top,right,bottom,flag
     */
    public static int[] getAnimationMargins(Context context, String weatherCode, boolean night) {
        // Only the default branch clears this, and it decides whether the dp conversion runs.
        boolean hasMatch = true;
        // Unknown weather codes get these raw values, without dp conversion
        int[] margins = {0, -130, 0, 0, 0};
        // A switch on a String throws NullPointerException when weatherCode is null.
        switch (weatherCode) {
            // For both cloudy codes the night flag picks -120 dp, otherwise -250 dp.
            case "CLOUDY_NIGHT":
                if (night) {
                    margins = new int[]{0, -120, 0, 0, 1};
                } else {
                    margins = new int[]{0, -250, 0, 0, 1};
                }
                break;
            case "CLOUDY":
                if (night) {
                    margins = new int[]{0, -120, 0, 0, 1};
                } else {
                    margins = new int[]{0, -250, 0, 0, 1};
                }
                break;
            // Partly cloudy codes use -120 dp at night and -130 dp by day, regardless of which of
            // the two codes it is.
            case "PARTLY_CLOUDY_DAY":
                if (night) {
                    margins = new int[]{0, -120, 0, 0, 1};
                } else {
                    margins = new int[]{0, -130, 0, 0, 1};
                }
                break;
            case "PARTLY_CLOUDY_NIGHT":
                if (night) {
                    margins = new int[]{0, -120, 0, 0, 1};
                } else {
                    margins = new int[]{0, -130, 0, 0, 1};
                }
                break;
            case "WIND":
                margins = new int[]{0, -140, 0, 0, 1};
                break;
            // Both clear codes share one branch and get -160 dp whatever the night flag is.
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                if (night) {
                    margins = new int[]{0, -160, 0, 0, 1};
                } else {
                    margins = new int[]{0, -160, 0, 0, 1};
                }
                break;
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":
            case "FOG":
                margins = new int[]{0, -180, 0, 0, 1};
                break;
            case "DUST":
                margins = new int[]{0, -100, 0, 0, 1};
                break;
            case "SAND":
                margins = new int[]{0, -100, 0, 0, 1};
                break;
            case "LIGHT_HAZE":
                margins = new int[]{0, -80, 0, 0, 1};
                break;
            case "MODERATE_HAZE":
                margins = new int[]{0, -80, 0, 0, 1};
                break;
            case "HEAVY_HAZE":
                margins = new int[]{0, -80, 0, 0, 1};
                break;
            case "SNOW":
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "HEAVY_SNOW":
            case "STORM_SNOW":
            case "SLEET":
                // Snow codes keep a zero top offset, and dp2px is still applied to it.
                margins = new int[]{0, 0, 0, 0, 1};
                break;
            case "HAIL":
                margins = new int[]{0, -140, 0, 0, 1};
                break;
            case "THUNDER_SHOWER":
                margins = new int[]{0, -100, 0, 0, 1};
                break;
            default:
                hasMatch = false;
                break;
        }

        if (hasMatch) {
            // Only left and top are converted; right and bottom stay as set, which is 0 in every
            // branch.
            margins[0] = DisplayUtil.dp2px(context, margins[0]);
            margins[1] = DisplayUtil.dp2px(context, margins[1]);
        }
        // Each call builds a new array, so callers may change the result without affecting later
        // calls.
        return margins;
    }
}
