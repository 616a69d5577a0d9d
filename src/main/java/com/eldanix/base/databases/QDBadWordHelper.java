/*
 * Manages the word table through the shared greenDAO session: empty it, bulk insert-or-replace
 * words, and read every stored word back as a set.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDBadWord;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 功能: 敏感词表
 */

public class QDBadWordHelper {

    public static void deleteTable(){
        QDGreenDaoHelper.getInstance().getSession().getQDBadWordDao().deleteAll();
    }

    public static void insertDataList(List<QDBadWord> lists){
        QDGreenDaoHelper.getInstance().getSession().getQDBadWordDao().insertOrReplaceInTx(lists);
    }

    public static Set<String> getAllWords(){
        Set<String> stringSet = new HashSet<>();
        // Clearing the session cache first makes loadAll build entities from current rows.
        // Duplicate words collapse in the set, and an empty table yields an empty set.
        QDGreenDaoHelper.getInstance().getSession().clear();
        List<QDBadWord> list = QDGreenDaoHelper.getInstance().getSession().getQDBadWordDao().loadAll();
        if(list!=null&&list.size()!=0){
            for (QDBadWord qdBadWord:list){
                stringSet.add(qdBadWord.getWord());
            }
        }
        return stringSet;
    }
}
