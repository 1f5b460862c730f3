package com.pelvivel.jk.weather.constants;

/**
 * Process-wide state from the servers: the ad and info-stream switches, whether the 72-hour data
 * was loaded, and the news server's time stamp (Ts) that stream requests are signed with.
 */
public class GlobalConstant {
    /** 1 shows ads in the info stream. */
    public static int showAds;
    /** The /switch/information answer: whether the info stream is shown. */
    public static int showInfoStream;
    /**
     * Static, so it goes back to false whenever the process restarts.
     */
    public static boolean getDay72Data;
    public static long Ts;
}
