/*
 * Chooses between two shared strategy instances created once at class load; the role is read on
 * every call, so a role change takes effect on the next getStrategy.
 */
package com.huawei.hwmconf.presentation.interactor;

import com.huawei.hwmconf.presentation.ConfUIConfig;

/**
 * 观众用观众策略，其余角色用与会者策略
 */
public class ConfRoleStrategyFactory {
    private static final ConfRoleStrategy ATTENDEE_STRATEGY = new AttendeeStrategy();

    private static final ConfRoleStrategy AUDIENCE_STRATEGY = new AudienceStrategy();

    public static ConfRoleStrategy getStrategy() {
        return ConfUIConfig.getInstance().isAudience() ? AUDIENCE_STRATEGY : ATTENDEE_STRATEGY;
    }
}
