/*
 * Manages the logged-in user's account calls against a Retrofit service: it fetches and caches the
 * user's groups, contacts, friends, apps and add-ons, updates profile fields, fetches and
 * refreshes an access token, checks for an update package, sends an alarm and pins, unpins, sorts
 * or reads chats. Each request subscribes on the RxJava io scheduler and delivers on the Android
 * main thread. A status of 1 in the returned entity means success; any other value takes the error
 * path with the server's message. Results go either to a caller-supplied QDResultCallBack or to
 * the QDLoginCallBackManager singleton. The service lives in a static field set by getInstance, so
 * the static fetchToken and updateToken need getInstance to have run since the last reset.
 */
package com.eldanix.base.manager;

import com.google.gson.JsonObject;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.dao.QDApp;
import com.eldanix.base.dao.QDFriend;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDLinkman;
import com.eldanix.base.dao.QDPlug;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDAppHelper;
import com.eldanix.base.databases.QDFriendHelper;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDLinkmanHelper;
import com.eldanix.base.databases.QDPlugHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.http.QDHttpUtil;
import com.eldanix.base.http.QDSelfInfoService;
import com.eldanix.base.http.model.QDBaseEntity;
import com.eldanix.base.http.model.QDBaseObserver;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.gd.QDSelfInfoModel;
import com.eldanix.base.model.gd.QDSelfTokenModel;
import com.eldanix.base.model.gd.QDUserInfoModel;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QDSelfInfoManager {

    /**
     * Shared by every instance and by the static methods; it is built lazily in getInstance and
     * set back to null by reset.
     */
    private static QDSelfInfoService service;
    private static QDSelfInfoManager manager;

    /**
     * Lazy singleton accessor that also prepares the network layer. The order matters: QDHttpUtil
     * is initialised before its Retrofit is used to create the service, so the create call never
     * runs against a null Retrofit. Because the checks are separate, a call after reset rebuilds
     * the service even if a manager already exists.
     */
    public static QDSelfInfoManager getInstance() {
        if(manager == null) {
            manager = new QDSelfInfoManager();
        }
        if(QDHttpUtil.getInstance().getRetrofit() == null) {
            QDHttpUtil.getInstance().init();
        }
        if(service == null) {
            service =  QDHttpUtil.getInstance().getRetrofit().create(QDSelfInfoService.class);
        }
        return manager;
    }

    /**
     * Clears both static fields so the next getInstance builds a fresh instance and a fresh
     * service. Until getInstance runs again, any method here, on any reference, reads a null
     * service.
     */
    public void reset() {
        service = null;
        manager = null;
    }
    /**
     * Downloads the user's groups, contacts, add-ons, apps and friends in one request, using the
     * comma-separated section list. It replaces the five local tables with the result and reports
     * the outcome only through onFetchUserInfo on QDLoginCallBackManager.
     */
    public void getUserResource() {
        String userID = QDIMClient.getInstance().getLoginInfo().getUserID();
        service.getUserResource(userID, "groups,linkmans,addons,app,friends")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        // A non-success status leaves the cached tables untouched and passes the
                        // server message through.
                        if (entity.getStatus() != 1){
                            QDLoginCallBackManager.getInstance().onFetchUserInfo(false, entity.getMsg());
                        } else {
                            // The five tables are emptied before the response is parsed. The new
                            // data therefore replaces the old rather than merging with it, and any
                            // exception after this point leaves the tables empty until the next
                            // successful fetch.
                            QDGroupHelper.deleteGroupTable();
                            QDFriendHelper.deleteTable();
                            QDAppHelper.deleteTable();
                            QDPlugHelper.deleteTable();
                            QDLinkmanHelper.deleteTable();
                            // The data payload is cast to a JsonObject, turned back into a string
                            // and parsed by Gson into QDUserInfoModel.
                            JsonObject arr = (JsonObject) entity.getData();
                            QDUserInfoModel model = QDGson.getGson().fromJson(arr.toString(), QDUserInfoModel.class);

                            // A missing groups list is treated as empty, so the loop runs zero
                            // times and an empty list is inserted later.
                            List<QDUserInfoModel.GroupsBean> groesModel = model.getGroups() != null ? model.getGroups() : new ArrayList<>();
                            List<QDGroup> groups = new ArrayList<>();
                            for (QDUserInfoModel.GroupsBean groupsBean : groesModel) {
                                groups.add(createGroup(groupsBean));
                            }

                            // Contacts are handled differently from the other sections. A null
                            // list skips the insert entirely, which leaves the already-cleared
                            // table empty, and a present list is written at once rather than with
                            // the batch below.
                            List<QDUserInfoModel.LinkmansBean> lixkmansModel = model.getLinkmans();
                            if (lixkmansModel != null) {
                                List<QDLinkman> linkmen = new ArrayList<>();
                                for (QDUserInfoModel.LinkmansBean linkmansModelBean : lixkmansModel) {
                                    linkmen.add(createLinkman(linkmansModelBean));
                                }
                                QDLinkmanHelper.insertLinkmanList(linkmen);
                            }
                            // Friends, apps and add-ons follow the same rule as groups: a null
                            // list becomes an empty one.
                            List<QDUserInfoModel.FriendsBean> friendsModel = model.getFriends() != null ? model.getFriends() : new ArrayList<>();

                            List<QDFriend> friends = new ArrayList<>();
                            for (QDUserInfoModel.FriendsBean friendsBean : friendsModel) {
                                friends.add(createFriend(friendsBean));
                            }

                            List<QDUserInfoModel.AppBean> appModels = model.getApp() != null ? model.getApp() : new ArrayList<>();
                            List<QDApp> apps = new ArrayList<>();
                            for (QDUserInfoModel.AppBean appBean : appModels) {
                                apps.add(createApp(appBean));
                            }

                            List<QDUserInfoModel.AddonsBean> addonsModes = model.getAddons() != null ? model.getAddons() : new ArrayList<>();
                            List<QDPlug> addons = new ArrayList<>();
                            for (QDUserInfoModel.AddonsBean addonsBean : addonsModes) {
                                addons.add(createPlug(addonsBean));
                            }

                            // The remaining four lists are written only after all of them have
                            // been built. For example, a response with 3 groups and no friends
                            // inserts 3 groups and an empty friend list.
                            QDGroupHelper.insertGroupList(groups);
                            QDFriendHelper.insertFriendList(friends);
                            QDAppHelper.insertAppList(apps);
                            QDPlugHelper.insertPlugList(addons);

                            // Success is reported with an empty message, after all inserts have
                            // been issued.
                            QDLoginCallBackManager.getInstance().onFetchUserInfo(true, "");
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // Transport and observer errors are reported with the throwable's toString
                        // text.
                        QDLoginCallBackManager.getInstance().onFetchUserInfo(false, e.toString());
                    }
                });
    }

    /**
     * Sends the changed profile fields in the map, keyed by the logged-in user's id, through the
     * service's updateGroupInfo endpoint. It then copies the profile returned by the server into
     * the locally stored QDUser and saves it. The callback receives true on success, or the server
     * message or error text on failure.
     */
    public void updateSelfInfo(Map<String, String> map, QDResultCallBack callBack) {
        service.updateGroupInfo(QDIMClient.getInstance().getLoginInfo().getUserID(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1){
                            callBack.onError(entity.getMsg());
                        } else {
                            JsonObject jsonObj = (JsonObject) entity.getData();
                            QDSelfInfoModel data = QDGson.getGson().fromJson(jsonObj.toString(), QDSelfInfoModel.class);
                            // The local row is looked up by the id in the response, not by the
                            // login id.
                            QDUser qdSelfInfo = QDUserHelper.getUserById(data.getId());

                            // Every field below is overwritten from the response with no presence
                            // check. Several names differ between the two models: avatar goes to
                            // pic, intro to note, oPhone to ophone and title to job.
                            qdSelfInfo.setName(data.getName());
                            qdSelfInfo.setNameSP(data.getNameSP());
                            qdSelfInfo.setNameAP(data.getNameAP());
                            qdSelfInfo.setAccount(data.getAccount());
                            qdSelfInfo.setMobile(data.getMobile());
                            qdSelfInfo.setEmail(data.getEmail());
                            qdSelfInfo.setPic(data.getAvatar());
                            qdSelfInfo.setNote(data.getIntro());
                            qdSelfInfo.setBirthday(data.getBirthday());
                            qdSelfInfo.setOphone(data.getOPhone());
                            qdSelfInfo.setJob(data.getTitle());
                            qdSelfInfo.setSex(data.getSex());

                            QDUserHelper.updateUser(qdSelfInfo);
                            callBack.onSuccess(true);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * Requests update-package information. On success the callback receives only the string held
     * in the file_path field of the data object.
     */
    public void getUpdateVer(QDResultCallBack callBack) {
        service.getUpdatePac()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1){
                            callBack.onError(entity.getMsg());
                        } else {
                            JsonObject jsonObj = (JsonObject) entity.getData();
                            callBack.onSuccess(jsonObj.get("file_path").getAsString());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * Static, so it relies on the service already built by getInstance. It requests a new access
     * token for the logged-in user, passing the constant 2 as the second argument.
     */
    public static void fetchToken() {
        service.fetchToken(QDIMClient.getInstance().getLoginInfo().getUserID(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1){
                            // Every failure path reports an empty token and an expiry of 0
                            // together with the reason.
                            QDLoginCallBackManager.getInstance().onGetToken(false,"", 0L, entity.getMsg());
                        } else {
                            JsonObject obj = (JsonObject) entity.getData();
                            // The token and its expiry time come from the parsed QDSelfTokenModel.
                            QDSelfTokenModel model = QDGson.getGson().fromJson(obj.toString(), QDSelfTokenModel.class);
                            QDLoginCallBackManager.getInstance().onGetToken(true, model.getAccessToken(), model.getExpiresTime(), "");
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        QDLoginCallBackManager.getInstance().onGetToken(false,"", 0L, e.toString());
                    }
                });
    }

    /**
     * Static and dependent on the service already built by getInstance. It sends an existing token
     * to be refreshed and reports through the same onGetToken channel as fetchToken.
     */
    public static void updateToken(final String token) {
        service.updateToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1){
                            QDLoginCallBackManager.getInstance().onGetToken(false,"", 0L, entity.getMsg());
                        } else {
                            JsonObject obj = (JsonObject) entity.getData();
                            // The response supplies only expire_time. The token reported on
                            // success is the one passed in, which is why the parameter is final:
                            // the anonymous observer captures it.
                            long expireTime =  obj.get("expire_time").getAsLong();
                            QDLoginCallBackManager.getInstance().onGetToken(true, token, expireTime, "");
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        QDLoginCallBackManager.getInstance().onGetToken(false,"", 0L, e.toString());
                    }
                });
    }

    /**
     * Sends the given content as an alarm and only writes a debug log; no result reaches the
     * caller. The status is not checked, so any response that reaches onHandleSuccess logs the
     * success message.
     */
    public void sendBadWordAlarm(String content) {
        service.sendBadWordAlarm(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        QDLog.d("QDSelfInfoManager", "发送警报成功");
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        QDLog.d("QDSelfInfoManager", "发送警报失败");
                    }
                });
    }

    /**
     * Posts the pin request described by topmap. On success the callback gets the data object
     * serialised back to a JSON string.
     */
    public void topMessage(Map<String, Object> topmap, QDResultCallBack callBack) {
        service.topMessage(topmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1) {
                            callBack.onError(entity.getMsg());
                        } else {
                            JsonObject Obj = (JsonObject) entity.getData();
                            callBack.onSuccess(Obj.toString());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // Unlike the methods above, this one and the three below report
                        // e.getMessage(), which can be null for a throwable created without a
                        // message.
                        callBack.onError(e.getMessage());
                    }
                });
    }

    /**
     * Deletes a pin entry identified by id, target id and user id. The result handling is the same
     * as in topMessage: the data object is returned as a JSON string, or the error text is passed
     * on.
     */
    public void topDelete(String id, String targetid, String userid, QDResultCallBack callBack) {
        service.topDelete(id, targetid, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1) {
                            callBack.onError(entity.getMsg());
                        } else {
                            JsonObject Obj = (JsonObject) entity.getData();
                            callBack.onSuccess(Obj.toString());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }
                });
    }

    /**
     * Sends the sort request for a pin entry with the same three identifiers as topDelete. The
     * callback handling is identical.
     */
    public void topSort(String id, String targetid, String userid, QDResultCallBack callBack) {
        service.topSort(id, targetid, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1) {
                            callBack.onError(entity.getMsg());
                        } else {
                            JsonObject Obj = (JsonObject) entity.getData();
                            callBack.onSuccess(Obj.toString());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }
                });
    }


    /**
     * Fetches chat data for a target and user pair. A status of 1 hands the data object to
     * onSuccess as a JSON string; any other status hands the server message to onError.
     */
    public void getChat(String targetid, String userid, QDResultCallBack callBack) {
        service.getChat(targetid, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity entity) {
                        if (entity.getStatus() != 1) {
                            callBack.onError(entity.getMsg());
                        } else {
                            JsonObject Obj = (JsonObject) entity.getData();
                            callBack.onSuccess(Obj.toString());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }
                });
    }


    /**
     * Converts a server group bean into the QDGroup row that QDGroupHelper stores. Renamed fields:
     * intro becomes desc, userLimit becomes limit, userCount becomes count, avatar becomes icon,
     * and the creator id and name become the owner id and name.
     */
    private static QDGroup createGroup(QDUserInfoModel.GroupsBean bean) {
        QDGroup group = new QDGroup();
        group.setId(bean.getId());
        group.setName(bean.getName());
        group.setDesc(bean.getIntro());
        group.setLimit(bean.getUserLimit());
        group.setCount(bean.getUserCount());
        group.setIcon(bean.getAvatar());
        group.setNameSP(bean.getNameSP());
        group.setNameAP(bean.getNameAP());
        group.setType(bean.getType());
        group.setOwnerId(bean.getCreaterId());
        group.setOwnerName(bean.getCreaterName());
        group.setCreateDate(bean.getCreateTime());
        group.setNotifyType(bean.getNotifyType());
        group.setNotice(bean.getNotice());
        group.setFlag(bean.getFlag());
        return group;
    }

    /**
     * Maps a friend bean into a QDFriend row. Avatar goes to icon and intro to note, while the pin
     * flag, nickname and mobile are copied as they are.
     */
    private static QDFriend createFriend(QDUserInfoModel.FriendsBean bean) {
        QDFriend friend = new QDFriend();
        friend.setId(bean.getId());
        friend.setName(bean.getName());
        friend.setIcon(bean.getAvatar());
        friend.setNote(bean.getIntro());
        friend.setNameSP(bean.getNameSP());
        friend.setNameAP(bean.getNameAP());
        friend.setIsTop(bean.getIsTop());
        friend.setNickName(bean.getNickName());
        friend.setMobile(bean.getMobile());
        return friend;
    }

    /**
     * Maps a contact bean into a QDLinkman row, with the same avatar-to-icon and intro-to-note
     * mapping as friends. The bean's getter names are used exactly as the model declares them.
     */
    private static QDLinkman createLinkman(QDUserInfoModel.LinkmansBean bean) {
        QDLinkman linkman = new QDLinkman();
        linkman.setId(bean.getId());
        linkman.setName(bean.getName());
        linkman.setIcon(bean.getAvatar());
        linkman.setNote(bean.getIntro());
        linkman.setNameSP(bean.getNamSP());
        linkman.setNameAP(bean.getNameAP());
        linkman.setNickName(bean.getNickname());
        linkman.setMobile(bean.getMobile());
        linkman.setIsTop(bean.getIsTop());
        return linkman;
    }

    /**
     * Maps an app bean into a QDApp row. The row covers display data, the mobile target type and
     * URL, sort and group-sort order, and install and hidden flags; intro goes to desc and
     * createTime to createDate.
     */
    private static QDApp createApp(QDUserInfoModel.AppBean bean) {
        QDApp app = new QDApp();
        app.setId(bean.getId());
        app.setCode(bean.getCode());
        app.setName(bean.getName());
        app.setIcon(bean.getIcon());
        app.setDesc(bean.getIntro());
        app.setVersion(bean.getVersion());
        app.setGroup(bean.getGroup());
        app.setMobileIcon(bean.getMobileIcon());
        app.setManageUrl(bean.getManageUrl());
        app.setMobileTargetType(bean.getMobileTargetType());
        app.setMobileTargetUrl(bean.getMobileTargetUrl());
        app.setManageUrl(bean.getManageUrl());
        app.setSort(bean.getSort());
        app.setStatus(bean.getStatus());
        app.setIsInstall(bean.getIsInstall());
        app.setCreateDate(bean.getCreateTime());
        app.setGroupName(bean.getGroupName());
        app.setGroupSort(bean.getGroupSort());
        app.setIsHidden(bean.getIsHidden());
        return app;
    }

    /**
     * Maps an add-on bean into a QDPlug row. The bean's place value is stored as the plug's type,
     * and intro is stored as desc.
     */
    private static QDPlug createPlug(QDUserInfoModel.AddonsBean bean) {
        QDPlug plug = new QDPlug();
        plug.setId(bean.getId());
        plug.setName(bean.getName());
        plug.setCreateDate(bean.getCreateTime());
        plug.setDesc(bean.getIntro());
        plug.setType(bean.getPlace());
        plug.setTargetType(bean.getTargetType());
        plug.setTargetUrl(bean.getTargetUrl());
        plug.setIcon(bean.getIcon());
        return plug;
    }
}
