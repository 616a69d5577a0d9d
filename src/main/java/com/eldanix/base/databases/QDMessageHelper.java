/*
 * Stores, updates, deletes and queries chat message rows in the MESSAGE table through the greenDAO
 * session from QDGreenDaoHelper, filtering by the CTYPE column together with sender, receiver,
 * group or CDATA values and by CREATE_DATE. Query-builder reads first clear the session's identity
 * scope, so the entities they return carry values written by the raw SQL UPDATE statements here,
 * which bypass greenDAO's cache. Paged reads fetch the newest rows in descending date order under
 * a limit, then reverse them into ascending order. "Before" time bounds are strict and "after"
 * bounds inclusive. The keyword searches and grouped reads run raw SQL and turn each cursor row
 * into a QDMessage through initMessage.
 */
package com.eldanix.base.databases;

import android.database.Cursor;

import com.eldanix.base.command.response.QDResponseGMSG;
import com.eldanix.base.command.response.QDResponseMSG;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.greendao.QDMessageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance state and every member is static; only the methods declared synchronized take
 * the class lock, so they serialize among themselves but not against the other methods.
 */
public class QDMessageHelper {

	/**
	 * Page size for the Limit queries and for the overloads that omit a count; with 45 matching
	 * rows a first page returns the newest 30, and a next page bounded by the oldest of those
	 * returns the remaining 15.
	 */
	private final static int DEFAULT_COUNT = 30;

	/**
	 * Removes every row of the message table through the DAO, whatever its CTYPE, group or sender.
	 */
	public static void deleteTable() {
		// 清空消息表
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().deleteAll();
	}

	/**
	 * 插入一条消息
	 *
	 * @param message
	 *            消息
	 */
	public synchronized static void insertMessage(QDMessage message) {
		// insertOrReplace writes the row and replaces any existing row with the same primary key,
		// so storing the same message twice leaves one row holding the latest field values.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().insertOrReplace(message);
	}

	/**
	 * 插入多条消息
	 *
	 * @param messages
	 *            消息列表
	 */
	public synchronized static void insertMessageList(List<QDMessage> messages) {
		// Writes the whole list in one transaction, so a failure stores none of it; duplicate keys
		// inside the list end with the later entry's values.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().insertOrReplaceInTx(messages);
	}

	/**
	 * 获取好友的聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @return 聊天记录
	 */
	public synchronized static List<QDMessage> getMessageWithUserId(String chatId) {
		// Clearing the identity scope makes the query build fresh entities; otherwise greenDAO
		// could hand back cached objects that miss IS_READ, STATUS or MSG_TYPE changes written by
		// the raw UPDATE statements below.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// The where condition and the whereOr group are ANDed, giving CTYPE=0 AND
		// (SENDER_ID=chatId OR RECEIVER_ID=chatId), so both directions of the conversation come
		// back oldest first with no limit.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderAsc(QDMessageDao.Properties.CreateDate).list();
		// list() yields an empty list, not null, when nothing matches.
		return list;
	}


	/**
	 * 获取组内好友的聊天纪录
	 *
	 * @param groupId
	 *            群组ID
	 * @param chatId
	 *            聊天对象ID
	 * @return
	 */
	public synchronized static List<QDMessage> getMessageWithUserIdAndGroupId(String groupId, String chatId) {
		// Drops cached entities so the group query sees values written by raw SQL updates.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// All three conditions are ANDed, so only CTYPE 1 rows in this group whose sender is
		// chatId match; rows sent to chatId are not included, and the result is newest first.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.SenderId.eq(chatId))
				.orderDesc(QDMessageDao.Properties.CreateDate)
				.list();

		return list;
	}

	/**
	 *
	 * 获取组内好友聊天的最新20条纪录
	 * @param groupId
	 * 			群组ID
	 * @param chatId
	 * 			聊天对象ID
	 * @return
	 */
	public static synchronized List<QDMessage> getMessageWithUserIdAndGroupIdLimit(String groupId, String chatId){
		// Same clearing step as the other reads, so the rows returned are freshly loaded.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// The fixed limit of 20 differs from DEFAULT_COUNT, and the list stays newest first; it is
		// not reversed like the DEFAULT_COUNT pages.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.SenderId.eq(chatId)).orderDesc(QDMessageDao.Properties.CreateDate).limit(20).list();

		return list;
	}

	/**
	 * 查询某个群 某个时间点之前  某人的20条聊天纪录
	 * @param groupId
	 * 群组ID
	 * @param chatId
	 * 聊天对象ID
	 * @param timeOut
	 * 时间
	 * @return
	 */
	public static synchronized List<QDMessage> getMessageWithUserIdAndGroupIdLimitLessTime(String groupId, String chatId, long timeOut) {
		// Clearing before each page keeps stale cached entities out of the next page.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// CreateDate.lt is strict, so passing the date of the oldest row from the previous page
		// never returns that row again; with timeOut 500 a row dated 500 is skipped while rows at
		// 499 and earlier qualify, newest first, at most 20.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.SenderId.eq(chatId),QDMessageDao.Properties.CreateDate.lt(timeOut)).orderDesc(QDMessageDao.Properties.CreateDate).limit(20).list();

		return list;
	}
	/**
	 * 该用户给自己的消息 的聊天记录
	 * @param chatId
	 * 					聊天对象ID
	 * @return
	 * 					返回聊天记录
	 */
	public static List<QDMessage> getMessageWithSelfId(String chatId) {
		
		// Not synchronized, unlike the group readers above, so it does not wait for the class
		// lock.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Requires SENDER_ID and RECEIVER_ID both to equal chatId, which selects only messages an
		// id addressed to itself; ordinary two-party rows are excluded. Oldest first, no limit.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.SenderId.eq(chatId),QDMessageDao.Properties.ReceiverId.eq(chatId)).orderAsc(QDMessageDao.Properties.CreateDate)
				.list();
		
		return list;
	}

	/**
	 * 聊天对象的消息记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithUserId(String chatId) {

		// Fresh entities for the page.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Sorting descending before the limit takes the DEFAULT_COUNT newest rows of the
		// conversation; an ascending sort with the same limit would return the oldest 30 instead.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(DEFAULT_COUNT).list();
		// Reversing turns the newest-first page into chronological order; with dates 1 to 40 the
		// query yields 40 down to 11 and the caller receives 11 up to 40.
		Collections.reverse(list);
		return list;
	}

	/**
	 * 该用户给自己发的消息的聊天纪录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithSelfId(String chatId) {

		// Fresh entities for the page.
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Same newest-page pattern as getMessageLimitWithUserId, restricted to rows whose sender
		// and receiver are both chatId.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.SenderId.eq(chatId),QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(DEFAULT_COUNT).list();

		// Puts the page back in ascending CREATE_DATE order.
		Collections.reverse(list);

		return list;
	}

	/**
	 * 获取上次同步的时间点 后的单人聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param createDate
	 *            日期
	 * @return
	 */
	public static List<QDMessage> getMessageWithUserIdAfterTime(String chatId, long createDate) {
		// Clears cached entities before reading.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// CreateDate.ge is inclusive, so a row stamped exactly createDate is returned; together
		// with the strict lt in the BeforeTime readers, a boundary row falls on the after side
		// only. No limit applies.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.CreateDate.ge(createDate))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderAsc(QDMessageDao.Properties.CreateDate).list();
		return list;
	}


