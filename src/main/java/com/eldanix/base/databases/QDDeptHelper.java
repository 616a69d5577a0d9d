/*
 * Wraps the department table: bulk insert, delete and update, lookups by id, cid, parent id or
 * name, and a raw join with the relation table. Two static maps keyed by pid cache
 * child-department lists and their summed user counts. getUserCountByDept fills both maps through
 * getDeptsWithCidAndParentId. Only loginOut empties them, so inserts, deletes and updates made
 * here do not change results that are already cached.
 */
package com.eldanix.base.databases;

import android.database.Cursor;

import com.eldanix.base.dao.QDDept;
import com.eldanix.base.greendao.QDDeptDao;
import com.eldanix.base.greendao.QDRelationDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能: 部门表
 */

public class QDDeptHelper {



    /**
     * Keyed only by pid: the first call for a pid stores its list, and later calls with that pid
     * return it whatever cid and code they pass.
     */
    private static Map<String,List<QDDept>> childDeptMap = new HashMap<>();

    private static Map<String,Integer> deptUserCountMap = new HashMap<>();

    public static void deleteTable(){
        QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().deleteAll();
    }

    public static void deleteDeptByIds(List<String> ids){
        // Converts the id list to an array for a delete by key inside one transaction.
        QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().deleteByKeyInTx(ids.toArray(new String[0]));
    }

    public static void insertDeptList(List<QDDept> lists){
        QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().insertOrReplaceInTx(lists);
    }

    public static String loadAllDeptIds(){
        List<QDDept> list = QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().loadAll();
        // An empty table returns an empty string. Otherwise ids are joined with semicolons and the
        // trailing one is cut, e.g. ids a and b give "a;b;" and then "a;b".
        if(list.size()==0){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(QDDept dept:list){
            sb.append(dept.getId()).append(";");
        }
        String ids = sb.toString();
        return ids.substring(0,ids.length()-1);
    }


    public static void loginOut(){
        childDeptMap.clear();
        deptUserCountMap.clear();
    }


    public static List<QDDept> getFirstDeptsByCid(String cid){
        // Top-level departments are those whose ParentId equals the empty string; a row whose
        // ParentId is NULL does not match in SQL.
        return QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().queryBuilder()
                .where(QDDeptDao.Properties.Cid.eq(cid),QDDeptDao.Properties.ParentId.eq(""))
                .list();
    }


    public static List<QDDept> searchDept(String key){
        QDGreenDaoHelper.getInstance().getSession().clear();
        // The key is wrapped as %key% for a LIKE match, so a % or _ inside the key also acts as a
        // wildcard.
        return QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().queryBuilder()
                .where(QDDeptDao.Properties.Name.like("%"+key+"%"))
                .list();
    }

    /**
     * 根据cid获取人数
     * @param cid
     * @return
     */
    public static int getUserCountByCid(String cid){
        int count = 0;
        QDGreenDaoHelper.getInstance().getSession().clear();
        List<QDDept> list = QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().queryBuilder()
                .where(QDDeptDao.Properties.Cid.eq(cid))
                .list();
        for(QDDept dept:list){
            count += dept.getUserCount();
        }
        return count;
    }

    public static List<QDDept> getDeptsByParenId(String pid){
        return QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().queryBuilder()
                .where(QDDeptDao.Properties.ParentId.eq(pid))
                .list();
    }

    public static QDDept getDeptById(String id){
        return QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().load(id);
    }

    public static List<QDDept> getDeptsWithCidAndParentId(String cid,String pid,String code){
        if(childDeptMap.containsKey(pid)){
            return childDeptMap.get(pid);
        }
        QDGreenDaoHelper.getInstance().getSession().clear();
        // Selects departments whose Code starts with the given code, e.g. code "01" matches "01"
        // and "0103". The result can therefore include the department itself and deeper
        // descendants, not only direct children.
        List<QDDept> list = QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().queryBuilder()
                .where(QDDeptDao.Properties.Cid.eq(cid), QDDeptDao.Properties.Code.like(code + "%"))
                .list();
        childDeptMap.put(pid,list);
        return list;
    }

    public static int getUserCountByDept(String cid,String pid,String code){
        if(deptUserCountMap.containsKey(pid)){
            // Returns the cached sum for this pid. On a miss the sum is computed from the
            // department list, which may itself be cached, and then stored.
            return deptUserCountMap.get(pid);
        }
        int count = 0;
        List<QDDept> deptList = getDeptsWithCidAndParentId(cid, pid, code);
        for(QDDept childDept:deptList){
            count += childDept.getUserCount();
        }
        deptUserCountMap.put(pid,count);
        return count;
    }

    /**
     * 更新部门表信息
     * @param dept
     */
    public static void updateDept(QDDept dept){
        QDGreenDaoHelper.getInstance().getSession().getQDDeptDao().update(dept);
    }

    /**
     * 根据childId和type获取对应的dept信息
     * @param childId
     * @param type
     * @return
     */
    public static QDDept getDeptByChildIdAndRelationType(String childId,int type){
        StringBuilder sb = new StringBuilder();
        // Joins DEPT to RELATION where the relation's ParentId is the department id and the
        // relation has the given child id and type. Both values are bound as strings, e.g. type 2
        // binds "2".
        sb.append("SELECT d.* FROM ").append("DEPT")
                .append(" d INNER JOIN ").append("RELATION")
                .append(" r WHERE r.").append(QDRelationDao.Properties.ParentId.columnName)
                .append(" = d.").append(QDDeptDao.Properties.Id.columnName)
                .append(" AND (")
                .append("r.").append(QDRelationDao.Properties.ChildId.columnName).append(" =?")
                .append(" AND r.").append(QDRelationDao.Properties.Type.columnName).append(" =?")
                .append(")");
        String sql = sb.toString();
        String[] selectionArgs = {childId,type+""};
        Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getDatabase().rawQuery(sql, selectionArgs);
        // Only the first matching row is used, and only CID, ID and NAME are copied, so the other
        // QDDept fields keep their defaults. With no rows the method returns null.
        if(cursor!=null&&cursor.getCount()!=0){
            QDDept dept = new QDDept();
            cursor.moveToFirst();
            dept.setCid(cursor.getString(cursor.getColumnIndex("CID")));
            dept.setId(cursor.getString(cursor.getColumnIndex("ID")));
            dept.setName(cursor.getString(cursor.getColumnIndex("NAME")));
            cursor.close();
            return dept;
        }
        cursor.close();
        return null;
    }
}
