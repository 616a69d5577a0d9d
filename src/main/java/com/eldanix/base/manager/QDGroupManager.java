/*
 * Performs group operations against a server and keeps local group and member tables in step with
 * the results. Each operation method sends one request through the shared QDGroupService on an IO
 * thread and handles the QDBaseEntity reply on the Android main thread. Status 1 counts as
 * success. Any other status sends the server message to onError, and a transport failure sends the
 * exception's toString(). On success, many operations first write the change through QDGroupHelper
 * or QDGroupMemberHelper, then notify the caller's QDResultCallBack and the shared
 * QDGroupCallBackManager listeners. getInstance() must run before any operation, because it is
 * what builds the static service the operations call.
 */
package com.eldanix.base.manager;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.http.QDGroupService;
import com.eldanix.base.http.QDHttpUtil;
import com.eldanix.base.http.model.QDBaseEntity;
import com.eldanix.base.http.model.QDBaseObserver;
import com.eldanix.base.manager.listener.QDConversationCallBackManager;
import com.eldanix.base.manager.listener.QDGroupCallBackManager;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.gd.QDGroupFileModel;
import com.eldanix.base.model.gd.QDGroupInfoModel;
import com.eldanix.base.model.gd.QDGroupMemberModel;
import com.eldanix.base.model.gd.QDGroupModel;
import com.eldanix.base.model.gd.QDGroupNoticeModel;
import com.eldanix.base.util.QDGson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances carry no fields of their own: the manager and the service both live in static fields,
 * so every caller shares one service object until reset() clears it.
 */
public class QDGroupManager {
    /**
     * Created on the first getInstance() call and set back to null by reset().
     */
    private static QDGroupManager manager = null;
    /**
     * Retrofit proxy for the group endpoints. Every operation calls it directly, so it has to be
     * built by getInstance() first.
     */
    private static QDGroupService service = null;

    /**
     * Works in three ordered steps, each run only when its target is still null. It creates the
     * manager, makes sure QDHttpUtil has a Retrofit instance, and then creates the service from
     * that Retrofit. The Retrofit step must come before service creation, because create() is
     * called on getRetrofit()'s result. Repeated calls return the same manager and reuse the same
     * service.
     */
    public static QDGroupManager getInstance() {
        if (manager == null) {
            manager = new QDGroupManager();
        }
        if (QDHttpUtil.getInstance().getRetrofit() == null) {
            QDHttpUtil.getInstance().init();
        }
        if (service == null) {
            service = QDHttpUtil.getInstance().getRetrofit().create(QDGroupService.class);
        }
        return manager;
    }

    /**
     * Clears both statics, so the next getInstance() builds a new manager and a new service from
     * whatever Retrofit QDHttpUtil holds at that time. The service is static and shared, so call
     * getInstance() again before running any further operation.
     */
    public void reset() {
        service = null;
        manager = null;
    }

    /**
     * Fetches every group of the logged-in user. The result goes to
     * QDLoginCallBackManager.onFetchGroup rather than to a caller callback, with an empty message
     * on success.
     */
    public void fetchGroups() {
        // The local group table is replaced only on a successful answer; a failed request or an
        // error status keeps the cached groups.
        service.getAllGroups(QDIMClient.getInstance().getLoginInfo().getUserID(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        int status = baseEntity.getStatus();// 1是成功
                        if (status != 1) {//错误
                            QDLoginCallBackManager.getInstance().onFetchGroup(false, baseEntity.getMsg());
                        } else {
                            JsonObject object = (JsonObject) baseEntity.getData();
                            // The data object is turned back into a string and parsed as
                            // QDGroupInfoModel, whose list holds one entry per group.
                            List<QDGroupInfoModel.ListBean> list = QDGson.getGson()
                                    .fromJson(object.toString(), QDGroupInfoModel.class).getList();
                            int size = list.size();
                            List<QDGroup> groupList = new ArrayList<>();
                            // Each server entry becomes a QDGroup through createGroup(ListBean).
                            // An empty list still goes through the delete and insert below, which
                            // leaves the group table empty.
                            for (int i = 0; i < size; i++) {//群
                                QDGroup group = createGroup(list.get(i));
                                groupList.add(group);
                            }
                            // The delete runs before the insert, so the table is rebuilt from this
                            // reply alone and groups missing from it do not stay behind. Swapping
                            // the two calls would wipe the groups just inserted.
                            QDGroupHelper.deleteGroupTable();
                            QDGroupHelper.insertGroupList(groupList);
                            // The listener is told only after the table has been rewritten, so it
                            // can read the fresh groups from the database.
                            QDLoginCallBackManager.getInstance().onFetchGroup(true, "");
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        QDLoginCallBackManager.getInstance().onFetchGroup(false, e.toString());
                    }
                });
    }

