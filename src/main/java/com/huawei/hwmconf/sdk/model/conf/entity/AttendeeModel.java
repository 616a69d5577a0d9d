/*
 * Turns contact-picker members of any shape into SDK attendee records by serializing each with
 * Gson and reading fields by fallback key.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.conflogic.HwmAttendeeInfo;
import com.huawei.conflogic.HwmAttendeeType;
import com.huawei.conflogic.HwmConfRole;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录选人结果转为会议与会者
 */
public class AttendeeModel {

    /**
     * Gson holds no per-call state, so one static instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private AttendeeModel() {
    }

    /**
     * 每个成员按 name、number（没有则 mobile、phone）、account（没有则 show_account）、email 取值，
     * 入会时自动邀请、不静音
     */
    public static List<HwmAttendeeInfo> transformCkAttendee(List<?> members) {
        List<HwmAttendeeInfo> attendees = new ArrayList<>();
        for (Object member : members) {
            // Each member must serialize to a JSON object; a null member or a plain string makes
            // getAsJsonObject throw IllegalStateException.
            JsonObject json = GSON.toJsonTree(member).getAsJsonObject();
            HwmAttendeeInfo attendee = new HwmAttendeeInfoExt();
            attendee.setName(firstOf(json, "name"));
            attendee.setNumber(firstOf(json, "number", "mobile", "phone"));
            attendee.setAcountId(firstOf(json, "account", "show_account"));
            attendee.setEmail(firstOf(json, "email"));
            attendee.setSms("");
            attendee.setIsAutoInvite(1);
            attendee.setIsMute(0);
            attendee.setRole(HwmConfRole.CONF_ROLE_ATTENDEE);
            attendee.setType(HwmAttendeeType.ATTENDEE_TYPE_NORMAL);
            attendees.add(attendee);
        }
        return attendees;
    }

    /**
     * Returns the first key whose value is present, non-null and non-empty, else an empty string.
     * Example: {"number":"", "mobile":"5550100"} skips number and yields the mobile value; numeric
     * values give their text.
     */
    private static String firstOf(JsonObject json, String... keys) {
        for (String key : keys) {
            JsonElement element = json.get(key);
            if (element != null && !element.isJsonNull() && !element.getAsString().isEmpty()) {
                return element.getAsString();
            }
        }
        return "";
    }
}
