/*
 * Static helpers that read and write order rows through the shared greenDAO session from
 * QDGreenDaoHelper. The list queries (loadAll, by type, level, read flag and title) return only
 * rows whose Archive column is 0, newest CreateTime first. Calling setOrderArchiveById with any
 * other value therefore hides an order from those lists, while getOrderById still loads it by key.
 * Read and archive flags are changed with raw UPDATE statements rather than through the DAO.
 */
package com.eldanix.base.databases;

import com.eldanix.base.greendao.QDOrderDao;
import com.eldanix.base.model.QDOrder;

import java.util.List;

public class QDOrderHelper {

    /**
     * Removes every order row, archived ones included.
     */
    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDOrderDao().deleteAll();
    }

    public static List<QDOrder> loadAll() {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .queryBuilder()
                .where(QDOrderDao.Properties.Archive.eq(0))
                .orderDesc(QDOrderDao.Properties.CreateTime)
                .list();
    }

    /**
     * Inserts or replaces all given orders in one transaction, so an order whose key already
     * exists is overwritten rather than duplicated.
     */
    public static void insertList(List<QDOrder> orders) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .insertOrReplaceInTx(orders);
    }

    public static void insertOrder(QDOrder order) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .insertOrReplace(order);
    }

    /**
     * Conditions given to one where call are ANDed, so this returns unarchived orders of exactly
     * this type; calling orderDesc before where does not change the query.
     */
    public static List<QDOrder> getOrdersByType(String type) {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .queryBuilder()
                .orderDesc(QDOrderDao.Properties.CreateTime)
                .where(QDOrderDao.Properties.Type.eq(type),
                        QDOrderDao.Properties.Archive.eq(0))
                .list();
    }

    public static List<QDOrder> getOrdersByLevel(int level) {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .queryBuilder()
                .orderDesc(QDOrderDao.Properties.CreateTime)
                .where(QDOrderDao.Properties.Level.eq(level),
                        QDOrderDao.Properties.Archive.eq(0))
                .list();
    }


    public static List<QDOrder> getOrdersByStatus(int isRead) {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .queryBuilder()
                .orderDesc(QDOrderDao.Properties.CreateTime)
                .where(QDOrderDao.Properties.IsRead.eq(isRead),
                        QDOrderDao.Properties.Archive.eq(0))
                .list();
    }

    /**
     * Returns null when no row has this key; archived orders are returned too.
     */
    public static QDOrder getOrderById(String id) {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .load(id);
    }


    public static void deleteOrderById(String id) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .deleteByKey(id);
    }

    /**
     * Sets IsRead to 1 for rows whose OrderId column matches. The statement goes straight to the
     * database, so a QDOrder already cached by the session keeps its old flag until it is
     * reloaded.
     */
    public static void setOrderRead(String orderId) {
        String sql = "UPDATE " + "Orders" + " SET "
                + QDOrderDao.Properties.IsRead.columnName
                + "=? WHERE "
                + QDOrderDao.Properties.OrderId.columnName
                + "=?";
        String[] bindArgs = new String[]{"1", orderId};
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getDatabase()
                .execSQL(sql, bindArgs);
    }

    public static void setOrderArchiveById(String orderId, int archive) {
        String sql = "UPDATE " + "Orders" + " SET "
                + QDOrderDao.Properties.Archive.columnName
                + "=? WHERE "
                + QDOrderDao.Properties.OrderId.columnName
                + "=?";
        // The archive value is bound as text, e.g. 1 becomes "1"; passing 0 puts the order back
        // into the list queries.
        String[] bindArgs = new String[]{archive + "", orderId};
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getDatabase()
                .execSQL(sql, bindArgs);
    }

    /**
     * The title is wrapped as a substring pattern, e.g. "abc" becomes %abc%, so % or _ inside the
     * title also act as LIKE wildcards; a null title becomes the pattern %null%.
     */
    public static List<QDOrder> searchOrderByTitle(String title) {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDOrderDao()
                .queryBuilder()
                .where(QDOrderDao.Properties.Title.like("%" + title + "%"),
                        QDOrderDao.Properties.Archive.eq(0))
                .orderDesc(QDOrderDao.Properties.CreateTime)
                .list();
    }


}