    /**
     * Copies a server entry into a database entity field by field. intro goes to desc, userLimit
     * to limit, userCount to count, avatar to icon, and the creater id and name to owner id and
     * name. No value is defaulted here.
     */
    private static QDGroup createGroup(QDGroupInfoModel.ListBean datasBean) {
        QDGroup group = new QDGroup();
        group.setId(datasBean.getId());
        group.setName(datasBean.getName());
        group.setDesc(datasBean.getIntro());
        group.setLimit(datasBean.getUserLimit());
        group.setCount(datasBean.getUserCount());
        group.setIcon(datasBean.getAvatar());
        group.setNameSP(datasBean.getNameSP());
        group.setNameAP(datasBean.getNameAP());
        group.setType(datasBean.getType());
        group.setOwnerId(datasBean.getCreaterId());
        group.setOwnerName(datasBean.getCreaterName());
        group.setCreateDate(datasBean.getCreateTime());
        group.setNotice(datasBean.getNotice());
        group.setNotifyType(datasBean.getNotifyType());
        group.setFlag(datasBean.getFlag());
        return group;
    }

    /**
     * Creates a group from a name, a description and a users string, sending the logged-in user's
     * id as the creator. On success, the reply's group and member list are stored locally through
     * createGroupAndMember, and then the callback receives the new group's id.
     */
    public void createGroup(String name, String desc, String users, QDResultCallBack callBack) {
        service.createGroup(name, QDIMClient.getInstance().getLoginInfo().getUserID(), desc, users)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//创建成功
                            JsonObject object = (JsonObject) baseEntity.getData();
                            String jsonRes = object.toString();
                            QDGroupModel model = QDGson.getGson().fromJson(jsonRes, QDGroupModel.class);
                            // The local rows and the groupChange notification are written before
                            // onSuccess, so a caller can look up the group as soon as it receives
                            // the id.
                            createGroupAndMember(model);
                            callBack.onSuccess(model.getId());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 建群
     *
     * @param params   网络参数
     * @param callBack 回调
     */
    public void createGroup(Map<String, Object> params, QDResultCallBack callBack) {
        // Follows the same flow as the name/desc/users overload, except that the caller supplies
        // the whole request as a parameter map.
        service.createGroup(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//创建成功
                            JsonObject object = (JsonObject) baseEntity.getData();
                            QDGroupModel model = QDGson.getGson().fromJson(object.toString(), QDGroupModel.class);
                            createGroupAndMember(model);
                            callBack.onSuccess(model.getId());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * Builds the local group row and member rows from a creation reply, inserts the group first
     * and then the members, and fires groupChange last.
     */
    private void createGroupAndMember(QDGroupModel model) {
        List<QDGroupModel.UsersBean> users = model.getUsers();
        QDGroup group = new QDGroup();
        group.setId(model.getId());
        group.setName(model.getName());
        group.setDesc(model.getIntro());
        group.setLimit(model.getUserLimit());
        // The count comes from the size of the returned users list, not from a server count field;
        // for example, three users give a count of 3.
        group.setCount(users.size());
        group.setIcon(model.getAvatar());
        group.setNameSP(model.getNameSP());
        group.setNameAP(model.getNameAP());
        group.setType(model.getType());
        // The owner id and name are taken from the current login info rather than from the reply,
        // because the creator is the logged-in user.
        group.setOwnerId(QDIMClient.getInstance().getLoginInfo().getUserID());
        group.setOwnerName(QDIMClient.getInstance().getLoginInfo().getUserName());
        group.setCreateDate(model.getCreateTime());
        // A new group starts with notify type 1 locally.
        group.setNotifyType(1);
        QDGroupHelper.insertGroup(group);
        List<QDGroupMember> members = new ArrayList<>();
        for (QDGroupModel.UsersBean bean : users) {
            QDGroupMember member = new QDGroupMember();
            member.setUid(bean.getId());
            member.setName(bean.getName());
            member.setIcon(bean.getAvatar());
            member.setRole(bean.getRole());
            member.setMute(bean.getMute());
            member.setNotifyType(bean.getNotifyType());
            String nickName = bean.getNickname();
            // When the group nickname is empty or null, the member's plain name is used instead,
            // the same fallback initGroupMember applies. The extension fields are not copied in
            // this loop.
            if (TextUtils.isEmpty(nickName)) {
                member.setNickName(bean.getName());
            } else {
                member.setNickName(nickName);
            }
            member.setGroupName(model.getName());
            member.setGroupId(model.getId());
            members.add(member);
        }
        QDGroupMemberHelper.insertGroupMembers(members);
        // This call and exitGroup pass false as the third argument, while deleteGroup passes true.
        QDGroupCallBackManager.getInstance().groupChange(group.getId(), group, false);
    }

    /**
     * Deletes the group on the server. On success, the local group row is removed, group listeners
     * are sent a null group with the flag true, and conversation listeners are asked to drop the
     * group's conversation, all before the caller receives true.
     */
    public void deleteGroup(String groupId, QDResultCallBack callBack) {
        service.deleteGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//删除群成功
                            QDGroupHelper.deleteGroupById(groupId);
                            QDGroupCallBackManager.getInstance().groupChange(groupId, null, true);
                            QDConversationCallBackManager.getInstance().removeConversation(groupId);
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
     * Removes the logged-in user from the group. The local cleanup matches deleteGroup, except
     * that groupChange receives false instead of true.
     */
    public void exitGroup(String groupId, QDResultCallBack callBack) {
        service.exitGroup(QDIMClient.getInstance().getLoginInfo().getUserID(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//退出群成功
                            QDGroupHelper.deleteGroupById(groupId);
                            QDGroupCallBackManager.getInstance().groupChange(groupId, null, false);
                            QDConversationCallBackManager.getInstance().removeConversation(groupId);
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
     * Only the member list and the group name are taken from the reply. Each user becomes a stored
     * QDGroupMember, and the same list goes to onSuccess; the local group row itself is not
     * updated.
     */
    public void getGroupInfo(String groupId, QDResultCallBack callBack) {
        service.getGroupInfo(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {
                            List<QDGroupMember> members = new ArrayList<>();
                            JsonObject object = (JsonObject) baseEntity.getData();
                            QDGroupMemberModel model = QDGson.getGson().fromJson(object.toString(), QDGroupMemberModel.class);
                            List<QDGroupMemberModel.UsersBean> users = model.getUsers();
                            for (QDGroupMemberModel.UsersBean usersBean : users) {
                                // Entries whose id is empty or null are skipped, so they reach
                                // neither the database nor the callback. For example, three users
                                // with one blank id yield a two-element list.
                                if (TextUtils.isEmpty(usersBean.getId())) continue;
                                QDGroupMember member = initGroupMember(usersBean);
                                // The group id comes from the argument, not the reply. It is set
                                // here because initGroupMember leaves both group fields unset.
                                member.setGroupId(groupId);
                                member.setGroupName(model.getName());
                                members.add(member);
                            }
                            QDGroupMemberHelper.insertGroupMembers(members);
                            callBack.onSuccess(members);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * Copies a member entry into a database entity. It falls back to the plain name when the
     * nickname is empty or null, so the nickname is blank only if the name is too. Unlike the loop
     * in createGroupAndMember, it also copies the five extension fields. groupId and groupName are
     * left for the caller to set.
     */
    private static QDGroupMember initGroupMember(QDGroupMemberModel.UsersBean bean) {
        QDGroupMember member = new QDGroupMember();
        member.setUid(bean.getId());
        member.setName(bean.getName());
        member.setIcon(bean.getAvatar());
        member.setRole(bean.getRole());
        member.setMute(bean.getMute());
        member.setNotifyType(bean.getNotifyType());
        String nickName = bean.getNickname();
        if (TextUtils.isEmpty(nickName)) {
            member.setNickName(bean.getName());
        } else {
            member.setNickName(nickName);
        }
        member.setExtData1(bean.getExtData1());
        member.setExtData2(bean.getExtData2());
        member.setExtData3(bean.getExtData3());
        member.setExtData4(bean.getExtData4());
        member.setExtData5(bean.getExtData5());
        return member;
    }

    /**
     * Only each member's uid and name are sent, as a JSON array with one object per member
     * carrying user_id and name keys; two members give a two-element array. No other field of the
     * passed members is sent.
     */
    public void addMember(String groupId, List<QDGroupMember> members, QDResultCallBack callBack) {
        List<Map<String, String>> list = new ArrayList<>();
        for (QDGroupMember member : members) {
            Map<String, String> userMap = new HashMap<>();
            userMap.put("user_id", member.getUid());
            userMap.put("name", member.getName());
            list.add(userMap);
        }
        String users = QDGson.getGson().toJson(list);
        service.addMember(groupId, users)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//添加群成员成功
                            // The caller's own member objects are inserted unchanged, so the
                            // stored rows hold exactly the fields the caller filled in, including
                            // any group id.
                            QDGroupMemberHelper.insertGroupMembers(members);
                            // onSuccess runs before the listeners receive the same members.
                            // delMember, updateGroupInfo and the other member updates use the same
                            // order.
                            callBack.onSuccess(true);
                            QDGroupCallBackManager.getInstance().addMembers(groupId, members);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * uids is sent to the server as given. Only after success is it split locally to delete each
     * member row and notify listeners.
     */
    public void delMember(String groupId, String uids, QDResultCallBack callBack) {
        service.delMember(groupId, uids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//删除群成员成功
                            // Splits on commas with no trimming. "a,b" gives two ids, "a, b" gives
                            // "a" and " b", and a trailing comma adds no extra element, because
                            // split drops trailing empty strings.
                            String[] strings = uids.split(",");
                            // Arrays.asList wraps the same array as a fixed-size list for the
                            // listener, so the list cannot grow or shrink.
                            List<String> list = Arrays.asList(strings);
                            for (String str : strings) {
                                QDGroupMemberHelper.deleteMember(groupId, str);
                            }
                            callBack.onSuccess(true);
                            QDGroupCallBackManager.getInstance().removeMembers(groupId, list);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 更新群信息(name,desc,avatar)
     *
     * @param groupId  群ID
     * @param params   参数
     * @param callBack 回调
     */
    public void updateGroupInfo(String groupId, Map<String, String> params, QDResultCallBack callBack) {
        service.updateGroupInfo(groupId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//修改群信息成功
                            // The group is read from the local table and patched with the
                            // submitted values, not with reply data. getGroupById has to find a
                            // row, since the setters below are called directly on its result.
                            QDGroup group = QDGroupHelper.getGroupById(groupId);
                            Set<Map.Entry<String, String>> entries = params.entrySet();
                            for (Map.Entry<String, String> entry : entries) {
                                String key = entry.getKey();
                                // Keys are matched ignoring case. name and avatar go to their own
                                // fields, and every other key is written to desc. For example,
                                // Name=A plus intro=B sets the name to A and the description to B.
                                // If several other keys are present, the last one iterated wins.
                                if (key.equalsIgnoreCase("name")) {//名字
                                    group.setName(params.get(key));
                                } else if (key.equalsIgnoreCase("avatar")) {//头像
                                    group.setIcon(params.get(key));
                                } else {
                                    group.setDesc(params.get(key));
                                }
                            }
                            // The row is saved before onSuccess, and the listeners then receive
                            // the same patched object.
                            QDGroupHelper.updateGroup(group);
                            callBack.onSuccess(true);
                            QDGroupCallBackManager.getInstance().updateGroupInfo(groupId, group);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 修改群成员昵称(群内的昵称)
     *
     * @param groupId  群ID
     * @param nickName 昵称
     * @param callBack 回调
     */
    public void updateNickName(String groupId, final String nickName, QDResultCallBack callBack) {
        // The user id for the request is read through getLoginManager().getLoginInfo(). The
        // success path reads it through getLoginInfo().
        service.updateNickName(groupId,
                QDIMClient.getInstance().getLoginManager().getLoginInfo().getUserID(),
                nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//修改群成员昵称成功
                            String name = nickName;
                            // An empty nickname is sent to the server unchanged, but locally the
                            // account name is stored in its place. For example, nickName "" stores
                            // the login user name, both in the database and in the listener call.
                            if (TextUtils.isEmpty(nickName)) {
                                name = QDIMClient.getInstance().getLoginInfo().getUserName();
                            }
                            QDGroupMemberHelper.updateNickName(groupId,
                                    QDIMClient.getInstance().getLoginInfo().getUserID(),
                                    name);
                            callBack.onSuccess(true);
                            QDGroupCallBackManager.getInstance().updateNickName(groupId,
                                    QDIMClient.getInstance().getLoginInfo().getUserID(),
                                    name);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 设置管理员
     *
     * @param groupId  群ID
     * @param uid      群成员ID
     * @param role     群角色 1管理员 2群主 0普通成员
     * @param callBack 回调
     */
    public void setManager(String groupId, String uid, final int role, QDResultCallBack callBack) {
        service.setManager(groupId, uid, role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//设置管理员成功
                            QDGroupMemberHelper.updateMemberRole(groupId, uid, role);
                            // The result joins uid and role with a comma; uid u7 with role 1 gives
                            // "u7,1".
                            String result = uid + "," + role;
                            callBack.onSuccess(result);
                            // Listeners get only a boolean: role 1 maps to true, and every other
                            // role, 2 included, maps to false. The database row already holds the
                            // exact role.
                            if (role == 1) {
                                QDGroupCallBackManager.getInstance().setManager(groupId, uid, true);
                            } else {
                                QDGroupCallBackManager.getInstance().setManager(groupId, uid, false);
                            }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 转让群主
     *
     * @param groupId  群ID
     * @param uid      群成员ID
     * @param callBack 回调
     */
    public void changeOwner(String groupId, String uid, QDResultCallBack callBack) {
        service.changeOwner(groupId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//转让成功
                            // Locally, the current user is demoted to role 0 and uid is promoted
                            // to role 2, then the group's ownerId is rewritten. The local group
                            // row must exist, because setOwnerId is called directly on the lookup
                            // result. ownerName is left unchanged.
                            QDGroupMemberHelper.updateMemberRole(groupId, QDIMClient.getInstance().getLoginInfo().getUserID(), 0);
                            QDGroupMemberHelper.updateMemberRole(groupId, uid, 2);
                            QDGroup group = QDGroupHelper.getGroupById(groupId);
                            group.setOwnerId(uid);
                            QDGroupHelper.updateGroup(group);
                            // onSuccess receives the new owner's id.
                            callBack.onSuccess(uid);
                            QDGroupCallBackManager.getInstance().changeOwner(groupId, uid);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 设置群通知类型
     *
     * @param groupId    群ID
     * @param notifyType 通知类型
     * @param callBack   回调
     */
    public void setGroupNotifyType(String groupId,final int notifyType, QDResultCallBack callBack) {
        // The user id comes from QDClient, not QDIMClient. Nothing local is changed on success,
        // and the caller just receives true.
        service.setNotifyType(QDClient.getInstance().getLoginInfo().getUserID(),
                groupId,
                notifyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {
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
     * 发布群公告
     *
     * @param groupId  群ID
     * @param notice   公告内容
     * @param callBack 回调
     */
    public void issueNotice(String groupId, String notice, QDResultCallBack callBack) {
        service.issueNotice(groupId, notice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {
                            JsonObject object = (JsonObject) baseEntity.getData();
                            // The reply's data must hold an id field. Its string value, the new
                            // notice's id, goes to onSuccess.
                            callBack.onSuccess(object.get("id").getAsString());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 获取群文件
     *
     * @param groupId  群ID
     * @param parentId 目录id
     * @param page     页码
     * @param pageSize 每页数量
     * @param sort     排序字段
     * @param callBack 回调
     */
    public void getGroupFiles(String groupId, String parentId, int page, int pageSize, int sort, QDResultCallBack callBack) {
        // Parses the data as QDGroupFileModel and hands only its list to onSuccess. Nothing is
        // cached locally, and the paging and sort arguments are passed through unchanged.
        service.getGroupFiles(groupId, parentId, page, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {
                            JsonObject object = (JsonObject) baseEntity.getData();
                            QDGroupFileModel model = QDGson.getGson().fromJson(object.toString(), QDGroupFileModel.class);
                            callBack.onSuccess(model.getList());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    public void deleteGroupFile(String groupId, String ids, final QDResultCallBack callBack) {
        // ids is sent unchanged. No local state is touched, and success is reported as true.
        service.deleteGroupFile(groupId, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {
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
     * 全体禁言
     *
     * @param groupId  群ID
     * @param isBanned 禁言状态
     * @param callBack 回调
     */
    public void setGroupBanned(String groupId, int isBanned, QDResultCallBack callBack) {
        // Only the server state changes; neither the group nor the member rows are updated here.
        service.setGroupBanned(groupId, isBanned)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {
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
     * 禁言群成员
     *
     * @param groupId  群ID
     * @param uid      群成员ID
     * @param isMute   禁言状态
     * @param callBack 回调
     */
    public void setMemberBanned(final String groupId, final String uid,
                                final int isMute, final QDResultCallBack callBack) {
        service.setMemberBanned(groupId, uid, isMute)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        // The test is written the other way round from the other methods, with the
                        // same result. Status 1 stores the new mute value locally and reports an
                        // empty string, and any other status reports the server message.
                        if (baseEntity.getStatus() == 1) {//禁言成功
                            QDGroupMemberHelper.updateMemberMute(groupId, uid, isMute);
                            callBack.onSuccess("");
                        } else {//禁言失败
                            callBack.onError(baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 从服务端获取群公告
     *
     * @param groupId  群ID
     * @param callBack 回调
     */
    public void getGroupNotices(String groupId, QDResultCallBack callBack) {
        service.getGroupNotices(groupId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//获取成功
                            JsonObject jsonObject = (JsonObject) baseEntity.getData();
                            // Notices are read from the list array inside data, so the reply must
                            // contain that key as an array for getAsJsonArray() to succeed.
                            JsonArray jsonArray = jsonObject.get("list").getAsJsonArray();
                            // The anonymous TypeToken subclass keeps the List<QDGroupNoticeModel>
                            // element type at runtime. A plain List class would lose it to
                            // erasure, and Gson would not know the element type.
                            Type type = new TypeToken<List<QDGroupNoticeModel>>() {
                            }.getType();
                            List<QDGroupNoticeModel> models = QDGson.getGson().fromJson(jsonArray, type);
                            callBack.onSuccess(models);
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        callBack.onError(e.toString());
                    }
                });
    }

    /**
     * 删除群公告
     *
     * @param groupId  群ID
     * @param logId    公告ID
     * @param callBack 回调
     */
    public void deleteGroupNotice(String groupId, String logId, QDResultCallBack callBack) {
        // logId is sent unchanged. Nothing local changes, and success is reported as true.
        service.deleteGroupNotice(groupId, logId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//删除成功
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
     * 更新群成员信息
     *
     * @param groupId  群ID
     * @param uid      群成员ID
     * @param params   参数
     * @param callBack 回调
     */
    public void updateMemberInfo(final String groupId, final String uid,
                                 Map<String, Object> params, final QDResultCallBack callBack) {
        // Sends any fields for one member, then rebuilds that member from the reply data and
        // stores it. The saved row therefore follows the server's reply rather than the submitted
        // map. No group listener is notified.
        service.updateMemberInfo(groupId, uid, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QDBaseObserver<QDBaseEntity>() {
                    @Override
                    protected void onHandleSuccess(QDBaseEntity baseEntity) {
                        if (baseEntity.getStatus() != 1) {//错误
                            callBack.onError(baseEntity.getMsg());
                        } else {//修改群成员信息成功
                            JsonObject jsonObject = (JsonObject) baseEntity.getData();
                            // initMember reads every field from the reply, so the stored row
                            // replaces the member's previous values as a whole.
                            QDGroupMember member = initMember(groupId, jsonObject);
                            QDGroupMemberHelper.insertGroupMember(member);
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
     * Reads the member by JSON key from the raw reply: id, name, avatar, role, is_mute,
     * notify_type, nickname and extdata1 through extdata5. Each key must be present and non-null,
     * because getAsString and getAsInt are called directly on get()'s result.
     */
    private QDGroupMember initMember(final String groupId, JsonObject object) {
        QDGroupMember member = new QDGroupMember();
        member.setGroupId(groupId);
        member.setUid(object.get("id").getAsString());
        member.setName(object.get("name").getAsString());
        member.setIcon(object.get("avatar").getAsString());
        member.setRole(object.get("role").getAsInt());
        member.setMute(object.get("is_mute").getAsInt());
        member.setNotifyType(object.get("notify_type").getAsInt());
        String nickName = object.get("nickname").getAsString();
        // The fallback reads the name already set on the member, so the name has to be assigned
        // above this check.
        if (TextUtils.isEmpty(nickName)) {
            member.setNickName(member.getName());
        } else {
            member.setNickName(nickName);
        }
        member.setExtData1(object.get("extdata1").getAsString());
        member.setExtData2(object.get("extdata2").getAsString());
        member.setExtData3(object.get("extdata3").getAsString());
        member.setExtData4(object.get("extdata4").getAsString());
        member.setExtData5(object.get("extdata5").getAsString());
        return member;
    }
}
