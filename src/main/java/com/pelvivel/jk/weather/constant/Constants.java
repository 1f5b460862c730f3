package com.pelvivel.jk.weather.constant;

/**
 * Whether the system download of each operate/ad slot's APK is running, so a second tap does not
 * start it again (DownloadUtils sets them, the download-complete receivers clear them).
 */
public class Constants {
    /**
     * Plain statics, not volatile, set and read without a lock. They restart at false in a new
     * process, so a tap then can start the download again.
     */
    public static boolean Main_Operate_Bar_DownloadState;
    public static boolean Main_Operate_Voice_Above_DownloadState;
    public static boolean Main_Operate_Warn_Below_DownloadState;
    public static boolean Float_Operate_DownloadState;
    public static boolean Calculate_Operate_One_DownloadState;
    public static boolean Calculate_Operate_Two_DownloadState;
    public static boolean Calculate_Operate_Three_DownloadState;
    public static boolean Calculate_Operate_Four_DownloadState;
}
