/*
 * Wraps the friend and contact web API calls behind one lazily built singleton. Each call runs on
 * the io scheduler, and its result comes back on the Android main thread. A response counts as
 * success only when its status is 1; otherwise its message, or the text of the thrown error, goes
 * to the caller. Of these calls, only fetchFriends, deleteFriend and replyFriendInvite change the
 * local friend tables, and fetchFriends reports through the login callback manager instead of a
 * callback argument. Every request goes through the static service that reset() clears, so
 * getInstance must run again after a reset before the next call.
 */
package com.eldanix.base.manager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.dao.QDFriend;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDFriendHelper;
import com.eldanix.base.databases.QDFriendInviteHelper;
import com.eldanix.base.http.QDFriendService;
import com.eldanix.base.http.QDHttpUtil;
import com.eldanix.base.http.model.QDBaseEntity;
import com.eldanix.base.http.model.QDBaseObserver;
import com.eldanix.base.manager.listener.QDFriendCallBackManager;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.gd.QDFriendModel;
import com.eldanix.base.model.gd.QDSearchModel;
import com.eldanix.base.util.QDGson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QDFriendManager {

    /**
     * Both fields are static, so reset() through any reference clears them for every caller.
     */
    private static QDFriendManager manager;
    private static QDFriendService service;

    /**
     * Builds the manager on first use and initialises the shared HTTP client when it has no
     * Retrofit yet. The service is created only while it is null, so after reset() it is rebuilt
     * from whatever Retrofit is current at that moment.
     */
    public static QDFriendManager getInstance() {
        if (manager == null) {
            manager = new QDFriendManager();
        }
        if (QDHttpUtil.getInstance().getRetrofit() == null) {
            QDHttpUtil.getInstance().init();
        }
        if (service == null) {
            service = QDHttpUtil.getInstance().getRetrofit().create(QDFriendService.class);
        }
        return manager;
    }

    /**
     * Clears the static service and instance; the next getInstance call builds both again against
     * the current HTTP client.
     */
    public void reset() {
        service = null;
        manager = null;
    }

    /**
     * Downloads the whole friend list of the logged-in user. It takes no callback, so the outcome
     * goes out as onFetchFriend(true, "") or onFetchFriend(false, message) on the login callback
     * manager.
     */
    public void fetchFriends() {
        // The local friend table is replaced only when the server answers with the list; a failed
        // request keeps the stored friends.
        service.getAllFriends(QDIMClient.getInstance().getLoginInfo().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            JsonObject data = (JsonObject) baseEntity.getData();
                            QDFriendModel model = QDGson.getGson().fromJson(data.toString(), QDFriendModel.class);
                            List<QDFriendModel.ListBean> list = model.getList();

                            List<QDFriend> friendList = new ArrayList<>();

                            // Copies each server entry into a new QDFriend: avatar becomes the
                            // icon and intro becomes the note, while the other fields map by name.
                            for (QDFriendModel.ListBean item : list) {
                                QDFriend friend = new QDFriend();
                                friend.setId(item.getId());
                                friend.setName(item.getName());
                                friend.setIcon(item.getAvatar());
                                friend.setNote(item.getIntro());
                                friend.setNameSP(item.getNameSP());
                                friend.setNameAP(item.getNameAP());
                                friend.setIsTop(item.getIsTop());
                                friend.setNickName(item.getNickname());
                                friend.setMobile(item.getMobile());

                                friendList.add(friend);
                            }
                            // Deleting before inserting makes friends removed on the server
                            // disappear locally; an empty list from the server leaves the table
                            // empty.
                            QDFriendHelper.deleteTable();
                            QDFriendHelper.insertFriendList(friendList);
                            QDLoginCallBackManager.getInstance().onFetchFriend(true, "");
                        } else {
                            QDLoginCallBackManager.getInstance().onFetchFriend(false, baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        QDLoginCallBackManager.getInstance().onFetchFriend(false, e.toString());
                    }
                });
    }

    /**
     * Sends an invitation from the logged-in user, with that user's id and user name, to userId,
     * together with the given name and note. Success only means the server accepted the
     * invitation; nothing is stored locally.
     */
    public void inviteFriend(String userId, String name, String note, final QDResultCallBack cb) {
        service.inviteFriend(QDIMClient.getInstance().getLoginInfo().getUserID(),
                QDIMClient.getInstance().getLoginManager().getLoginInfo().getUserName(),
                userId,
                name,
                note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            cb.onSuccess(true);
                        } else {
                            cb.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        cb.onError(e.toString());
                    }
                });
    }

    /**
     * The local friend row is removed only after the server reports status 1. The caller is then
     * told of success before listeners get friendRelationChange(null, false).
     */
    public void deleteFriend(final String userId, final QDResultCallBack cb) {
        service.deleteFriend(QDIMClient.getInstance().getLoginInfo().getUserID(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            QDFriendHelper.deleteFriend(userId);
                            cb.onSuccess(true);

                            QDFriendCallBackManager.getInstance().friendRelationChange(null, false);
                        } else {
                            cb.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        cb.onError(e.toString());
                    }
                });
    }

    /**
     * Answers an invitation from user: user's id is sent as the inviter and the logged-in id as
     * the invitee. On status 1 the caller is told first, then the stored invite and the listeners
     * receive replyStatus, and only a reply of 1 also stores the new friend taken from the
     * response.
     */
    public void replyFriendInvite(final QDUser user, final int replyStatus, final QDResultCallBack cb) {
        service.replyFriendInvite(user.getId(), QDIMClient.getInstance().getLoginInfo().getUserID(), replyStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            cb.onSuccess(true);
                            QDFriendInviteHelper.setInviteReply(user.getId(),replyStatus);
                            QDFriendCallBackManager.getInstance().inviteStatusChange(user.getId(), replyStatus);

                            // For an accepted invite the data is read as a JSON array, and only
                            // its first object becomes the friend; any further objects are
                            // ignored.
                            if (replyStatus == 1){
                                JsonArray data = (JsonArray) baseEntity.getData();

                                List<JsonObject> list = QDGson.getGson().fromJson(data.toString(), new TypeToken<List<JsonObject>>() {
                                }.getType());

                                JsonObject item = list.get(0);

                                QDFriend friend = new QDFriend();
                                friend.setId(item.get("id").getAsString());
                                friend.setName(item.get("name").getAsString());
                                friend.setIcon(item.get("avatar").getAsString());
                                friend.setNote(item.get("intro").getAsString());
                                friend.setNameSP(item.get("py_first").getAsString());
                                friend.setNameAP(item.get("py_full").getAsString());

                                // Falls back to the name when the server sends no nickname, so the
                                // stored nickname is set either way.
                                if (item.has("nickname")){
                                    friend.setNickName(item.get("nickname").getAsString());
                                }else {
                                    friend.setNickName(item.get("name").getAsString());
                                }

                                friend.setMobile(item.get("mobile").getAsString());
                                QDFriendHelper.insertFriend(friend);
                            }
                        } else {
                            cb.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        cb.onError(e.toString());
                    }
                });
    }

    /**
     * Adds a contact by sending its id and name along with the logged-in user's id and user name;
     * the local tables are not touched.
     */
    public void addLinkman(final String userId, final String name, final QDResultCallBack cb) {
        service.addLinkMan(QDIMClient.getInstance().getLoginInfo().getUserID(),
                QDIMClient.getInstance().getLoginInfo().getUserName(),
                userId,
                name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            cb.onSuccess(true);
                        } else {
                            cb.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        cb.onError(e.toString());
                    }
                });
    }

    /**
     * Sends only the contact id along with the logged-in user's id and user name, unlike
     * addLinkman, which also sends a name; nothing is stored locally.
     */
    public void addLinkmen(String linkmanId, final QDResultCallBack cb) {
        service.addLinkmen(QDIMClient.getInstance().getLoginInfo().getUserID(),
                QDIMClient.getInstance().getLoginInfo().getUserName(),
                linkmanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            cb.onSuccess(true);
                        } else {
                            cb.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        cb.onError(e.toString());
                    }
                });
    }

    /**
     * Removes the contact on the server only; no local table changes here.
     */
    public void deleteLinkman(String userId, final QDResultCallBack cb) {
        service.deleteLinkMan(QDIMClient.getInstance().getLoginInfo().getUserID(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            cb.onSuccess(true);
                        } else {
                            cb.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        cb.onError(e.toString());
                    }
                });
    }

    /**
     * Searches by keyword alone, without the login id, and passes the parsed QDSearchModel to
     * onSuccess instead of true.
     */
    public void searchFriend(String keyword, final QDResultCallBack cb) {
        service.searchFriend(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() == 1) {
                            JsonObject data = (JsonObject) baseEntity.getData();

                            QDSearchModel model = QDGson.getGson().fromJson(data.toString(), QDSearchModel.class);
                            cb.onSuccess(model);
                        } else {
                            cb.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        cb.onError(e.toString());
                    }
                });
    }
}