	/**
	 * 获取上次同步的时间点 后的该人发自己的消息聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param createDate
	 *            日期
	 * @return
	 */
	public static List<QDMessage> getMessageWithSelfIdAfterTime(String chatId, long createDate) {
		// Clears cached entities before reading.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Four ANDed conditions: CTYPE 0, sender and receiver both chatId, and CREATE_DATE at or
		// after createDate; results ascend by date.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId),
						QDMessageDao.Properties.CreateDate.ge(createDate))
				.orderAsc(QDMessageDao.Properties.CreateDate).list();
		return list;
	}


	/**
	 * 分页 该用户给自己的消息 上次同步时间点 之前的消息记录
	 * @param chatId
	 * 					聊天对象ID
	 * @param createDate
	 * 					日期
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithSelfIdBeforeTime(String chatId, long createDate) {
		// Clears cached entities before paging.
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Strictly older than createDate, newest first, capped at DEFAULT_COUNT, so repeated calls
		// with the oldest date of each page walk back through the history 30 rows at a time.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.SenderId.eq(chatId),QDMessageDao.Properties.ReceiverId.eq(chatId),
						QDMessageDao.Properties.CreateDate.lt(createDate)).orderDesc(QDMessageDao.Properties.CreateDate).limit(DEFAULT_COUNT).list();

		// Reversed so the earlier page reads in chronological order, ready to sit before rows
		// already loaded.
		Collections.reverse(list);

		return list;

	}

	/**
	 * 获取某个时间点 上次同步时间点 之前的单人聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param createDate
	 *            日期
	 * @return
	 */
	public static List<QDMessage> getMessageWithUserIdBeforeTime(String chatId, long createDate) {
		// Clears cached entities before reading.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Unlike the Limit variant, this returns every CTYPE 0 row of the conversation older than
		// createDate; the ascending sort already gives chronological order, so nothing is
		// reversed.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.CreateDate.lt(createDate))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderAsc(QDMessageDao.Properties.CreateDate).list();
		return list;
	}

	/**
	 * 分页 单人聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param createDate
	 *            日期
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithUserIdBeforeTime(String chatId, long createDate) {
		// Delegates with DEFAULT_COUNT so both overloads share one query.
		return getMessageLimitWithUserIdBeforeTime(chatId, createDate, DEFAULT_COUNT);
	}

	/**
	 * 分页 获取制定时间点 上次同步点 的单人聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param createDate
	 *            日期
	 * @param count
	 *            每页消息数量
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithUserIdBeforeTime(String chatId, long createDate, int count) {
		// Clears cached entities before paging.
		QDGreenDaoHelper.getInstance().getSession().clear();

		// count goes straight to limit; the rows older than createDate are taken newest first, so
		// the page ends right before the boundary.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.CreateDate.lt(createDate))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(count).list();

		// Example: with rows dated 10, 20, 30, 40, createDate 40 and count 2, the query returns
		// 30, 20 and reversal yields 20, 30.
		Collections.reverse(list);

		return list;
	}

	/**
	 * 分页 获取制定时间点 上次同步点之后 的单人聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param createDate
	 *            日期
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithUserIdAfterTime(String chatId, long createDate) {
		// Delegates with DEFAULT_COUNT.
		return getMessageLimitWithUserIdAfterTime(chatId, createDate, DEFAULT_COUNT);
	}

	/**
	 * 分页 获取制定时间点 上次同步点之后 的单人聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param createDate
	 *            日期
	 * @param count
	 *            每页消息数量
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithUserIdAfterTime(String chatId, long createDate, int count) {
		// Clears cached entities before paging.
		QDGreenDaoHelper.getInstance().getSession().clear();

		// The ascending sort comes before the limit, so the page holds the count earliest rows at
		// or after createDate and needs no reversal; with rows 10, 20, 30, createDate 20 and count
		// 1 it returns only the row at 20.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.CreateDate.ge(createDate))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderAsc(QDMessageDao.Properties.CreateDate).limit(count).list();

		return list;
	}

	/**
	 * 删除单人聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 */
	public static void deleteMessageWithUserId(String chatId) {
		// Deletes in SQL without detaching matching entities from the session, so objects already
		// loaded for this conversation can stay cached; the readers' clear() calls keep such
		// objects out of later query results.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0)).whereOr(
						QDMessageDao.Properties.SenderId.eq(chatId), QDMessageDao.Properties.ReceiverId.eq(chatId))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 删除单人阅后即焚类型消息超过一定时间的消息记录
	 *
	 * @param outTime
	 *            设置的阅后即焚时间
	 */
	public static void deleteTimeOutSecretMessage(long outTime) {
		// Deletes only rows whose MSG_FLAG equals this exact value and whose READ_TIME is nonzero
		// and at most outTime; a row with READ_TIME 0 is never removed, and with outTime 1000 a
		// row read at 1000 is deleted while one read at 1001 is kept.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.MsgFlag
								.eq(8388608),
						QDMessageDao.Properties.ReadTime.notEq(0),
						QDMessageDao.Properties.ReadTime.le(outTime))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 删除群聊聊天记录
	 *
	 * @param groupId
	 *            群组ID
	 */
	public static void deleteMessageWithGroupId(String groupId) {
		// Deletes all CTYPE 1 rows of the group in one SQL DELETE, leaving loaded entities
		// attached to the session.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1), QDMessageDao.Properties.GroupId.eq(groupId))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 删除公众号聊天记录
	 *
	 * @param appId
	 *            公众号ID
	 */
	public static void deleteMessageWithAppId(String appId) {
		// CTYPE 3 rows are matched through CDATA, so appId is compared against that column.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(3), QDMessageDao.Properties.Cdata.eq(appId))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 获取单人聊天的图片记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @return
	 */
	public static List<QDMessage> getImageListWithUserId(String chatId) {
		// Clears cached entities before reading.
		QDGreenDaoHelper.getInstance().getSession().clear();

		// MSG_TYPE must equal "image" exactly; the where and whereOr groups are ANDed, so only
		// image rows of this CTYPE 0 conversation return, oldest first.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.MsgType.eq("image"))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderAsc(QDMessageDao.Properties.CreateDate).list();
		return list;
	}

	/**
	 * 获取群聊聊天的图片记录
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */
	public static List<QDMessage> getImageListWithGroupId(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Group images: CTYPE 1, type "image", this group, oldest first, no limit.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.MsgType.eq("image"),
						QDMessageDao.Properties.GroupId.eq(groupId))
				.orderAsc(QDMessageDao.Properties.CreateDate).list();
		return list;
	}

	/**
	 * 获取某个群聊所有聊天记录
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */

	public static List<QDMessage> getMessageWithGroupId(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Returns the whole group history ascending, with no limit, so the list grows with the
		// group.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId))
				.orderAsc(QDMessageDao.Properties.CreateDate).list();

		return list;
	}

	/**
	 * 获取群聊聊天记录
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithGroupId(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Newest DEFAULT_COUNT group rows first, to be reversed below.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(DEFAULT_COUNT).list();

		// Reversal yields chronological order; a group with only 12 rows returns all 12, oldest
		// first.
		Collections.reverse(list);

		return list;
	}

	/**
	 * 获取指定时间范围内的群聊消息记录
	 */
	public static List<QDMessage> loadGroupMessageWithBtAndEt(String groupId, long bt, long et) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// The range is half-open: with bt 100 and et 200, rows at 100 and 199 match and 200 does
		// not, so adjacent ranges sharing an endpoint never return a row twice.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.CreateDate.ge(bt),
						QDMessageDao.Properties.CreateDate.lt(et))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
		// Newest first, unlike the other unbounded group readers here, which ascend.
		return list;
	}

	/**
	 * 获取指定群 某个时间点 之后的第一条消息记录
	 */
	public static QDMessage getMessageWithGroupIdAndTime(String groupId, long time) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Ascending order with limit 1 gives the earliest row at or after time; unique() returns
		// that row or null, and the limit means it never sees more than one.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.CreateDate.ge(time))
				.orderAsc(QDMessageDao.Properties.CreateDate).limit(1)
				.unique();

	}

	/**
	 * 读取群  某个时间点 之后的消息记录
	 */
	public static List<QDMessage> getMessageWithGroupIdAfterTime(String groupId, long createDate) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Inclusive lower bound, oldest first, no limit.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.CreateDate.ge(createDate)).orderAsc(QDMessageDao.Properties.CreateDate)
				.list();
		return list;

	}

	/**
	 * 读取群聊  某个时间点 之前的消息记录
	 */
	public static List<QDMessage> getMessageWithGroupIdBeforeTime(String groupId, long createDate) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Strict upper bound, oldest first, no limit; a row dated exactly createDate belongs to
		// getMessageWithGroupIdAfterTime instead.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.CreateDate.lt(createDate)).orderAsc(QDMessageDao.Properties.CreateDate)
				.list();
		return list;
	}
	
	/**
	 * 获取 某个时间点 之前30条 群聊记录  
	 * @param groupId
	 * 		群ID
	 * @param createDate
	 * 			时间
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithGroupIdBeforeTime(String groupId, long createDate) {
		// Delegates with DEFAULT_COUNT.
		return getMessageLimitWithGroupIdBeforeTime(groupId, createDate, DEFAULT_COUNT);
	}

	/**
	 * 获取 某个时间点 之前count条 群聊记录
	 * 
	 * @param groupId
	 * @param createDate
	 * @param count
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithGroupIdBeforeTime(String groupId, long createDate, int count) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Newest count rows strictly before createDate.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.CreateDate.lt(createDate))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(count).list();

		// Reversed to oldest first; with createDate 50, count 3 and rows at 10, 20, 30, 40, 50 the
		// query gives 40, 30, 20 and the caller gets 20, 30, 40.
		Collections.reverse(list);
		return list;
	}
	
	/**
	 * 获取 上次同步的时间点 后的  30条 群聊记录
	 * @param groupId
	 * @param createDate
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithGroupIdAfterTime(String groupId, long createDate) {
		// Delegates with DEFAULT_COUNT.
		return getMessageLimitWithGroupIdAfterTime(groupId, createDate, DEFAULT_COUNT);
	}

	/**
	 * 获取 某个时间点 之后count条 群聊记录
	 * 
	 * @param groupId
	 * @param createDate
	 * @param count
	 * @return
	 */
	public static List<QDMessage> getMessageLimitWithGroupIdAfterTime(String groupId, long createDate, int count) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Earliest count rows at or after createDate, already ascending, so no reversal.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.CreateDate.ge(createDate))
				.orderAsc(QDMessageDao.Properties.CreateDate).limit(count).list();
		return list;
	}

	/**
	 * 更新单条消息
	 *
	 * @param message
	 *            消息
	 */
	public static void updateMessage(QDMessage message) {
		// update() writes every mapped column of the entity by its primary key, so fields left
		// null on message overwrite stored values; a key with no row changes nothing.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().update(message);
	}

	/**
	 * 更新单条消息的部分内容
	 *
	 * @param mess
	 *            消息结构
	 */
	public static void updateMessageData(QDResponseMSG mess) {
		// Builds a parameterized UPDATE on the MESSAGE table, taking column names from the
		// generated DAO properties so they follow the schema.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.CreateDate.columnName).append("=?, ");
		builder.append(QDMessageDao.Properties.Cid.columnName).append("=?, ");
		builder.append(QDMessageDao.Properties.MsgNumber.columnName).append("=?, ");
		// STATUS gets the bound literal "1" below rather than a value from mess, so every matched
		// row ends with status 1.
		builder.append(QDMessageDao.Properties.Status.columnName).append("=? ").append("WHERE ");
		// Only the row whose MSG_ID equals the response's id changes; an unknown id updates
		// nothing.
		builder.append(QDMessageDao.Properties.MsgId.columnName).append("=?");

		// Array order must follow the placeholders: CREATE_DATE, CID, MSG_NUMBER, STATUS, then
		// MSG_ID. Numbers are concatenated into strings, so a MsgNum of 7 binds as "7".
		String[] paraKeys = {
				"" + mess.getMsgDate(), mess.getCid(),
				"" + mess.getMsgNum(), "1", mess.getMsgID()
		};
		// execSQL goes straight to the database, past greenDAO's identity scope, so entities
		// loaded earlier keep their old values until the session is cleared.
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 更新已撤销的消息的状态
	 *
	 * @param msgId
	 *            消息ID
	 */
	public static void updateRevokeMessage(String msgId) {
		// Rewrites only MSG_TYPE of one message to "cancel"; content and the other columns stay as
		// they were.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.MsgType.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.MsgId.columnName).append("=?");

		// "cancel" is also one of the two MSG_TYPE values the keyword searches exclude.
		String[] paraKeys = {"cancel", msgId};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 更新 被引用消息已撤回 的引用消息 的状态
	 * 
	 * @param msgId
	 */
	public static void updateCiteRevokeMessage(String msgId) {
		// Matches on SOURCE_MSG_ID, so every row whose source id is msgId changes, not the row
		// with MSG_ID msgId itself.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.ExtData.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.SourceMsgId.columnName).append("=?");
		// EXT_DATA is overwritten on all matching rows at once.
		String[] paraKeys = { "", msgId };
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 更新系统消息处理确认后的状态
	 *
	 * @param msgId
	 *            消息ID
	 */
	public static void updateSignMessage(String msgId) {
		// Same statement shape as updateRevokeMessage, but MSG_TYPE becomes "confirmed".
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.MsgType.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.MsgId.columnName).append("=?");

		String[] paraKeys = {"confirmed", msgId};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 更新群聊信息的部分内容
	 *
	 * @param mess
	 *            消息结构
	 */
	public static void updateMessageData(QDResponseGMSG mess) {
		// Group form of updateMessageData: no CID is written, only CREATE_DATE, MSG_NUMBER and
		// STATUS, keyed on MSG_ID.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.CreateDate.columnName).append("=?, ");
		builder.append(QDMessageDao.Properties.MsgNumber.columnName).append("=?, ");
		builder.append(QDMessageDao.Properties.Status.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.MsgId.columnName).append("=?");

		// Order follows the placeholders: CREATE_DATE, MSG_NUMBER, STATUS fixed at "1", then
		// MSG_ID.
		String[] paraKeys = {
				"" + mess.getCreateDate(),
				"" + mess.getMsgNum(), "1", mess.getMsgId()
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 更新一条消息发送状态
	 *
	 * @param msgId
	 *            消息ID
	 * @param status
	 *            消息状态
	 */
	public static void updateMessageStatus(String msgId, int status) {
		// Sets STATUS to the given value for one MSG_ID; status binds as its decimal string, so 2
		// becomes "2".
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.Status.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.MsgId.columnName).append("=?");

		String[] paraKeys = {"" + status, msgId};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 所有未读消息数量（最多统计100条）
	 *
	 * @return
	 */
	public static int getUnreadMessageCount() {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// The limit caps the count at 100, so 150 unread rows of any CTYPE report 100; a whole
		// page of entities is loaded only to measure its size.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0)).limit(100).list();
		// Zero when nothing is unread.
		return list.size();
	}

	/**
	 * 单聊未读消息数量
	 *
	 * @return
	 */
	public static int getPersonUnreadMessageCount() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// No limit here, so the count is exact, but every unread CTYPE 0 row is loaded into memory
		// to count it.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.Ctype.eq(0))
				.list();
		return list.size();
	}

	/**
	 * 获取所有未读的单聊消息
	 *
	 * @return
	 */
	public static List<QDMessage> getPersonUnreadMessageList() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Same filter as getPersonUnreadMessageCount; with no sort the order is whatever the
		// database returns.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.Ctype.eq(0))
				.list();

		return list;
	}

	/**
	 * 群聊未读消息数量
	 *
	 * @return
	 */
	public static int getGroupUnreadMessageCount() {
		// Counts in SQL through a cursor instead of building entities, selecting only MSG_ID so
		// each row stays small.
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT ").append(QDMessageDao.Properties.MsgId.columnName).append(" FROM ");
		builder.append("MESSAGE").append(" WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=?");

		// Bind order: IS_READ 0, then CTYPE 1.
		String[] paraKeys = {
				"0", "1"
		};

		// Runs on the DAO's database handle; the answer is the cursor's row count.
		Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().getDatabase().rawQuery(builder.toString(), paraKeys);
		// A null cursor reports zero unread messages.
		if (cursor == null) {
			return 0;
		}
		int count = cursor.getCount();

		// Closes the cursor after its count has been read.
		cursor.close();
		return count;
	}

	/**
	 * 获取所有未读群聊消息
	 *
	 * @return
	 */
	public static List<QDMessage> getGroupUnreadMessageList() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Same selection as getGroupUnreadMessageCount, loaded as entities in no set order.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.Ctype.eq(1))
				.list();

		return list;
	}

	/**
	 * 获取未读的留言件数量
	 *
	 * @return
	 */
	public static int getUnreadMassMessageCount() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Unread CTYPE 2 rows, counted exactly with no limit.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.Ctype.eq(2))
				.list();
		return list.size();
	}

	/**
	 * 获取未读的留言件
	 *
	 * @return
	 */
	public static List<QDMessage> getUnreadMassMessageList() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Unread CTYPE 2 rows as entities, unsorted.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.Ctype.eq(2))
				.list();

		return list;
	}

	/**
	 * 一共有多少个单聊未读信息
	 *
	 * @param userId
	 *            聊天对象ID
	 * @return
	 */
	public static int getUnreadMessageCountWithUserId(String userId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Three ANDed groups: IS_READ 0, sender or receiver equal to userId, and CTYPE 0 or 4;
		// limit 100 caps the result, so 150 matching rows report 100.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0))
				.whereOr(QDMessageDao.Properties.SenderId.eq(userId),
						QDMessageDao.Properties.ReceiverId.eq(userId))
				.whereOr(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.Ctype.eq(4))
				.limit(100).list();

		return list.size();
	}

	/**
	 * 获取单聊未读消息
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @return
	 */
	public static List<QDMessage> getUnreadMessageWithUserId(String chatId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Same filter as getUnreadMessageCountWithUserId, returning up to 100 entities in no set
		// order.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0))
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.whereOr(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.Ctype.eq(4))
				.limit(100).list();

		return list;
	}

	/**
	 * 获取未读的我的电脑信息
	 *
	 * @return
	 */
	public static int getUnreadMessageCountWithMyPc(String userId) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Counts unread CTYPE 0 rows whose sender and receiver are both userId, capped at 100.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.SenderId.eq(userId),
						QDMessageDao.Properties.ReceiverId.eq(userId))
				.limit(100).list();

		return list.size();
	}

	/**
	 * Returns the rows counted by getUnreadMessageCountWithMyPc, at most 100, unsorted.
	 */
	public static List<QDMessage> getUnreadMessageWithMyPc(String userId) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.SenderId.eq(userId),
						QDMessageDao.Properties.ReceiverId.eq(userId))
				.limit(100).list();

		return list;
	}

	/**
	 * 只got指定group的未读信息条数
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */
	public static int getUnreadMessageCountWithGroupId(String groupId) {

		QDGreenDaoHelper.getInstance().getSession().clear();
		// IS_READ 0 and matching GROUP_ID, with CTYPE either 1 or 4; no limit, so the count is
		// exact.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.GroupId.eq(groupId))
				.whereOr(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.Ctype.eq(4))
				.list();
		return list.size();
	}

	/**
	 * 获取某个群中的所有未读信息
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */
	public static List<QDMessage> getUnreadMessageListWithGroupId(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Same filter as getUnreadMessageCountWithGroupId, returning the rows.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.GroupId.eq(groupId))
				.whereOr(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.Ctype.eq(4))
				.list();
		return list;
	}

	/**
	 * 只got指定APP的未读信息条数
	 *
	 * @param appId
	 *            公众号ID
	 * @return
	 */
	public static int getUnreadMessageCountWithAppId(String appId) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// CTYPE 3 rows keyed by CDATA, unread only; exact count.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(3),
						QDMessageDao.Properties.Cdata.eq(appId),
						QDMessageDao.Properties.IsRead.eq(0))
				.list();
		return list.size();
	}

	/**
	 * 获取某个APP中的所有未读信息
	 *
	 * @param appId
	 *            公众号ID
	 * @return
	 */
	public static List<QDMessage> getUnreadMessageListWithAppId(String appId) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Same filter, returned as entities.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(3),
						QDMessageDao.Properties.Cdata.eq(appId),
						QDMessageDao.Properties.IsRead.eq(0))
				.list();
		return list;

	}

	/**
	 * 通过APPID取通知消息记录
	 *
	 * @param appId
	 *            公众号ID
	 * @return
	 */
	public static List<QDMessage> getMessageWithAppId(String appId) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// All CTYPE 3 rows for appId, read or not, in no set order.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(3),
						QDMessageDao.Properties.Cdata.eq(appId))
				.list();
		return list;
	}

	/**
	 * 把APP中的消息标为已读
	 *
	 * @param appId
	 *            公众号ID
	 */
	public static void setMessageReadWithAppId(String appId) {
		// Marks CTYPE 3 rows for appId read in one statement; the IS_READ=0 guard leaves rows
		// holding any other IS_READ value, such as 2, untouched.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Cdata.columnName).append("=?");

		// Bind order: new IS_READ 1, current IS_READ 0, CTYPE 3, CDATA appId.
		String[] paraKeys = {
				"1", "0",
				"3", appId
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 把和指定ID对话的消息标为已读
	 *
	 * @param userId
	 *            用户ID
	 */
	public static void setMessageReadWithUserId(String userId) {
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		// The parentheses keep the OR inside the filter; without them AND binds first, and any row
		// whose RECEIVER_ID is userId would be marked read whatever its IS_READ or CTYPE.
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ").append("(");
		builder.append(QDMessageDao.Properties.SenderId.columnName).append("=? OR ");
		builder.append(QDMessageDao.Properties.ReceiverId.columnName).append("=?)");

		// userId binds twice, once for each side of the OR.
		String[] paraKeys = {
				"1", "0",
				"0", userId, userId
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 把和指定ID对话的消息标为已读
	 *
	 * @param readTime
	 *            阅后即焚消息开始阅读的时间
	 * @param userId
	 *            用户ID
	 */
	public static void setMessageReadWithUserId(long readTime, String userId) {

		// Sets READ_TIME with IS_READ so rows marked here carry the time that
		// deleteTimeOutSecretMessage compares, which only removes rows with a nonzero READ_TIME at
		// most its limit.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.ReadTime.columnName).append("=?, ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ").append("(");
		builder.append(QDMessageDao.Properties.SenderId.columnName).append("=? OR ");
		builder.append(QDMessageDao.Properties.ReceiverId.columnName).append("=?)");

		// Bind order: READ_TIME, new IS_READ 1, current IS_READ 0, CTYPE 0, then userId for both
		// sides of the OR.
		String[] paraKeys = {
				"" + readTime, "1",
				"0", "0", userId, userId
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 把和指定ID对话的消息标为已读
	 *
	 * @param userId
	 *            用户ID
	 * @param msgNum
	 *            对应的MSGNUMBER
	 */
	public static void setMessageReadWithUserIdAndMsgNum(String userId, int msgNum) {
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		// MSG_NUMBER<=? marks everything up to and including msgNum; with msgNum 5, unread rows
		// numbered 3 and 5 become read while 6 stays unread.
		builder.append(QDMessageDao.Properties.MsgNumber.columnName).append("<=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ").append("(");
		builder.append(QDMessageDao.Properties.SenderId.columnName).append("=? OR ");
		builder.append(QDMessageDao.Properties.ReceiverId.columnName).append("=?)");

		// msgNum binds third, matching the MSG_NUMBER placeholder.
		String[] paraKeys = {
				"1", "0",
				"" + msgNum, "0", userId, userId
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 把用户的自己消息标为已读
	 *
	 * @param selfId
	 */
	public static void setMessageReadWithSelfId(String selfId) {

		// AND between SENDER_ID and RECEIVER_ID means only rows selfId addressed to selfId are
		// marked read.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.SenderId.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.ReceiverId.columnName).append("=?");

		String[] paraKeys = {
				"1", "0",
				"0", selfId, selfId
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 把拒绝好友请求的消息拒绝掉
	 *
	 * @param userId
	 *            拒绝的好友的ID(或者自己的ID)
	 */
	public static void setMessageIgnoreWithUserId(String userId) {
		// Same filter as setMessageReadWithUserId but writes IS_READ 2, so these rows drop out of
		// every IS_READ=0 query here.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ").append("(");
		builder.append(QDMessageDao.Properties.SenderId.columnName).append("=? OR ");
		builder.append(QDMessageDao.Properties.ReceiverId.columnName).append("=?)");

		// "2" is the new IS_READ value; the other values mirror setMessageReadWithUserId.
		String[] paraKeys = {
				"2", "0",
				"0", userId, userId
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 把指定群组的消息标为已读
	 *
	 * @param groupId
	 *            GID
	 */
	public static void setMessageReadWithGroupId(String groupId) {

		// Only still-unread rows with CTYPE 1 and this GROUP_ID change.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? ").append("WHERE ");
		builder.append(QDMessageDao.Properties.IsRead.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.GroupId.columnName).append("=? ");

		// Bind order: IS_READ 1, IS_READ 0, CTYPE 1, GROUP_ID.
		String[] paraKeys = {
				"1", "0",
				"1", groupId
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * set message State by user
	 *
	 * @param userId
	 *            用户ID
	 * @param msgNum
	 *            对应的MSGNUMBER
	 * @param readTime
	 *            消息的已读时间
	 */
	public static void updateReceiveReadedWithUserId(String userId, int msgNum, long readTime) {
		// Moves STATUS from 1 to 3 and stores readTime for rows exchanged with userId up to
		// msgNum; rows in any other status stay as they are, and no CTYPE filter applies.
		StringBuilder builder = new StringBuilder();
		builder.append("UPDATE ").append("MESSAGE").append(" SET ");
		builder.append(QDMessageDao.Properties.ReadTime.columnName).append("=?, ");
		builder.append(QDMessageDao.Properties.Status.columnName).append("=? ").append("WHERE ");
		builder.append("(").append(QDMessageDao.Properties.SenderId.columnName).append("=?").append(" OR ");
		builder.append(QDMessageDao.Properties.ReceiverId.columnName).append("=?").append(") AND ");
		builder.append(QDMessageDao.Properties.MsgNumber.columnName).append("<=?").append(" AND ");
		builder.append(QDMessageDao.Properties.Status.columnName).append("=?");
		// Bind order follows the placeholders: READ_TIME, new STATUS "3", userId twice, the
		// MSG_NUMBER bound, current STATUS "1". With msgNum 8, a status-1 row numbered 8 becomes 3
		// while one numbered 9 stays 1.
		String[] paraKeys = {
				"" + readTime, "3", userId, userId,
				"" + msgNum, "1"
		};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(builder.toString(), paraKeys);
	}

	/**
	 * 把一条消息标记为已读状态
	 *
	 * @param message
	 *            消息
	 */
	public static void setMessageRead(QDMessage message) {
		// Changes the entity first so update() writes the new IS_READ along with every other field
		// of the object.
		message.setIsRead(1);
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().update(message);
	}

	/**
	 * 根据MSG_ID查询数据
	 *
	 * @param msgId
	 *            消息ID
	 * @return
	 */
	public static QDMessage getMessageById(String msgId) {
		// Clearing the cache makes load() read the row instead of returning a cached entity.
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Looks up by the lower-cased id, so it finds a row only when its stored key is lower
		// case; msgId must not be null.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().load(msgId.toLowerCase());
	}

	/**
	 * 返回指定群组中最后一条未读@自己的消息
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */
	public static QDMessage getLastUnreadAtSelfMessageByGroupId(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Requires CTYPE 1, this group, IS_AT_SELF 1, unread and DIRECTION 1; descending date with
		// limit 1 picks the newest such row, or null when none matches.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.IsAtSelf.eq(1),
						QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.Direction.eq(1))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(1).unique();
	}

	/**
	 * 按关键词搜索单聊聊天记录，按聊天对象分组
	 *
	 * @param chatId
	 *            自己的用户ID
	 * @param keyWord
	 *            查询关键词
	 * @return
	 */
	public static List<QDMessage> searchPersonalMessage(String chatId, String keyWord) {

		// Builds a grouped keyword search: an inner UNION tags each row with the id of the party
		// other than chatId, and the outer query filters and groups by that tag.
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT *, count(*) AS ");
		builder.append(QDMessageDao.Properties.Count.columnName).append(" FROM (");
		// First branch: rows sent by someone other than chatId, tagged with their SENDER_ID.
		builder.append("SELECT *, ").append(QDMessageDao.Properties.SenderId.columnName).append(
				" AS chatId FROM ").append("MESSAGE").append(" WHERE ");
		builder.append(QDMessageDao.Properties.SenderId.columnName).append("!=? UNION ");
		// Second branch: rows sent to someone other than chatId, tagged with RECEIVER_ID. A row
		// from chatId to B appears only here, tagged B; a row with both ids different from chatId
		// appears in both branches under two tags; a row from chatId to chatId appears in neither.
		builder.append("SELECT *, ").append(QDMessageDao.Properties.ReceiverId.columnName).append(
				" AS chatId FROM ").append("MESSAGE").append(" WHERE ");
		builder.append(QDMessageDao.Properties.ReceiverId.columnName).append("!=?)");
		// The filters sit on the outer query so they apply to rows from both branches.
		builder.append(" AS ChatTable").append(" WHERE ChatTable.");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.MsgType.columnName).append("!=? AND ");
		builder.append(QDMessageDao.Properties.MsgType.columnName).append("!=? AND ");
		builder.append(QDMessageDao.Properties.Subject.columnName).append(" LIKE ?");
		// One result row per partner id, with count(*) under the Count property's column name; the
		// other columns come from one row of that group.
		builder.append(" GROUP BY ChatTable.chatId");

		// Bind order: chatId for each branch, CTYPE "0", the two excluded MSG_TYPE values, then
		// the LIKE pattern; the % on both sides makes it a substring match, so "lunch" matches
		// "Team lunch at noon".
		String[] paraKeys = {
				chatId, chatId, "0", "notify",
				"cancel", "%" + keyWord + "%"
		};
		// rawQuery bypasses the DAO's entity mapping, so rows are converted by initMessage.
		Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().getDatabase().rawQuery(builder.toString(), paraKeys);

		List<QDMessage> list = new ArrayList<QDMessage>();
		// A null cursor yields an empty list.
		if (cursor == null) {
			return list;
		}

		// moveToFirst returns false on an empty result, so the body never runs and an empty list
		// comes back.
		for (boolean b = cursor.moveToFirst(); b; b = cursor.moveToNext()) {
			QDMessage message = initMessage(cursor);
			list.add(message);
		}
		// Closed after the walk; the built messages hold copied values.
		cursor.close();

		return list;
	}

	/**
	 * Groups keyword matches among CTYPE 1 messages by GROUP_ID, one row per group with count(*)
	 * under the Count column name; "notify" and "cancel" types are excluded and the keyword is a
	 * substring match on SUBJECT.
	 */
	public static List<QDMessage> searchGroupMessage(String keyWord) {

		StringBuilder builder = new StringBuilder();
		builder.append("SELECT *, count(*) AS ");
		builder.append(QDMessageDao.Properties.Count.columnName).append(" FROM ");
		builder.append("MESSAGE").append(" WHERE ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.MsgType.columnName).append("!=? AND ");
		builder.append(QDMessageDao.Properties.MsgType.columnName).append("!=? AND ");
		builder.append(QDMessageDao.Properties.Subject.columnName).append(" LIKE ?");
		builder.append(" GROUP BY ").append(QDMessageDao.Properties.GroupId.columnName);

		String[] paraKeys = {
				"1", "notify",
				"cancel", "%" + keyWord + "%"
		};
		// Runs on the session's database; rows are converted by initMessage like the personal
		// search.
		Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getDatabase().rawQuery(builder.toString(), paraKeys);

		List<QDMessage> list = new ArrayList<QDMessage>();
		if (cursor == null) {
			return list;
		}

		// Same cursor walk as searchPersonalMessage.
		for (boolean b = cursor.moveToFirst(); b; b = cursor.moveToNext()) {
			QDMessage message = initMessage(cursor);
			list.add(message);
		}
		cursor.close();

		return list;
	}

	/**
	 * 由游标当前行构建消息
	 */
	private static QDMessage initMessage(Cursor cursor) {
		// Builds a new entity from the cursor's current row by column name, so any query passed
		// here must return columns with these names; it never moves the cursor.
		QDMessage message = new QDMessage();
		// Column names are literal strings here rather than DAO properties, so renaming a column
		// means changing it in both places.
		message.setMsgId(cursor.getString(cursor.getColumnIndex("MSG_ID")));
		message.setCid(cursor.getString(cursor.getColumnIndex("CID")));
		message.setCtype(cursor.getInt(cursor.getColumnIndex("CTYPE")));
		message.setCdata(cursor.getString(cursor.getColumnIndex("CDATA")));
		message.setMsgNumber(cursor.getInt(cursor.getColumnIndex("MSG_NUMBER")));
		message.setStatus(cursor.getInt(cursor.getColumnIndex("STATUS")));
		message.setDirection(cursor.getInt(cursor.getColumnIndex("DIRECTION")));
		message.setIsRead(cursor.getInt(cursor.getColumnIndex("IS_READ")));
		message.setGroupId(cursor.getString(cursor.getColumnIndex("GROUP_ID")));
		message.setMsgType(cursor.getString(cursor.getColumnIndex("MSG_TYPE")));
		message.setMsgFlag(cursor.getInt(cursor.getColumnIndex("MSG_FLAG")));
		message.setCreateDate(cursor.getLong(cursor.getColumnIndex("CREATE_DATE")));
		message.setSubject(cursor.getString(cursor.getColumnIndex("SUBJECT")));
		message.setContent(cursor.getString(cursor.getColumnIndex("CONTENT")));
		message.setContentType(cursor.getString(cursor.getColumnIndex("CONTENT_TYPE")));
		message.setSenderId(cursor.getString(cursor.getColumnIndex("SENDER_ID")));
		message.setSenderName(cursor.getString(cursor.getColumnIndex("SENDER_NAME")));
		message.setSenderSsid(cursor.getString(cursor.getColumnIndex("SENDER_SSID")));
		message.setReceiverId(cursor.getString(cursor.getColumnIndex("RECEIVER_ID")));
		message.setReceiverName(cursor.getString(cursor.getColumnIndex("RECEIVER_NAME")));
		message.setAttachment(cursor.getString(cursor.getColumnIndex("ATTACHMENT")));
		message.setExtData(cursor.getString(cursor.getColumnIndex("EXT_DATA")));
		message.setExtType(cursor.getString(cursor.getColumnIndex("EXT_TYPE")));
		message.setFilePath(cursor.getString(cursor.getColumnIndex("FILE_PATH")));
		message.setExtData1(cursor.getString(cursor.getColumnIndex("EXT_DATA1")));
		message.setFileStatus(cursor.getInt(cursor.getColumnIndex("FILE_STATUS")));
		message.setReceiverUsers(
				cursor.getString(cursor.getColumnIndex("RECEIVER_USERS")));
		// In the keyword searches the query adds count(*) under this column name.
		message.setCount(cursor.getInt(cursor.getColumnIndex("COUNT")));
		return message;
	}

	/**
	 * 查找与聊天对象相关的聊天记录
	 *
	 * @param chatId
	 *            聊天对象ID
	 * @param text
	 *            查询关键词
	 * @return
	 */
	public static List<QDMessage> searchMessageWithChatId(String chatId, String text) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// whereOr followed by where still combines with AND: (sender or receiver is chatId) AND
		// CTYPE 0 AND SUBJECT contains text, newest first, no limit.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.whereOr(QDMessageDao.Properties.SenderId.eq(chatId),
						QDMessageDao.Properties.ReceiverId.eq(chatId))
				.where(QDMessageDao.Properties.Ctype.eq(0), QDMessageDao.Properties.Subject.like("%" + text + "%"))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
	}

	/**
	 * 查找与群组相关的聊天记录
	 *
	 * @param groupId
	 *            群组ID
	 * @param text
	 *            查询关键词
	 * @return
	 */
	public static List<QDMessage> searchMessageWithGroupId(String groupId, String text) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// CTYPE 1 rows of the group whose SUBJECT contains text, newest first; unlike
		// searchGroupMessage it returns every match rather than one row per group.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1), QDMessageDao.Properties.Subject.like("%" + text + "%"),
						QDMessageDao.Properties.GroupId.eq(groupId))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
	}

	/**
	 * 获取与聊天对象相关的最后一条聊天记录
	 *
	 * @param userId
	 *            用户ID
	 * @return
	 */
	public static QDMessage getLastMessageWithUserId(String userId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Newest CTYPE 0 row in either direction with userId, or null for an empty conversation.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0))
				.whereOr(QDMessageDao.Properties.SenderId.eq(userId),
						QDMessageDao.Properties.ReceiverId.eq(userId))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(1).unique();
	}

	/**
	 * 获取该用户与自己的 最后一条聊天记录
	 *
	 * @param chatId
	 *            用户ID
	 * @return
	 */
	public static QDMessage getLastMessageWithSelfId(String chatId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Newest row that chatId sent to chatId, or null.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0),
						QDMessageDao.Properties.SenderId.eq(chatId),QDMessageDao.Properties.ReceiverId.eq(chatId))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(1).unique();
	}

	/**
	 * 获取群聊聊天记录的最后一条
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */
	public static QDMessage getLastMessageWithGroupId(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Newest row of the group, or null.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId))
				.orderDesc(QDMessageDao.Properties.CreateDate).limit(1).unique();
	}

	/**
	 * 获取群聊未读聊天记录的第一条
	 *
	 * @param groupId
	 *            群组ID
	 * @return
	 */
	public static QDMessage getFirstUnreadMessageWithGroupId(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Earliest unread DIRECTION 1 row of the group, ascending with limit 1; null when the
		// group has none.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.IsRead.eq(0),
						QDMessageDao.Properties.Direction.eq(1))
				.orderAsc(QDMessageDao.Properties.CreateDate).limit(1).unique();
	}

	/**
	 * 批量删除消息
	 *
	 * @param list
	 *            消息列表
	 */
	public static void deleteMessageList(List<QDMessage> list) {
		// Deletes the given entities by key in one transaction and removes them from the session's
		// identity scope.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().deleteInTx(list);
	}

	/**
	 * 批量删除消息
	 *
	 * @param list
	 *            消息ID列表
	 */
	public static void deleteMessageByIdList(List<String> list) {
		// Deletes by primary key in one transaction; ids are used as given, without the
		// lower-casing getMessageById applies.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().deleteByKeyInTx(list);
	}

	/**
	 * 删除单条消息
	 *
	 * @param id
	 *            消息ID
	 */
	public static void deleteMessageById(String id) {
		// Deletes one row by key; an id with no row deletes nothing.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().deleteByKey(id);
	}

	/**
	 * 删除留言件
	 *
	 * @param appId
	 *            留言件的CDATA
	 */
	public static void deleteMessageByCdata(String appId) {
		// Removes CTYPE 2 rows whose CDATA equals the given value.
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(2),
						QDMessageDao.Properties.Cdata.eq(appId))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * Batch form of deleteMessageByCdata: one DELETE for all CTYPE 2 rows whose CDATA is in
	 * cdatas.
	 */
	public static void deleteMessageByCdatas(List<String> cdatas) {
		QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(2),
						QDMessageDao.Properties.Cdata.in(cdatas))
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 获取指定对象的发件箱的内容
	 * 
	 * @param peerId
	 *            对方ID
	 * @param msgNum
	 *            消息编号
	 * @return
	 */
	public static List<String> getPersonOutMessage(String peerId, int msgNum) {

		QDGreenDaoHelper.getInstance().getSession().clear();
		// Loads every CTYPE 0 row with MSG_NUMBER at or above msgNum from all conversations; the
		// sender filter runs in memory below.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(0), QDMessageDao.Properties.MsgNumber.ge(msgNum)).list();
		List<String> resultList = new ArrayList<String>();
		for (QDMessage message : list) {
			// The sender comparison ignores case, so "Ab" and "aB" count as the same peer.
			if (message.getSenderId().equalsIgnoreCase(peerId)) {
				// Only ids are collected; with msgNum 4, the peer's rows numbered 4 and 6 give two
				// ids while lower numbers never load.
				resultList.add(message.getMsgId());
			}
		}
		return resultList;
	}

	/**
	 * 获取指定群的发件箱的内容
	 * @param groupId
	 *            组ID
	 * @param msgNum
	 *            消息编号
	 * @return
	 */

	public static List<String> getGroupOutMessage(String groupId, int msgNum) {

		QDGreenDaoHelper.getInstance().getSession().clear();
		// The group filter runs in SQL, so every loaded row's id is kept with no sender check,
		// unlike getPersonOutMessage.
		List<QDMessage> list = QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1), QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.MsgNumber.ge(msgNum))
				.list();
		List<String> resultList = new ArrayList<String>();
		for (QDMessage message : list) {
			resultList.add(message.getMsgId());
		}
		return resultList;
	}

	/**
	 * 获取文件类型的聊天记录
	 * 
	 * @return
	 */
	public static List<QDMessage> getFileMessage() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// Image, file and shoot rows of every CTYPE, newest first.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.whereOr(QDMessageDao.Properties.MsgType.eq("image"),
						QDMessageDao.Properties.MsgType.eq("file"),
						QDMessageDao.Properties.MsgType.eq("shoot"))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
	}

	/**
	 * 获取一个群中的文件消息
	 * 
	 * @param groupId
	 * @return
	 */
	public static List<QDMessage> getGroupFileMessage(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// File rows of one group whose CONTENT is not null, newest first.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.MsgType.eq("file"),
						QDMessageDao.Properties.Content.isNotNull())
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
	}

	/**
	 * 搜索群聊文件
	 * 
	 * @param groupId
	 * @param key
	 * @return
	 */
	public static List<QDMessage> searchGroupFileMessage(String groupId, String key) {

		QDGreenDaoHelper.getInstance().getSession().clear();
		// Adds a substring match on FILE_NAME to the filter of getGroupFileMessage.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId),
						QDMessageDao.Properties.MsgType.eq("file"),
						QDMessageDao.Properties.Content.isNotNull(),
						QDMessageDao.Properties.FileName.like("%" + key + "%"))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
	}

	/**
	 * 获取群内图片和长按截屏的图片信息
	 */
	public static List<QDMessage> getGroupPicAndShootMessage(String groupId) {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// ANDs the group and non-null CONTENT filters with (MSG_TYPE image OR shoot), newest
		// first.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.Ctype.eq(1),
						QDMessageDao.Properties.GroupId.eq(groupId), QDMessageDao.Properties.Content.isNotNull())
				.whereOr(QDMessageDao.Properties.MsgType.eq("image"),
						QDMessageDao.Properties.MsgType.eq("shoot"))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();

	}

	/**
	 * 存在文件类型的聊天记录
	 * 
	 * @return
	 */
	public static List<QDMessage> getExistFileMessage() {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Rows with a non-null FILE_PATH whose type is image, file or shoot, across all
		// conversations.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.FilePath.isNotNull())
				.whereOr(QDMessageDao.Properties.MsgType.eq("image"),
						QDMessageDao.Properties.MsgType.eq("file"),
						QDMessageDao.Properties.MsgType.eq("shoot"))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
	}

	/**
	 * 存在接收到的文件类型的聊天记录
	 * 
	 * @return
	 */
	public static List<QDMessage> getInExistFileMessage() {
		QDGreenDaoHelper.getInstance().getSession().clear();

		// Same as getExistFileMessage with DIRECTION 1 added.
		return QDGreenDaoHelper.getInstance().getSession().getQDMessageDao().queryBuilder()
				.where(QDMessageDao.Properties.FilePath.isNotNull(),
						QDMessageDao.Properties.Direction.eq(1))
				.whereOr(QDMessageDao.Properties.MsgType.eq("image"),
						QDMessageDao.Properties.MsgType.eq("file"),
						QDMessageDao.Properties.MsgType.eq("shoot"))
				.orderDesc(QDMessageDao.Properties.CreateDate).list();
	}

	/**
	 * Returns one row per CDATA among CTYPE 2 messages, ordered by CREATE_DATE ascending, with the
	 * group's RECEIVER_NAME values joined by group_concat, comma-separated by default, so
	 * receivers A and B give "A,B" under the ExtData1 column name.
	 */
	public static List<QDMessage> getMassMessages() {
		// select *, group_concat(RECEIVER_NAME) as EXT_DATA1 from message where
		// CTYPE=2 group by Cdata order by CREATE_DATE asc
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT ").append("*,");
		builder.append(" group_concat(");
		builder.append(QDMessageDao.Properties.ReceiverName.columnName);
		builder.append(") AS ").append(QDMessageDao.Properties.ExtData1.columnName).append(" FROM ");
		builder.append("MESSAGE").append(" WHERE ");
		// GROUP BY CDATA collapses the rows sharing one CDATA into a single result whose other
		// columns come from one of them.
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? GROUP BY ");
		builder.append(QDMessageDao.Properties.Cdata.columnName).append(" ORDER BY ");
		builder.append(QDMessageDao.Properties.CreateDate.columnName).append(" ASC");

		// Single bind value: CTYPE 2.
		String[] paraKeys = new String[] {
				"2"
		};

		Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getDatabase().rawQuery(builder.toString(), paraKeys);

		List<QDMessage> list = new ArrayList<QDMessage>();
		if (cursor == null) {
			return list;
		}
		// Each grouped row becomes one entity through initMessage.
		for (boolean b = cursor.moveToFirst(); b; b = cursor.moveToNext()) {
			QDMessage message = initMessage(cursor);
			list.add(message);
		}
		cursor.close();

		return list;
	}

	/**
	 * Like getMassMessages but limited to MSG_TYPE "image" and without the joined receiver names;
	 * one row per CDATA, ascending by date.
	 */
	public static List<QDMessage> getMassImageMessage() {
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT ").append("*").append(" FROM ");
		builder.append("MESSAGE").append(" WHERE ");
		builder.append(QDMessageDao.Properties.MsgType.columnName).append("=? AND ");
		builder.append(QDMessageDao.Properties.Ctype.columnName).append("=? GROUP BY ");
		builder.append(QDMessageDao.Properties.Cdata.columnName).append(" ORDER BY ");
		builder.append(QDMessageDao.Properties.CreateDate.columnName).append(" ASC");

		// Bind order: MSG_TYPE, then CTYPE.
		String[] paraKeys = new String[] {
				"image", "2"
		};

		Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getDatabase().rawQuery(builder.toString(), paraKeys);

		List<QDMessage> list = new ArrayList<QDMessage>();
		if (cursor == null) {
			return list;
		}
		for (boolean b = cursor.moveToFirst(); b; b = cursor.moveToNext()) {
			QDMessage message = initMessage(cursor);
			list.add(message);
		}
		cursor.close();

		return list;
	}
}
