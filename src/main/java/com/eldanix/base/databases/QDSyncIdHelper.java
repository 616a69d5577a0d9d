/*
 * query builds the shared userId, ssid and type filter. getSyncId reads the single match through
 * it, and insert deletes every match before inserting, which keeps at most one row per triple.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDSyncId;
import com.eldanix.base.greendao.QDSyncIdDao;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 同步 ID，按 用户、SSID、类型（0 组织、1 人员、2 保密词）各存一条
 */
public class QDSyncIdHelper {

    private static QueryBuilder<QDSyncId> query(String userId, String ssid, int type) {
        return QDGreenDaoHelper.getInstance().getSession().getQDSyncIdDao().queryBuilder()
                .where(QDSyncIdDao.Properties.UserId.eq(userId),
                        QDSyncIdDao.Properties.Ssid.eq(ssid),
                        QDSyncIdDao.Properties.Type.eq(type));
    }

    /**
     * 没有记录时为 "0"
     */
    public static String getSyncId(String userId, String ssid, int type) {
        // unique() fails when more than one row matches, so the delete in insert is what keeps
        // this call working.
        QDSyncId syncId = query(userId, ssid, type).unique();
        return syncId == null || syncId.getSysncId() == null ? "0" : syncId.getSysncId();
    }

    public static void insert(QDSyncId syncId) {
        // Deletes in SQL without clearing the session's identity scope, so objects already loaded
        // for those rows stay cached.
        query(syncId.getUserId(), syncId.getSsid(), syncId.getType()).buildDelete().executeDeleteWithoutDetachingEntities();
        QDGreenDaoHelper.getInstance().getSession().getQDSyncIdDao().insert(syncId);
    }
}
