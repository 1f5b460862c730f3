/*
 * Turns JPush broadcasts into notifications and navigation. onReceive sends a custom message to
 * receiveMessage, which reads the envelope, reads msg_content again as the entity its type calls
 * for and hands that to NotificationUtil. A tapped notification goes to openNotification, which
 * reads type and areaCode from the extras and picks a screen through NavUtil. Each step returns
 * quietly when input is missing, so an empty payload, null content or unknown type shows nothing.
 */
package com.pelvivel.jk.weather.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.jpush.entitys.AlertRainEntity;
import com.pelvivel.jk.weather.jpush.entitys.BasePushResponse;
import com.pelvivel.jk.weather.jpush.entitys.DayWeatherDataEntity;
import com.pelvivel.jk.weather.jpush.entitys.HealthConsultationEntity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.pelvivel.jk.weather.utils.NotificationUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush receiver (declared in the manifest). A custom message {type, from, msg_content} becomes a
 * local notification by its type, the push types of ReceivePushTypeManage's tags: 0 today's
 * weather, 1 tomorrow's weather, 2 weather warning, 3 air quality, 4 health, 6 rain reminder.
 * A tap on a JPush notification opens the screen its extras {type, areaCode} name.
 */
public class MsgReceiver extends BroadcastReceiver {

    private static final String TAG = "MsgReceiver";

    /**
     * A single Gson with default settings reads both the push envelope and each typed payload.
     */
    private final Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both handled actions are matched against getAction, so a broadcast without an action has
        // nothing to dispatch.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        try {
            if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                receiveMessage(context, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                openNotification(context, intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            }
        } catch (JsonSyntaxException | IllegalStateException | ClassCastException e) {
            // Parse failures from either branch end up here: invalid JSON, extras that are not a
            // JSON object (getAsJsonObject throws IllegalStateException) or mistyped fields. Other
            // exception types still propagate.
            LogUtils.e(TAG, "bad push payload: " + e.getMessage());
        }
    }

    private void receiveMessage(Context context, String message) {
        LogUtils.d(TAG, "message: " + message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        BasePushResponse push = gson.fromJson(message, BasePushResponse.class);
        if (push == null || push.getMsgContent() == null) {
            return;
        }
        // msg_content is turned back into a JSON tree, so the same payload can be read as
        // whichever entity the type calls for without parsing a string again.
        JsonElement content = gson.toJsonTree(push.getMsgContent());
        // Types 0, 1 and 3 share the day-weather entity and pass their type number on. Type 2
        // builds a warning notification, and types 4 and 6 use their own entities. Type 5 and any
        // other value fall to default and show nothing.
        switch (push.getType()) {
            case 0:
                showDayWeather(context, gson.fromJson(content, new DayWeatherDataPushToken(this).getType()), 0);
                break;
            case 1:
                showDayWeather(context, gson.fromJson(content, new DayWeatherDataReceiverToken(this).getType()), 1);
                break;
            case 2:
                WarnWeatherPushEntity warn = gson.fromJson(content, new WarnWeatherPushToken(this).getType());
                if (warn != null) {
                    NotificationUtil.showWarnNotification(context, warn);
                }
                break;
            case 3:
                showDayWeather(context, gson.fromJson(content, new DayWeatherDataShowToken(this).getType()), 3);
                break;
            case 4:
                HealthConsultationEntity health = gson.fromJson(content, new HealthConsultationToken(this).getType());
                if (health != null) {
                    NotificationUtil.showNotification(context, health.getTitle(), health.getContent(), health.getAreaCode(), 4);
                }
                break;
            case 6:
                AlertRainEntity rain = gson.fromJson(content, new AlertRainToken(this).getType());
                if (rain != null) {
                    NotificationUtil.showNotification(context, rain.getTitle(), rain.getContent(), rain.getAreaCode(), 6);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The push type is passed straight through, so a type 1 message calls showNotification with 1
     * as its last argument.
     */
    private void showDayWeather(Context context, DayWeatherDataEntity entity, int type) {
        if (entity == null) {
            return;
        }
        NotificationUtil.showNotification(context, entity.getTitle(), entity.getContent(), entity.getAreaCode(), type);
    }

    private void openNotification(Context context, String extras) {
        LogUtils.d(TAG, "opened: " + extras);
        String type = null;
        String areaCode = null;
        if (!TextUtils.isEmpty(extras)) {
            JsonObject json = new JsonParser().parse(extras).getAsJsonObject();
            // A missing key or a JSON null leaves the value null. A number is read as text, so
            // {"type":3} gives "3".
            type = json.has("type") && !json.get("type").isJsonNull() ? json.get("type").getAsString() : null;
            areaCode = json.has("areaCode") && !json.get("areaCode").isJsonNull() ? json.get("areaCode").getAsString() : null;
        }
        // Only type "3" with a non-empty area code opens the air-quality screen. For example,
        // {"type":"3"} without areaCode, or any other type, opens the home screen with the
        // possibly null values.
        if ("3".equals(type) && !TextUtils.isEmpty(areaCode)) {
            NavUtil.gotoAirQutalityActivity(context, type, areaCode);
        } else {
            NavUtil.gotoHomeMainActivity(context, type, areaCode);
        }
    }
}
