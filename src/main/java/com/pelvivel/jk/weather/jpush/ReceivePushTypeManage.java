package com.pelvivel.jk.weather.jpush;

/**
 * The push tag a device subscribes to for each kind of push it accepts (settings switches): 0
 * today's weather, 1 tomorrow's weather, 2 weather warnings, 3 air quality, 4 health
 * consultation, 6 rain reminder.
 */
public class ReceivePushTypeManage {

    public static String getReceivePushTag(int type) {
        // For example, type 2 gives the tag "push_type_2".
        return "push_type_" + type;
    }
}
