/*
 * Static greenDAO wrappers for friend invites in the FINVITE table, all going through the session
 * QDGreenDaoHelper keeps for the current login. The read flag uses 10 for unread and 11 for read,
 * and setAllRead moves every 10 to 11 with a raw UPDATE, so the unread count drops to zero
 * afterwards. Reads that clear the session first pick up such raw changes; getInviteById does not
 * clear it and may return the entity already held in the session.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDFriendInvite;
import com.eldanix.base.greendao.QDFriendInviteDao;

import java.util.List;

public class QDFriendInviteHelper {

	/**
	 * 简单的插入
	 *
	 * @param invite
	 */
	public static void insertInvite(QDFriendInvite invite) {
		QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().insertOrReplace(invite);
	}

	/**
	 * 批量插入
	 *
	 * @param invite
	 */
	public static void insertInviteList(List<QDFriendInvite> invite) {
		// Runs in one transaction, so a failure part way leaves none of the list written.
		QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().insertOrReplaceInTx(invite);
	}

	/**
	 * 加载邀请
	 *
	 * @return
	 */
	public static List<QDFriendInvite> loadAll() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		return QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().queryBuilder().orderDesc(QDFriendInviteDao.Properties.Time).list();
	}

	/**
	 * 更新邀请状态
	 * 
	 * @param invite
	 */
	public static void updateInvite(QDFriendInvite invite) {
		QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().update(invite);
	}

	/**
	 * 获取邀请
	 * 
	 * @return
	 */
	public static QDFriendInvite getInviteById(String inviteId) {
		return QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().load(inviteId);
	}

	/**
	 * unique returns null when nothing matches and throws if more than one invite has this guid.
	 */
	public static QDFriendInvite getInviteByGuid(String inviteGuid) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		return QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().queryBuilder()
				.where(QDFriendInviteDao.Properties.Guid.eq(inviteGuid)).unique();
	}

	public static int getUnreadCount() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Loads every unread row into memory just to count them.
		return QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().queryBuilder()
				.where(QDFriendInviteDao.Properties.IsRead.eq(10)).list().size();
	}

	public static void setAllRead() {
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("FINVITE").append(" SET ").append(QDFriendInviteDao.Properties.IsRead.columnName)
				.append("=").append(11)
				.append(" WHERE ").append(QDFriendInviteDao.Properties.IsRead.columnName).append("=").append(10);
		QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().getDatabase().execSQL(sqlStr.toString());
	}

	/**
	 * The row is matched on the UserId column, so every invite whose user id equals inviteId gets
	 * the new reply value.
	 */
	public static void setInviteReply(String inviteId, int reply) {
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("FINVITE")
				.append(" SET ").append(QDFriendInviteDao.Properties.Reply.columnName).append("=? WHERE ").append(QDFriendInviteDao.Properties.UserId.columnName).append("=?");
		String[] args = new String[]{"" + reply, inviteId};
		QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().getDatabase().execSQL(sqlStr.toString(),args);
	}

	public static void deleteInvite(String inviteId) {
		QDGreenDaoHelper.getInstance().getSession().getQDFriendInviteDao().deleteByKey(inviteId);
	}
}
