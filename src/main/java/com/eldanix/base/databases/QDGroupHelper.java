/*
 * Static greenDAO wrappers for the GROUP table, reached through the session QDGreenDaoHelper keeps
 * for the current login. The owned and joined lists filter on group types 0, 1 and 3, compare
 * OwnerId with the logged-in user id, and return newest CreateDate first. The raw UPDATE in
 * updateFlag writes straight to the table, so reads that clear the session first are the ones that
 * see its result.
 */
package com.eldanix.base.databases;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.greendao.QDGroupDao;

import java.util.ArrayList;
import java.util.List;

public class QDGroupHelper {

	/**
	 * 向GROUP表批量插入
	 * 
	 * @param groups
	 */
	public static void insertGroupList(List<QDGroup> groups) {
		// Runs in one transaction, replacing any group whose id already exists.
		QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().insertOrReplaceInTx(groups);

	}

	/**
	 * 简单的插入
	 * 
	 * @param group
	 */
	public static void insertGroup(QDGroup group) {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().insertOrReplace(group);
	}

	/**
	 * 根据ID获取群
	 * 
	 * @param groupId
	 * @return
	 */
	public static QDGroup getGroupById(String groupId) {
		// Does not clear the session, so it can return the entity already cached there; null when
		// the id is absent.
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().load(groupId);
	}

	/**
	 * 清空群组表
	 */
	public static void deleteGroupTable() {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().deleteAll();
	}

	/**
	 * 通过ID删除对应群
	 * 
	 * @param groupId
	 */
	public static void deleteGroupById(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().deleteByKey(groupId);
	}

	/**
	 * 获取群的数目
	 *
	 * @return
	 */
	public static int getGroupCount() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Loads every group into memory to count them.
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().loadAll().size();
	}

	/**
	 * 更新分组信息
	 *
	 * @param group
	 */
	public static void updateGroup(QDGroup group) {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().update(group);
	}
	
	public static void updateFlag(String groupId, int newFlag) {
		StringBuilder sqlStr = new StringBuilder();
		// GROUP是SQL关键字，表名需加引号
		sqlStr.append("UPDATE ").append("\"GROUP\"")
				.append(" SET ").append(QDGroupDao.Properties.Flag.columnName).append("=? WHERE ")
				.append(QDGroupDao.Properties.Id.columnName).append("=? ");

		String[] selectionArgs = new String[]{"" + newFlag, groupId};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sqlStr.toString(),selectionArgs);
	}

	/**
	 * 显示所有查询到的群
	 * 
	 * @return
	 */
	public static List<QDGroup> getAllGroups() {
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().loadAll();
	}

	/**
	 * 我创建的群
	 * 
	 * @return
	 */
	public static List<QDGroup> getMineGroups() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		String userId = QDClient.getInstance().getLoginInfo().getUserID();
		// The whereOr group and the OwnerId condition are joined with AND, so a group must have
		// one of the three types and be owned by this user.
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupDao()
				.queryBuilder()
				.whereOr(QDGroupDao.Properties.Type.eq(0),QDGroupDao.Properties.Type.eq(1)
				,QDGroupDao.Properties.Type.eq(3))
				.where(QDGroupDao.Properties.OwnerId.eq(userId))
				.orderDesc(QDGroupDao.Properties.CreateDate)
				.list();
				
	}

	/**
	 * 我加入的所有群
	 * 
	 * @return
	 */
	public static List<QDGroup> getJoinedGroups() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		String userId = QDClient.getInstance().getLoginInfo().getUserID();
		// OwnerId isNull is needed because a SQL comparison with NULL is never true, so groups
		// without an owner would drop out of notEq alone; the type must still be 0, 1 or 3.
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupDao()
				.queryBuilder()
				.whereOr(QDGroupDao.Properties.Type.eq(0),QDGroupDao.Properties.Type.eq(1)
						,QDGroupDao.Properties.Type.eq(3))
				.whereOr(QDGroupDao.Properties.OwnerId.notEq(userId), QDGroupDao.Properties.OwnerId.isNull())
				.orderDesc(QDGroupDao.Properties.CreateDate)
				.list();
	}

	public static List<QDGroup> searchGroup(String key) {
		// Wraps the key for a contains match on Name, NameAP or NameSP, e.g. "dev" becomes
		// "%dev%"; a % or _ inside the key also acts as a wildcard.
		key = "%" + key + "%";
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupDao()
				.queryBuilder()
				.whereOr(QDGroupDao.Properties.Name.like(key), QDGroupDao.Properties.NameAP.like(key),
						QDGroupDao.Properties.NameSP.like(key))
				.orderDesc(QDGroupDao.Properties.CreateDate)
				.list();
	}

	/**
	 * 获取本地存储的所有groupId
	 * 
	 * @return
	 */
	public static List<String> getAllGroupId() {
		// Reads every row without clearing the session; ids keep the order loadAll returns.
		List<QDGroup> groups = QDGreenDaoHelper.getInstance().getSession().getQDGroupDao().loadAll();
		List<String> groupIds = new ArrayList<>();
		for (QDGroup group : groups) {
			groupIds.add(group.getId());
		}
		return groupIds;
	}
	


}
