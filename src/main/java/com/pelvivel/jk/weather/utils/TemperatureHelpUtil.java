/*
 * Temperature helpers: one widens a min and max range to include a reading, the other rounds a
 * reading to text.
 */
package com.pelvivel.jk.weather.utils;

public class TemperatureHelpUtil {

    private TemperatureHelpUtil() {
    }

    /**
     * 计算出三个数之间的最值，第一个数是最小值，第二个数是最大值
     *
     * @param min
     * @param max
     * @param temper
     */
    public static int[] getMinAndMaxTemper(int min, int max, double temper) {
        int[] arr = new int[2];
        // With min 10 and max 20, a reading of 25.4 gives [10, 25]. A reading of 8.6 is not above
        // 10 and rounds to 9, giving [9, 20].
        if (temper > min) {
            arr[0] = min;
            arr[1] = Math.max(max, (int) Math.round(temper));
        } else {
            arr[0] = Math.min(min, (int) Math.round(temper));
            arr[1] = max;
        }

        return arr;
    }
    //四舍五入
    public static String getNearestTemper(double tem){
        String temp="";
        try {
            temp=String.valueOf(Math.round(tem));
        }catch (Exception e){
            e.printStackTrace();
        }
        return temp;
    }
}
