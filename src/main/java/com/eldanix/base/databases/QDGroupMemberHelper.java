/*
 * Static greenDAO wrappers for group members in the GroupMember table, looked up by group id and
 * user id pair through the session QDGreenDaoHelper keeps for the current login. Role, mute and
 * nickname changes go through raw UPDATE statements with bound arguments, and deletes by query
 * skip detaching cached entities, so the list reads clear the session before querying to avoid
 * returning stale or deleted members. changeOwnerToNormal treats role 2 as owner and 0 as a normal
 * member.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.greendao.QDGroupMemberDao;

import java.util.List;

public class QDGroupMemberHelper {

	public static void deleteTable() {
		// Clears the cache first so entities of deleted rows are not served later from the
		// session.
		QDGreenDaoHelper.getInstance().getSession().clear();
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().deleteAll();
	}

	/**
	 * 批量插入
	 * 
	 * @param members
	 */
	public static void insertGroupMembers(List<QDGroupMember> members) {
		// One transaction; members whose key already exists are replaced.
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().insertOrReplaceInTx(members);
	}

	/**
	 * 简单的插入方法
	 * 
	 * @param member
	 */
	public static void insertGroupMember(QDGroupMember member) {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().insertOrReplace(member);
	}



	/**
	 * 根据groupId和userId获取人
	 * 
	 * @param groupId
	 *            群id
	 * @param userId
	 *            被查询的用户Id
	 * @return
	 */
	public static QDGroupMember getMemberInfoByGroupIdAndUserId(String groupId, String userId) {
		// Both conditions must match; returns null when none does and throws when more than one
		// row matches the pair. Without clearing the session it can return a cached entity that a
		// raw UPDATE has since changed.
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().queryBuilder()
				.where(QDGroupMemberDao.Properties.GroupId.eq(groupId), QDGroupMemberDao.Properties.Uid.eq(userId))
				.unique();
	}

	/**
	 * 更新
	 * 
	 * @param member
	 */
	public static void updateMemberInfo(QDGroupMember member) {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().update(member);
	}

	/**
	 * 更改角色
	 *
	 * @param groupId
	 *            群组Id
	 */
	public static void changeOwnerToNormal(String groupId) {
		// Demotes every member of the group with role 2 to role 0, leaving other roles alone.
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("GroupMember").append(" SET ")
				.append(QDGroupMemberDao.Properties.Role.columnName).append("=? WHERE ")
				.append(QDGroupMemberDao.Properties.GroupId.columnName).append("=? AND ")
				.append(QDGroupMemberDao.Properties.Role.columnName).append("=?");
		String[] selectionArgs = new String[]{"0", groupId, "2"};
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().getDatabase().execSQL(sqlStr.toString(),selectionArgs);
	}

	/**
	 * 更改群成员角色
	 * 
	 * @param groupId
	 *            群组Id
	 * @param uid
	 *            用户id
	 * @param newroleId
	 *            新的用户角色Id
	 */
	public static void updateMemberRole(String groupId, String uid, int newroleId) {
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("GroupMember").append(" SET ")
				.append(QDGroupMemberDao.Properties.Role.columnName).append("=? WHERE ")
				.append(QDGroupMemberDao.Properties.GroupId.columnName).append("=? AND ")
				.append(QDGroupMemberDao.Properties.Uid.columnName).append("=?");
		// The role is bound as text; an unknown group or uid updates no row and raises no error.
		String[] selectionArgs = new String[]{"" + newroleId, groupId, uid};
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().getDatabase().execSQL(sqlStr.toString(),selectionArgs);
	}

	/**
	 * 禁言指定用户
	 * 
	 * @param groupId
	 *            群组Id
	 * @param uid
	 *            用户id
	 * @param newmuteState
	 *            禁言状态
	 */
	public static void updateMemberMute(String groupId, String uid, int newmuteState) {
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("GroupMember").append(" SET ")
				.append(QDGroupMemberDao.Properties.Mute.columnName).append("=? WHERE ")
				.append(QDGroupMemberDao.Properties.GroupId.columnName).append("=? AND ")
				.append(QDGroupMemberDao.Properties.Uid.columnName).append("=?");
		// Same pattern as the role update; the mute value is stored as given.
		String[] selectionArgs = new String[]{"" + newmuteState, groupId, uid};
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().getDatabase().execSQL(sqlStr.toString(),selectionArgs);
	}

	/**
	 * 更改昵称
	 * 
	 * @param groupId
	 *            群组Id
	 * @param uid
	 *            用户id
	 * @param newNickName
	 */
	public static void updateNickName(String groupId, String uid, String newNickName) {
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("GroupMember").append(" SET ")
				.append(QDGroupMemberDao.Properties.NickName.columnName).append("=? WHERE ")
				.append(QDGroupMemberDao.Properties.GroupId.columnName).append("=? AND ")
				.append(QDGroupMemberDao.Properties.Uid.columnName).append("=?");
		// The nickname is bound, so quotes or other SQL characters in it are stored literally.
		String[] selectionArgs = new String[]{newNickName, groupId, uid};
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().getDatabase().execSQL(sqlStr.toString(),selectionArgs);
	}


	/**
	 * 获取群组成员
	 * 
	 * @param groupId
	 *            组id
	 * @return
	 */
	public static List<QDGroupMember> getMembersByGroupId(String groupId) {
		// Cleared so the members returned reflect the raw updates and deletes in this class, not
		// cached copies.
		QDGreenDaoHelper.getInstance().getSession().clear();
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().queryBuilder()
				.where(QDGroupMemberDao.Properties.GroupId.eq(groupId)).list();
	}

	/**
	 * 删掉对应组对应的成员
	 * 
	 * @param groupId
	 */
	public static void deleteMembersByGroupId(String groupId) {
		// Removes rows in the database only; cached member entities stay until the session is
		// cleared.
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().queryBuilder()
				.where(QDGroupMemberDao.Properties.GroupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 删除群中的指定成员
	 * 
	 * @param groupId
	 * @param uid
	 */
	public static void deleteMember(String groupId, String uid) {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao().queryBuilder()
				.where(QDGroupMemberDao.Properties.GroupId.eq(groupId), QDGroupMemberDao.Properties.Uid.eq(uid))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * The key is wrapped for a contains match on Name or NickName, e.g. "li" becomes "%li%"; that
	 * OR group is ANDed with the group id, so only this group's members match.
	 */
	public static List<QDGroupMember> searchMember(String groupId, String key) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupMemberDao()
				.queryBuilder()
				.whereOr(QDGroupMemberDao.Properties.Name.like("%" + key + "%"),
						QDGroupMemberDao.Properties.NickName.like("%" + key + "%"))
				.where(QDGroupMemberDao.Properties.GroupId.eq(groupId))
				.list();
	}


}
