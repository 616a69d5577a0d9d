/*
 * Opens the greenDAO database and brings an older schema up to date by running hand-written SQL in
 * onUpgrade. Each block runs when the stored version is below its number, so a database at version
 * 1 gets all eight blocks while one at version 8 gets only the last. Table and column names in
 * this SQL must match those the entity DAOs and the raw updates in the other helpers use.
 */
package com.eldanix.base.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.eldanix.base.greendao.DaoMaster;
import com.eldanix.base.util.QDLog;

import org.greenrobot.greendao.database.Database;

public class QDOpenHelper extends DaoMaster.OpenHelper {

    public QDOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * name picks the database file; QDGreenDaoHelper passes a per-user name and a null factory,
     * which gives the default cursors.
     */
    public QDOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * The base upgrade runs first, then the version blocks below.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        QDLog.e("QDOpenHelper", "the old version is:"+oldVersion+", the new version is:"+newVersion);
        // The blocks are cumulative. Upgrading from version 4 runs the blocks for 5 to 9 in
        // order. ADD COLUMN fails if the column already exists, so each block must stay tied to
        // its version.
        if (oldVersion < 2) {
            //创建关键词表
            db.execSQL("CREATE TABLE IF NOT EXISTS \"BadWord\" (\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TYPE\" TEXT,\"WORD\" TEXT);");
            //将用户的LEVEL设为99
            db.execSQL("UPDATE \"USER\" SET \"LEVEL\" = 99");
            //应用中添加隐藏属性
            db.execSQL("ALTER TABLE \"APP\" ADD \"IS_HIDDEN\" INTEGER");
        }
        //修改消息表,增加消息的读取时间
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE \"MESSAGE\" ADD \"READ_TIME\" INTEGER");
            // Filled with 0 so existing messages get a defined read time instead of NULL.
            db.execSQL("UPDATE \"MESSAGE\" SET \"READ_TIME\" = 0");
        }
        //添加来源消息对象
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE \"MESSAGE\" ADD \"SOURCE_MSG_ID\" TEXT"); //消息添加来源消息Id
            db.execSQL("CREATE TABLE IF NOT EXISTS \"SOURCE_MESSAGE\" " +
                    "(\"CHAT_ID\" TEXT PRIMARY KEY NOT NULL ,\"CHAT_TYPE\" INTEGER NOT NULL ," +
                    "\"MSG_ID\" TEXT,\"EXT_DATA\" TEXT,\"MSG_TYPE\" TEXT," +
                    "\"CONTENT_TYPE\" TEXT,\"CONTENT\" TEXT,\"SENDER_NAME\" TEXT,\"SUBJECT\" TEXT);");
        }
        if (oldVersion < 5) {
            //消息、会话添加@自己属性
            db.execSQL("ALTER TABLE \"MESSAGE\" ADD \"IS_AT_SELF\" INTEGER");
            db.execSQL("ALTER TABLE \"CONVERSATION\" ADD \"IS_AT_SELF\" INTEGER");
        }
        if (oldVersion < 6) {
            //消息添加文件属性
            db.execSQL("ALTER TABLE \"MESSAGE\" ADD \"FILE_NAME\" TEXT");
        }
        if (oldVersion < 7) {
            //本次升级关于群组的修改
            db.execSQL("ALTER TABLE \"GroupMember\" ADD \"MUTE\" INTEGER");
            db.execSQL("ALTER TABLE \"GroupMember\" ADD \"NOTIFY_TYPE\" INTEGER");
        }
        if (oldVersion < 8) {
            //本次升级关于群组的修改
            db.execSQL("ALTER TABLE \"GroupMember\" ADD \"EXT_DATA1\" TEXT");
            // Added columns hold NULL in existing member rows, since no UPDATE fills them here as
            // the version 3 step does for READ_TIME.
            db.execSQL("ALTER TABLE \"GroupMember\" ADD \"EXT_DATA2\" TEXT");
            db.execSQL("ALTER TABLE \"GroupMember\" ADD \"EXT_DATA3\" TEXT");
            db.execSQL("ALTER TABLE \"GroupMember\" ADD \"EXT_DATA4\" TEXT");
            db.execSQL("ALTER TABLE \"GroupMember\" ADD \"EXT_DATA5\" TEXT");
        }
        if (oldVersion < 9) {
            //上传记录保存下载地址
            db.execSQL("ALTER TABLE \"UPLOAD_INFO\" ADD \"URL\" TEXT");
        }
    }
}
