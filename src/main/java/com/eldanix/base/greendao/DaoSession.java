/*
 * Builds one database session that holds a data-access object for each of twenty entity tables.
 * For each table, the constructor clones that table's DaoConfig from the supplied map and gives
 * the copy an identity scope of the requested type. It then builds the DAO on that copy with this
 * session as owner, and registers the DAO under its entity class so the inherited generic session
 * methods can route an entity to it. The configs stay as fields so clear() can later empty every
 * table's cache. The getters return the same DAO instances for the life of the session.
 */
package com.eldanix.base.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.eldanix.base.dao.QDApp;
import com.eldanix.base.dao.QDBadWord;
import com.eldanix.base.dao.QDCompany;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDDept;
import com.eldanix.base.dao.QDDownloadInfo;
import com.eldanix.base.dao.QDFriend;
import com.eldanix.base.dao.QDFriendInvite;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDGroupNotice;
import com.eldanix.base.dao.QDLinkman;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDNumber;
import com.eldanix.base.model.QDOrder;
import com.eldanix.base.dao.QDPlug;
import com.eldanix.base.dao.QDRelation;
import com.eldanix.base.dao.QDSyncId;
import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.dao.QDUser;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each table's configuration. Each copy also carries that table's
     * identity scope, so clear() works through these fields rather than through the DAOs.
     */
    private final DaoConfig qDUserDaoConfig;
    private final DaoConfig qDConversationDaoConfig;
    private final DaoConfig qDGroupMemberDaoConfig;
    private final DaoConfig qDFriendInviteDaoConfig;
    private final DaoConfig qDGroupDaoConfig;
    private final DaoConfig qDRelationDaoConfig;
    private final DaoConfig qDDeptDaoConfig;
    private final DaoConfig qDNumberDaoConfig;
    private final DaoConfig qDBadWordDaoConfig;
    private final DaoConfig qDGroupNoticeDaoConfig;
    private final DaoConfig qDDownloadInfoDaoConfig;
    private final DaoConfig qDUploadInfoDaoConfig;
    private final DaoConfig qDFriendDaoConfig;
    private final DaoConfig qDLinkmanDaoConfig;
    private final DaoConfig qDAppDaoConfig;
    private final DaoConfig qDPlugDaoConfig;
    private final DaoConfig qDCompanyDaoConfig;
    private final DaoConfig qDSyncIdDaoConfig;
    private final DaoConfig qDMessageDaoConfig;
    private final DaoConfig qDOrderDaoConfig;

    /**
     * One DAO per table. Each is built once in the constructor on its matching config above and is
     * returned unchanged by its getter.
     */
    private final QDUserDao qDUserDao;
    private final QDConversationDao qDConversationDao;
    private final QDGroupMemberDao qDGroupMemberDao;
    private final QDFriendInviteDao qDFriendInviteDao;
    private final QDGroupDao qDGroupDao;
    private final QDRelationDao qDRelationDao;
    private final QDDeptDao qDDeptDao;
    private final QDNumberDao qDNumberDao;
    private final QDBadWordDao qDBadWordDao;
    private final QDGroupNoticeDao qDGroupNoticeDao;
    private final QDDownloadInfoDao qDDownloadInfoDao;
    private final QDUploadInfoDao qDUploadInfoDao;
    private final QDFriendDao qDFriendDao;
    private final QDLinkmanDao qDLinkmanDao;
    private final QDAppDao qDAppDao;
    private final QDPlugDao qDPlugDao;
    private final QDCompanyDao qDCompanyDao;
    private final QDSyncIdDao qDSyncIdDao;
    private final QDMessageDao qDMessageDao;
    private final QDOrderDao qDOrderDao;

    /**
     * The map must hold an entry for every DAO class used below. A missing key makes get return
     * null, and the following clone then throws NullPointerException, so the session is never half
     * built. IdentityScopeType.None gives DAOs that cache nothing. Session makes repeated loads of
     * the same key within this session return the same object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which uses it for session-level helpers such as
        // runInTx.
        super(db);

        // The map's config may be shared by several sessions, and each session needs its own
        // identity scope. That is why the copy is initialised rather than the original. The same
        // clone-then-init pair repeats for every table below.
        qDUserDaoConfig = daoConfigMap.get(QDUserDao.class).clone();
        qDUserDaoConfig.initIdentityScope(type);

        qDConversationDaoConfig = daoConfigMap.get(QDConversationDao.class).clone();
        qDConversationDaoConfig.initIdentityScope(type);

        qDGroupMemberDaoConfig = daoConfigMap.get(QDGroupMemberDao.class).clone();
        qDGroupMemberDaoConfig.initIdentityScope(type);

        qDFriendInviteDaoConfig = daoConfigMap.get(QDFriendInviteDao.class).clone();
        qDFriendInviteDaoConfig.initIdentityScope(type);

        qDGroupDaoConfig = daoConfigMap.get(QDGroupDao.class).clone();
        qDGroupDaoConfig.initIdentityScope(type);

        qDRelationDaoConfig = daoConfigMap.get(QDRelationDao.class).clone();
        qDRelationDaoConfig.initIdentityScope(type);

        qDDeptDaoConfig = daoConfigMap.get(QDDeptDao.class).clone();
        qDDeptDaoConfig.initIdentityScope(type);

        qDNumberDaoConfig = daoConfigMap.get(QDNumberDao.class).clone();
        qDNumberDaoConfig.initIdentityScope(type);

        qDBadWordDaoConfig = daoConfigMap.get(QDBadWordDao.class).clone();
        qDBadWordDaoConfig.initIdentityScope(type);

        qDGroupNoticeDaoConfig = daoConfigMap.get(QDGroupNoticeDao.class).clone();
        qDGroupNoticeDaoConfig.initIdentityScope(type);

        qDDownloadInfoDaoConfig = daoConfigMap.get(QDDownloadInfoDao.class).clone();
        qDDownloadInfoDaoConfig.initIdentityScope(type);

        qDUploadInfoDaoConfig = daoConfigMap.get(QDUploadInfoDao.class).clone();
        qDUploadInfoDaoConfig.initIdentityScope(type);

        qDFriendDaoConfig = daoConfigMap.get(QDFriendDao.class).clone();
        qDFriendDaoConfig.initIdentityScope(type);

        qDLinkmanDaoConfig = daoConfigMap.get(QDLinkmanDao.class).clone();
        qDLinkmanDaoConfig.initIdentityScope(type);

        qDAppDaoConfig = daoConfigMap.get(QDAppDao.class).clone();
        qDAppDaoConfig.initIdentityScope(type);

        qDPlugDaoConfig = daoConfigMap.get(QDPlugDao.class).clone();
        qDPlugDaoConfig.initIdentityScope(type);

        qDCompanyDaoConfig = daoConfigMap.get(QDCompanyDao.class).clone();
        qDCompanyDaoConfig.initIdentityScope(type);

        qDSyncIdDaoConfig = daoConfigMap.get(QDSyncIdDao.class).clone();
        qDSyncIdDaoConfig.initIdentityScope(type);

        qDMessageDaoConfig = daoConfigMap.get(QDMessageDao.class).clone();
        qDMessageDaoConfig.initIdentityScope(type);

        qDOrderDaoConfig = daoConfigMap.get(QDOrderDao.class).clone();
        qDOrderDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because a DAO picks up its
        // config's identity scope when it is constructed.
        qDUserDao = new QDUserDao(qDUserDaoConfig, this);
        qDConversationDao = new QDConversationDao(qDConversationDaoConfig, this);
        qDGroupMemberDao = new QDGroupMemberDao(qDGroupMemberDaoConfig, this);
        qDFriendInviteDao = new QDFriendInviteDao(qDFriendInviteDaoConfig, this);
        qDGroupDao = new QDGroupDao(qDGroupDaoConfig, this);
        qDRelationDao = new QDRelationDao(qDRelationDaoConfig, this);
        qDDeptDao = new QDDeptDao(qDDeptDaoConfig, this);
        qDNumberDao = new QDNumberDao(qDNumberDaoConfig, this);
        qDBadWordDao = new QDBadWordDao(qDBadWordDaoConfig, this);
        qDGroupNoticeDao = new QDGroupNoticeDao(qDGroupNoticeDaoConfig, this);
        qDDownloadInfoDao = new QDDownloadInfoDao(qDDownloadInfoDaoConfig, this);
        qDUploadInfoDao = new QDUploadInfoDao(qDUploadInfoDaoConfig, this);
        qDFriendDao = new QDFriendDao(qDFriendDaoConfig, this);
        qDLinkmanDao = new QDLinkmanDao(qDLinkmanDaoConfig, this);
        qDAppDao = new QDAppDao(qDAppDaoConfig, this);
        qDPlugDao = new QDPlugDao(qDPlugDaoConfig, this);
        qDCompanyDao = new QDCompanyDao(qDCompanyDaoConfig, this);
        qDSyncIdDao = new QDSyncIdDao(qDSyncIdDaoConfig, this);
        qDMessageDao = new QDMessageDao(qDMessageDaoConfig, this);
        qDOrderDao = new QDOrderDao(qDOrderDaoConfig, this);

        // Registration keys each DAO by entity class. This is what lets the inherited insert,
        // update, delete and load calls on the session find the right DAO, and an entity class
        // left unregistered would make those generic calls fail for it.
        registerDao(QDUser.class, qDUserDao);
        registerDao(QDConversation.class, qDConversationDao);
        registerDao(QDGroupMember.class, qDGroupMemberDao);
        registerDao(QDFriendInvite.class, qDFriendInviteDao);
        registerDao(QDGroup.class, qDGroupDao);
        registerDao(QDRelation.class, qDRelationDao);
        registerDao(QDDept.class, qDDeptDao);
        registerDao(QDNumber.class, qDNumberDao);
        registerDao(QDBadWord.class, qDBadWordDao);
        registerDao(QDGroupNotice.class, qDGroupNoticeDao);
        registerDao(QDDownloadInfo.class, qDDownloadInfoDao);
        registerDao(QDUploadInfo.class, qDUploadInfoDao);
        registerDao(QDFriend.class, qDFriendDao);
        registerDao(QDLinkman.class, qDLinkmanDao);
        registerDao(QDApp.class, qDAppDao);
        registerDao(QDPlug.class, qDPlugDao);
        registerDao(QDCompany.class, qDCompanyDao);
        registerDao(QDSyncId.class, qDSyncIdDao);
        registerDao(QDMessage.class, qDMessageDao);
        registerDao(QDOrder.class, qDOrderDao);
    }
    
    /**
     * Empties the identity scope of every table, so later loads read fresh rows instead of
     * returning cached objects. Entities already handed out keep their current values but are no
     * longer tracked by the session.
     */
    public void clear() {
        qDUserDaoConfig.clearIdentityScope();
        qDConversationDaoConfig.clearIdentityScope();
        qDGroupMemberDaoConfig.clearIdentityScope();
        qDFriendInviteDaoConfig.clearIdentityScope();
        qDGroupDaoConfig.clearIdentityScope();
        qDRelationDaoConfig.clearIdentityScope();
        qDDeptDaoConfig.clearIdentityScope();
        qDNumberDaoConfig.clearIdentityScope();
        qDBadWordDaoConfig.clearIdentityScope();
        qDGroupNoticeDaoConfig.clearIdentityScope();
        qDDownloadInfoDaoConfig.clearIdentityScope();
        qDUploadInfoDaoConfig.clearIdentityScope();
        qDFriendDaoConfig.clearIdentityScope();
        qDLinkmanDaoConfig.clearIdentityScope();
        qDAppDaoConfig.clearIdentityScope();
        qDPlugDaoConfig.clearIdentityScope();
        qDCompanyDaoConfig.clearIdentityScope();
        qDSyncIdDaoConfig.clearIdentityScope();
        qDMessageDaoConfig.clearIdentityScope();
        qDOrderDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call; each getter below follows this pattern, one per
     * table.
     */
    public QDUserDao getQDUserDao() {
        return qDUserDao;
    }

    public QDConversationDao getQDConversationDao() {
        return qDConversationDao;
    }

    public QDGroupMemberDao getQDGroupMemberDao() {
        return qDGroupMemberDao;
    }

    public QDFriendInviteDao getQDFriendInviteDao() {
        return qDFriendInviteDao;
    }

    public QDGroupDao getQDGroupDao() {
        return qDGroupDao;
    }

    public QDRelationDao getQDRelationDao() {
        return qDRelationDao;
    }

    public QDDeptDao getQDDeptDao() {
        return qDDeptDao;
    }

    public QDNumberDao getQDNumberDao() {
        return qDNumberDao;
    }

    public QDBadWordDao getQDBadWordDao() {
        return qDBadWordDao;
    }

    public QDGroupNoticeDao getQDGroupNoticeDao() {
        return qDGroupNoticeDao;
    }

    public QDDownloadInfoDao getQDDownloadInfoDao() {
        return qDDownloadInfoDao;
    }

    public QDUploadInfoDao getQDUploadInfoDao() {
        return qDUploadInfoDao;
    }

    public QDFriendDao getQDFriendDao() {
        return qDFriendDao;
    }

    public QDLinkmanDao getQDLinkmanDao() {
        return qDLinkmanDao;
    }

    public QDAppDao getQDAppDao() {
        return qDAppDao;
    }

    public QDPlugDao getQDPlugDao() {
        return qDPlugDao;
    }

    public QDCompanyDao getQDCompanyDao() {
        return qDCompanyDao;
    }

    public QDSyncIdDao getQDSyncIdDao() {
        return qDSyncIdDao;
    }

    public QDMessageDao getQDMessageDao() {
        return qDMessageDao;
    }

    /**
     * Adding a table means adding a config field, a DAO field, the clone-and-init step,
     * construction, registration, a clearIdentityScope call and a getter like this one. Skipping
     * any one of these leaves that table partly wired.
     */
    public QDOrderDao getQDOrderDao() {
        return qDOrderDao;
    }

}
