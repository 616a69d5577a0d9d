/*
 * Static helpers over the relation table, where each row links a ParentId to a ChildId under an
 * integer Type, plus a raw join that turns relations into QDUser lists. All queries and deletes go
 * through the shared session from QDGreenDaoHelper. The bulk deletes use
 * executeDeleteWithoutDetachingEntities, which removes rows but leaves already loaded entities in
 * the session's identity scope. For that reason several readers call getSession().clear() first,
 * so entities are rebuilt from current rows. Types 0 and 1 are handled together as department
 * relations, and types 2 and 3 are counted by parent id.
 */
package com.eldanix.base.databases;

import android.database.Cursor;

import com.eldanix.base.dao.QDRelation;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.greendao.QDRelationDao;
import com.eldanix.base.greendao.QDUserDao;

import java.util.ArrayList;
import java.util.List;

public class QDRelationHelper {

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDRelationDao().deleteAll();
    }

    /**
     * Writes the whole list in one transaction, replacing rows with an existing key.
     */
    public static void insertRelation(List<QDRelation> relations) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .insertOrReplaceInTx(relations);
    }

    /**
     * Uses plain insert, unlike the list overload, so a relation whose key already exists makes
     * the insert fail instead of replacing the row.
     */
    public static void insertRelation(QDRelation relation) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .insert(relation);
    }


    /**
     * 根据关联主键和类型关联实体
     *
     * @param relationId 关联主键
     * @param childId    实体id
     * @param type       类型
     * @return QDRelation
     */
    public static QDRelation getRelationByIdAndType(String relationId, String childId, int type) {
        // unique() returns null when no row matches all three conditions and throws if more than
        // one does, so each parent, child and type triple is expected to be stored at most once.
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ParentId.eq(relationId),
                        QDRelationDao.Properties.ChildId.eq(childId),
                        QDRelationDao.Properties.Type.eq(type))
                .unique();
    }

    /**
     * 根据关联主键和类型删除关联实体
     *
     * @param relationId 关联主键
     * @param childId    实体id
     * @param type       类型
     */
    public static void deleteRelationByIdAndType(String relationId, String childId, int type) {
        // Deletes in a single SQL statement; entities previously loaded for these rows stay cached
        // in the session.
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ParentId.eq(relationId),
                        QDRelationDao.Properties.ChildId.eq(childId),
                        QDRelationDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据关联主键和类型删除关联实体
     *
     * @param relationId 关联主键
     * @param childId    实体id
     * @param type       类型
     */
    public static void deleteRelationByIdAndType(String relationId, List<String> childId, int type) {
        // Same as the single-child overload, but with ChildId IN the given list, so one call
        // removes the relations of several children under one parent and type.
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ParentId.eq(relationId),
                        QDRelationDao.Properties.ChildId.in(childId),
                        QDRelationDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Removes the child from every parent under this type, e.g. all rows with ChildId "u1" and
     * Type 2, whatever their ParentId.
     */
    public static void deleteRelationByChildIdAndType(String childId, int type) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ChildId.eq(childId),
                        QDRelationDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public static void deleteRelationByChildIdListAndType(List<String> childId, int type) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ChildId.in(childId),
                        QDRelationDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    /**
     * 根据类型删除所有关联实体
     *
     * @param type 类型
     */
    public static void deleteAllRelation(int type) {
        // Removes every relation of this type; other types are untouched.
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    public static List<QDRelation> getAllRelation() {
        // Returns rows of every type without clearing the session, so entities already in the
        // identity scope are reused.
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .loadAll();
    }

    /**
     * 获取用户或部门相关关系表
     */
    public static List<QDRelation> getRelationsByChildIdAndType(String id, int type) {
        // Clears the cached entities of every DAO in the shared session, not only relations, so
        // the returned objects reflect current rows even after the bulk deletes above.
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ChildId.eq(id),
                        QDRelationDao.Properties.Type.eq(type))
                .list();
    }

    public static QDRelation getDeptRelationByDeptId(String id) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        // whereOr adds (Type = 0 OR Type = 1), ANDed with the ChildId condition. unique() returns
        // null if the id has no such row and throws if it has more than one, e.g. both a type 0
        // and a type 1 row.
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ChildId.eq(id))
                .whereOr(QDRelationDao.Properties.Type.eq(0),
                        QDRelationDao.Properties.Type.eq(1))
                .unique();
    }


    /**
     * Condition order does not matter: rows are deleted when ChildId is in the list and Type is 0
     * or 1.
     */
    public static void deleteDeptRelation(List<String> childId) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .whereOr(QDRelationDao.Properties.Type.eq(0),
                        QDRelationDao.Properties.Type.eq(1))
                .where(QDRelationDao.Properties.ChildId.in(childId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据parentId和type获取子列表
     */
    public static List<QDUser> getUserList(String parentId, int type) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        // Builds SELECT u.*, r.<index> FROM USER u INNER JOIN RELATION r on user id = relation
        // ChildId, filtered by ParentId and Type. The literal table names must match the tables
        // the DAOs create.
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT u.*, ")
                .append("r.'").append(QDRelationDao.Properties.Index.columnName)
                .append("' FROM ")
                .append("USER")
                .append(" u INNER JOIN ")
                .append("RELATION")
                .append(" r ON u.")
                .append(QDUserDao.Properties.Id.columnName)
                .append("=r.")
                .append(QDRelationDao.Properties.ChildId.columnName)
                .append(" WHERE r.")
                .append(QDRelationDao.Properties.ParentId.columnName)
                .append("=? AND r.")
                .append(QDRelationDao.Properties.Type.columnName)
                .append("=?");
        String[] args = new String[]{parentId, type + ""};
        Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getDatabase().rawQuery(sql.toString(), args);
        List<QDUser> list = new ArrayList<>();
        try {
            // moveToFirst is false on an empty result, so no matching relation yields an empty
            // list. A user linked twice under the same parent and type appears twice.
            for (boolean hasNext = cursor.moveToFirst(); hasNext; hasNext = cursor.moveToNext()) {
                // Reading from offset 0 works because u.* comes first in the select list, so the
                // user columns sit where the DAO expects them and the extra index column follows.
                QDUser user = QDGreenDaoHelper.getInstance().getSession().getQDUserDao().readEntity(cursor, 0);
                // The relation's index column is looked up by name and copied onto the user's
                // index.
                user.setIndex(cursor.getInt(cursor.getColumnIndex(QDRelationDao.Properties.Index.columnName)));
                list.add(user);
            }
        } finally {
            // Closed in finally so the cursor is released even when reading an entity throws.
            cursor.close();
        }
        return list;
    }

    public static int getUserCountByDeptId(String deptId) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        // Counts by loading every matching type 2 row and taking the list size; the result is 0
        // when the department has none.
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ParentId.eq(deptId),
                        QDRelationDao.Properties.Type.eq(2))
                .list()
                .size();
    }

    public static List<QDRelation> getRelationByDeptId(String deptId) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ParentId.eq(deptId),
                        QDRelationDao.Properties.Type.eq(2))
                .list();
    }

    /**
     * Counts type 3 rows under this parent. Skipping the session clear changes only which entity
     * instances are reused, not the count.
     */
    public static int getUserCountByCid(String cid) {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.ParentId.eq(cid),
                        QDRelationDao.Properties.Type.eq(3))
                .list()
                .size();
    }

    /**
     * 根据类型删除所有关联实体
     *
     * @param type 类型
     */
    public static void deleteAllGroupRelation(int type) {
        // Runs the same delete as deleteAllRelation: every row of the given type.
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public static List<QDRelation> getRelationsByParentIdAndType(String parentId, int type) {
        // Does not clear the session, so relations already loaded may come back as their cached
        // instances.
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDRelationDao()
                .queryBuilder()
                .where(QDRelationDao.Properties.Type.eq(type),
                        QDRelationDao.Properties.ParentId.eq(parentId))
                .list();
    }

}
