/*
 * Holds one user's profile as a greenDAO entity that can also be passed between Android components
 * as a Parcelable. Plain getters and setters carry the profile fields, and the Parcel constructor
 * and writeToParcel copy them in one fixed order. The DAO references and the relation list are not
 * parceled. An instance becomes attached when __setDaoSession stores the session and its
 * QDUserDao, and only then can getRelationList, delete, refresh and update reach the database; on
 * a detached instance they throw DaoException. The TAG_ constants are string keys, plus two
 * comma-joined lists of those keys.
 */
package com.eldanix.base.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldanix.base.greendao.DaoSession;
import com.eldanix.base.greendao.QDUserDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class QDUser implements Parcelable {
    public static final String TAG_LOGIN = "LOGIN";  //账号
    public static final String TAG_NAME = "NAME";  //姓名
    public static final String TAG_SEX = "SEX";  //性别
    public static final String TAG_BIRTHDAY = "BIRTHDAY";  //生日

    public static final String TAG_MOBILE = "MOBILE";  //手机
    public static final String TAG_EMAIL = "EMAIL";    //邮箱

    public static final String TAG_EMPCODE = "EMPCODE";  //工号

    public static final String TAG_PHONE = "PHONE";  //电话
    public static final String TAG_TITLE = "TITLE";  //职位
    public static final String TAG_INTRO = "INTRO";  //签名
    public static final String TAG_AVATAR = "AVATAR";  //头像

    public static final String TAG_PY_FIRST = "PY_FIRST";
    public static final String TAG_PY_FULL = "PY_FULL";

    public static final String TAG_STATUS = "STATUS";
    public static final String TAG_SECLEVEL = "SECLEVEL";

    public static final String TAG_SHORTNUM = "SHORTNUM";

    /**
     * Unlike the other keys, the value here is "DEPT_ID" with an underscore, and TAG_DEPTNAME
     * below is "DEPT_NAME", so use the constants rather than their names.
     */
    public static final String TAG_DEPTID = "DEPT_ID";
    public static final String TAG_DEPTNAME = "DEPT_NAME";

    public static final String TAG_LASTOFFTIME = "LASTOFFTIME";


    /**
     * Comma-separated list of twelve keys, starting "AVATAR,NAME,SEX,TITLE". It has no LOGIN,
     * INTRO, EMPCODE, SHORTNUM, DEPT_ID, DEPT_NAME or LASTOFFTIME key.
     */
    public static final String TAG_MAIN_INFOS = TAG_AVATAR
            + "," + TAG_NAME
            + "," + TAG_SEX
            + "," + TAG_TITLE
            + "," + TAG_BIRTHDAY
            + "," + TAG_MOBILE
            + "," + TAG_PHONE
            + "," + TAG_EMAIL
            + "," + TAG_PY_FULL
            + "," + TAG_PY_FIRST
            + "," + TAG_SECLEVEL
            + "," + TAG_STATUS;

    /**
     * Comma-separated list of all nineteen TAG_ keys, in a different order from TAG_MAIN_INFOS. A
     * key declared above is only included if it is also appended to this chain.
     */
    public static final String TAG_ALL_INFOS = TAG_LOGIN
            + "," + TAG_NAME
            + "," + TAG_SEX
            + "," + TAG_BIRTHDAY
            + "," + TAG_INTRO
            + "," + TAG_MOBILE
            + "," + TAG_EMAIL
            + "," + TAG_EMPCODE
            + "," + TAG_PHONE
            + "," + TAG_TITLE
            + "," + TAG_AVATAR
            + "," + TAG_PY_FIRST
            + "," + TAG_PY_FULL
            + "," + TAG_STATUS
            + "," + TAG_SECLEVEL
            + "," + TAG_SHORTNUM
            + "," + TAG_DEPTID
            + "," + TAG_DEPTNAME
            + "," + TAG_LASTOFFTIME;

    /**
     * The fields from here through extData2 are exactly the 25 parameters of the full constructor,
     * in the same order.
     */
    private String id;
    private String name;
    private String account;
    private String pic;
    private String ophone;
    private String mobile;
    private String shortNumber;
    private String email;
    private String job;
    private String roomNumber;

    private String nameSP;
    private String nameAP;
    private int sex;
    private String birthday;
    private int status;
    private int level;
    private String note;

    private String ssid;
    private String lastOffDate;
    private String empNumber;

    private String deptId;
    private String deptName;

    private String extData;
    private String extData1;
    private String extData2;


    /**
     * index, onlineState, role and nickName are not constructor parameters, so a constructed user
     * starts with 0 or null in them. They are still written to and read from the Parcel.
     */
    private int index; //索引标签

    private String onlineState;

    private int role; //角色

    private String nickName; //昵称

    /**
     * transient keeps the DAO and session out of Java serialization. They are also not parceled,
     * so a copy rebuilt from a Parcel is detached until __setDaoSession runs on it.
     */
    private transient QDUserDao myDao;
    private transient DaoSession daoSession;
    /**
     * Cache for getRelationList; null means not loaded yet. resetRelationList sets it back to null
     * to force a new query.
     */
    List<QDRelation> relationList;

    /**
     * Assigns id exactly as given, without the lower-casing that setId applies. An id such as
     * "AB12" stays "AB12" here but becomes "ab12" through setId.
     */
    public QDUser(String id, String name, String account, String pic, String ophone, String mobile,
                  String shortNumber, String email, String job, String roomNumber, String nameSP,
                  String nameAP, int sex, String birthday, int status, int level, String note,
                  String ssid, String lastOffDate, String empNumber, String deptId, String deptName,
                  String extData, String extData1, String extData2) {
        this.id = id;
        this.name = name;
        this.account = account;
        this.pic = pic;
        this.ophone = ophone;
        this.mobile = mobile;
        this.shortNumber = shortNumber;
        this.email = email;
        this.job = job;
        this.roomNumber = roomNumber;
        this.nameSP = nameSP;
        this.nameAP = nameAP;
        this.sex = sex;
        this.birthday = birthday;
        this.status = status;
        this.level = level;
        this.note = note;
        this.ssid = ssid;
        this.lastOffDate = lastOffDate;
        this.empNumber = empNumber;
        this.deptId = deptId;
        this.deptName = deptName;
        this.extData = extData;
        this.extData1 = extData1;
        this.extData2 = extData2;
    }

    /**
     * Leaves every field at null or 0 until the setters fill it.
     */
    public QDUser() {
    }

    public String getId() {
        return id;
    }

    /**
     * Lower-cases the id before storing it, so ids set through here differ only if their letters
     * differ beyond case. A null id throws NullPointerException.
     */
    public void setId(String id) {
        this.id = id.toLowerCase();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOphone() {
        return ophone;
    }

    public void setOphone(String ophone) {
        this.ophone = ophone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    public void setShortNumber(String shortNumber) {
        this.shortNumber = shortNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getNameSP() {
        return nameSP;
    }

    public void setNameSP(String nameSP) {
        this.nameSP = nameSP;
    }

    public String getNameAP() {
        return nameAP;
    }

    public void setNameAP(String nameAP) {
        this.nameAP = nameAP;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getLastOffDate() {
        return lastOffDate;
    }

    public void setLastOffDate(String lastOffDate) {
        this.lastOffDate = lastOffDate;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getExtData1() {
        return extData1;
    }

    public void setExtData1(String extData1) {
        this.extData1 = extData1;
    }

    public String getExtData2() {
        return extData2;
    }

    public void setExtData2(String extData2) {
        this.extData2 = extData2;
    }

    public String getEmpNumber() {
        return empNumber;
    }

    public void setEmpNumber(String empNumber) {
        this.empNumber = empNumber;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Reads 29 values in exactly the order writeToParcel writes them: the 25 constructor fields,
     * then onlineState, index, role and nickName. Adding, removing or reordering a field must
     * change both methods together, or every later value lands in the wrong field.
     */
    protected QDUser(Parcel in) {
        id = in.readString();
        name = in.readString();
        account = in.readString();
        pic = in.readString();
        ophone = in.readString();
        mobile = in.readString();
        shortNumber = in.readString();
        email = in.readString();
        job = in.readString();
        roomNumber = in.readString();
        nameSP = in.readString();
        nameAP = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        status = in.readInt();
        level = in.readInt();
        note = in.readString();
        ssid = in.readString();
        lastOffDate = in.readString();
        empNumber = in.readString();
        deptId = in.readString();
        deptName = in.readString();
        extData = in.readString();
        extData1 = in.readString();
        extData2 = in.readString();
        onlineState = in.readString();
        index = in.readInt();
        role = in.readInt();
        nickName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The flag argument is not used. Every field is written unconditionally, and a null string is
     * written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(account);
        dest.writeString(pic);
        dest.writeString(ophone);
        dest.writeString(mobile);
        dest.writeString(shortNumber);
        dest.writeString(email);
        dest.writeString(job);
        dest.writeString(roomNumber);
        dest.writeString(nameSP);
        dest.writeString(nameAP);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeInt(status);
        dest.writeInt(level);
        dest.writeString(note);
        dest.writeString(ssid);
        dest.writeString(lastOffDate);
        dest.writeString(empNumber);
        dest.writeString(deptId);
        dest.writeString(deptName);
        dest.writeString(extData);
        dest.writeString(extData1);
        dest.writeString(extData2);
        dest.writeString(onlineState);
        dest.writeInt(index);
        dest.writeInt(role);
        dest.writeString(nickName);
    }

    /**
     * Android uses this static CREATOR to rebuild QDUser objects from a Parcel. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<QDUser> CREATOR = new Parcelable.Creator<QDUser>() {
        @Override
        public QDUser createFromParcel(Parcel in) {
            return new QDUser(in);
        }

        @Override
        public QDUser[] newArray(int size) {
            return new QDUser[size];
        }
    };

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<QDRelation> getRelationList() {
        // Fast path with no lock: once the list is set, later calls return it without touching the
        // database.
        if (relationList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock and selects relations by this user's id, so two
            // threads may both query. The synchronized check below keeps only the first list
            // assigned.
            List<QDRelation> relationListNew = daoSession.getQDRelationDao()._queryQDUser_RelationList(id);
            synchronized (this) {
                if (relationList == null) {
                    relationList = relationListNew;
                }
            }
        }
        return relationList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetRelationList() {
        relationList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null too, so delete, refresh and update
        // throw DaoException afterwards.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getQDUserDao() : null;
    }
}
