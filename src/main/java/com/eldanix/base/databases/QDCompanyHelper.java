/*
 * Wraps the company DAO from the shared session and keeps a static map from company id to user
 * count. statUserCount fills the map from the stored companies, so it reads stale data if called
 * before insertCompanyList. getUserCount only reads the map.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDCompany;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单位表与各单位人数的缓存（登出或组织变化时清空）
 */
public class QDCompanyHelper {

    private static final Map<String, Integer> companyUserCountMap = new HashMap<>();

    public static QDCompany getCompanyById(String id) {
        return QDGreenDaoHelper.getInstance().getSession().getQDCompanyDao().load(id);
    }

    public static void insertCompanyList(List<QDCompany> list) {
        QDGreenDaoHelper.getInstance().getSession().getQDCompanyDao().insertOrReplaceInTx(list);
    }

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDCompanyDao().deleteAll();
    }

    public static int getUserCount(String cid) {
        Integer count = companyUserCountMap.get(cid);
        // An unknown id gives 0, the same as a company with no users.
        return count == null ? 0 : count;
    }

    public static void loginOut() {
        companyUserCountMap.clear();
    }

    /**
     * 重新统计各单位人数
     */
    public static void statUserCount() {
        // Cleared first so that companies removed since the last count leave no old entries.
        companyUserCountMap.clear();
        for (QDCompany company : QDGreenDaoHelper.getInstance().getSession().getQDCompanyDao().loadAll()) {
            companyUserCountMap.put(company.getId(), QDRelationHelper.getUserCountByCid(company.getId()));
        }
    }
}
