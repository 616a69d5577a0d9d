/*
 * Reads and writes conversation rows through the greenDAO session held by QDGreenDaoHelper. Most
 * reads clear the session's entity cache first, so they return entities built from current rows.
 * Lists come back pinned first, then by time, newest first. The top, time and at-self updates run
 * raw UPDATE statements on the CONVERSATION table, which bypasses the session cache. Those changes
 * reach entities only after a later clear and reload.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.greendao.QDConversationDao;

import java.util.ArrayList;
import java.util.List;

public class QDConversationHelper {

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().deleteAll();
    }

    public static void insertConversation(QDConversation qdConversation) {
        // Passes the single conversation to the varargs form, so it is inserted or replaced by
        // primary key inside one transaction.
        QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().insertOrReplaceInTx(qdConversation);
    }

    public static void insertConversationList(List<QDConversation> list) {
        QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().insertOrReplaceInTx(list);
    }

    public static List<QDConversation> loadConversations() {
        QDGreenDaoHelper.getInstance().getSession().clear();
        // Sorts by IsTop descending, then Time descending, so pinned conversations come first and
        // the latest time leads within each group.
        return QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().queryBuilder()
                .orderDesc(QDConversationDao.Properties.IsTop)
                .orderDesc(QDConversationDao.Properties.Time)
                .list();
    }

    public static QDConversation getConversationById(String id){
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().load(id);
    }

    public static List<QDConversation> getConversationList(){
        QDGreenDaoHelper.getInstance().getSession().clear();
        // Only types 0 and 1 are returned; rows of any other type are left out of this list.
        return QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().queryBuilder()
                .whereOr(QDConversationDao.Properties.Type.eq(0),QDConversationDao.Properties.Type.eq(1))
                .orderDesc(QDConversationDao.Properties.IsTop)
                .orderDesc(QDConversationDao.Properties.Time)
                .list();
    }

    public static void deleteConversationById(String id){
        QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().deleteByKey(id);
    }

    /**
     * 更新会话置顶
     * @param isTop  1， >0 置顶
     * @param id 会话id
     */
    public static void updateConversationTop(int isTop,String id){
        String sql = "UPDATE CONVERSATION"+
                " SET "+QDConversationDao.Properties.IsTop.columnName+"=?" +
                " WHERE "+QDConversationDao.Properties.Id.columnName+"=?";
        // Both values are bound as strings, e.g. isTop 1 becomes "1". An id with no matching row
        // changes nothing.
        String[] bindArgs = {isTop+"",id};
        QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sql,bindArgs);
    }

    public static List<String> getTopConversationList() {
        QDGreenDaoHelper.getInstance().getSession().clear();
        // Matches rows whose IsTop is exactly 1 and collects only their ids. An empty list, not
        // null, comes back when none match.
        List<QDConversation> list = QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().queryBuilder()
                .where(QDConversationDao.Properties.IsTop.eq(1))
                .list();
        List<String> ids = new ArrayList<>();
        if(list!=null&&list.size()!=0){
            for(QDConversation c:list){
                ids.add(c.getId());
            }
        }
        return ids;
    }

    public static void updateConversation(QDConversation conversation){
        // update finds the row by the entity's key and writes its columns from this object. The
        // cache clear beforehand drops any older cached copy.
        QDGreenDaoHelper.getInstance().getSession().clear();
        QDGreenDaoHelper.getInstance().getSession().getQDConversationDao().update(conversation);
    }

    /**
     * 更新会话时间
     * @param id 会话id
     * @param time  会话时间
     */
    public static void updateConversationTime(String id,long time){
        String sql = "UPDATE CONVERSATION"+
                " SET "+QDConversationDao.Properties.Time.columnName+"=?" +
                " WHERE "+QDConversationDao.Properties.Id.columnName+"=?";
        // The time is bound as its decimal string, e.g. 1234 becomes "1234".
        String[] bindArgs = {time+"",id};
        QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sql,bindArgs);
    }

    public static void updateConversationIsAtSelf(String id) {
        String sql = "UPDATE CONVERSATION"+
                " SET "+QDConversationDao.Properties.IsAtSelf.columnName+"=?" +
                " WHERE "+QDConversationDao.Properties.Id.columnName+"=?";
        // Always writes 0, which clears the at-self flag of the conversation with this id.
        String[] bindArgs = {"0",id};
        QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sql,bindArgs);
    }
}
