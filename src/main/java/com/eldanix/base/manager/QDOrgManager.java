/*
 * Drives organization sync for the logged-in session as a chain of requests and replies.
 * getEntireOrg asks for the org tree; its reply stores a sync ID and asks for org users; that
 * reply stores its own sync ID, may fetch the current user's details, and asks for bad words; the
 * bad-word reply reloads the word list and signals login completion. Sync IDs are stored per user
 * ID, SSID and a type number (0 tree, 1 users, 2 bad words), so each stage reads and writes its
 * own slot. process routes incoming responses and outgoing requests by command code and returns a
 * per-code flag.
 */
package com.eldanix.base.manager;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.command.QDBaseCommand;
import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.request.QDRequestGAO;
import com.eldanix.base.command.request.QDRequestGBW;
import com.eldanix.base.command.request.QDRequestGOI;
import com.eldanix.base.command.request.QDRequestGOM;
import com.eldanix.base.command.request.QDRequestGOUI;
import com.eldanix.base.command.request.QDRequestGUI;
import com.eldanix.base.command.request.QDRequestPWD;
import com.eldanix.base.command.request.param.QDParamsGAO;
import com.eldanix.base.command.request.param.QDParamsGOI;
import com.eldanix.base.command.request.param.QDParamsGOM;
import com.eldanix.base.command.request.param.QDParamsGOUI;
import com.eldanix.base.command.request.param.QDParamsGUI;
import com.eldanix.base.command.request.param.QDParamsPWD;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.command.response.QDResponseGOI;
import com.eldanix.base.command.response.QDResponseGOM;
import com.eldanix.base.command.response.QDResponseGUI;
import com.eldanix.base.command.response.QDResponseGetApp;
import com.eldanix.base.command.response.QDResponseNTE_GAO;
import com.eldanix.base.command.response.QDResponseNTE_GBW;
import com.eldanix.base.command.response.QDResponseNTE_GOUI;
import com.eldanix.base.dao.QDSyncId;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDCompanyHelper;
import com.eldanix.base.databases.QDDeptHelper;
import com.eldanix.base.databases.QDFriendHelper;
import com.eldanix.base.databases.QDRelationHelper;
import com.eldanix.base.databases.QDSyncIdHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.interfaces.QIOrganization;
import com.eldanix.base.interfaces.QIServiceListener;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.manager.listener.QDLoginOutCallBackManager;
import com.eldanix.base.manager.listener.QDUserInfoCallBackManager;
import com.eldanix.base.manager.listener.QDUserStatusCallBackManager;
import com.eldanix.base.util.QDBadWordUtil;
import com.eldanix.base.util.QDCmdCode;
import com.eldanix.base.util.QDLog;
import com.eldanix.base.util.QDStringUtil;
import com.eldanix.base.util.encrypt.QDAES256;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QDOrgManager extends QDBaseManager implements QIOrganization {
	public static final String TAG = "QDOrgManager";
	/**
	 * Set true when getEntireOrg sends its request and set false in onGetEntireOrg, which runs on
	 * the worker thread, so readers on other threads see it change from there.
	 */
	private boolean isUpdatingOrg;
	private boolean isUpdatingUserInfo;

	public boolean isUpdatingOrg() {
		return isUpdatingOrg;
	}

	public boolean isUpdatingUserInfo() {
		return isUpdatingUserInfo;
	}

	/**
	 * One worker thread runs the NTE_GOUI, NTE_GAO and NTF_GBW handlers one at a time, in the
	 * order process receives them, so their sync-ID inserts and database writes never overlap each
	 * other.
	 */
	private ExecutorService singleTreadPool = Executors.newSingleThreadExecutor();

	public QDOrgManager(QIServiceListener serviceListener, Context context) {
		super(serviceListener, context);
	}

	// 获取服务器人员和部门
	public void getEntireOrg() {
		
		QDCompanyHelper.loginOut();
		QDDeptHelper.loginOut();
		isUpdatingOrg = true;

		String ssid = QDIMClient.getInstance().getLoginInfo().getSSID();
		String userId = QDIMClient.getInstance().getLoginInfo().getUserID();
		QDParamsGAO params = new QDParamsGAO();
		params.setnFlag("0");
		// Slot type 0 holds the org-tree sync ID; onGetEntireOrg overwrites it from each reply, so
		// the next call continues from there.
		String syncId = QDSyncIdHelper.getSyncId(userId, ssid, 0);

		params.setSyncID(syncId);
		// Sends the IDs of every department stored locally together with the sync ID.
		params.setGroupIDs(QDDeptHelper.loadAllDeptIds());
		sendRequest(new QDRequestGAO(params));
	}

	public void getBadWords(){
		String ssid = QDIMClient.getInstance().getLoginInfo().getSSID();
		String userId = QDIMClient.getInstance().getLoginInfo().getUserID();
		// Slot type 2 is the bad-word sync ID, written back by the NTF_GBW handler in process.
		String syncId = QDSyncIdHelper.getSyncId(userId, ssid, 2);
		sendRequest(new QDRequestGBW(syncId));
	}

	public void exit() {
		// reset has an empty body, so exit changes no state in this class.
		reset();
	}

	/**
	 * 通过组织机构ID 得到子组织信息
	 * 
	 * @param orgID
	 *            : 机构 ID
	 * @param ssid
	 *            :
	 */
	public void getChildrenByOrgID(String orgID, String ssid) {
		QDParamsGOM params = new QDParamsGOM();
		params.setFlag("0");
		params.setParentID(orgID);
		params.setSsid(ssid);
		// The COMMAND_GOM reply reaches onGetChildren through process and is passed to
		// serviceListener unchanged.
		sendRequest(new QDRequestGOM(params));
	}

	/**
	 * 通过组织机构ID得到该组织机构详细信息
	 * 
	 * @param orgID
	 * @param ssid
	 */
	public void getOrgByID(String orgID, String ssid) {
		QDParamsGOI params = new QDParamsGOI();
		params.setOrgID(orgID);
		params.setSsid(ssid);
		// The COMMAND_GOI reply is handed to serviceListener through onGetOrgByID.
		sendRequest(new QDRequestGOI(params));
	}

	/*****
	 * 获取组织人员信息
	 */
	public void getOrgAllUserInfo(String orgType, String syncId) {
		QDParamsGOUI params = new QDParamsGOUI();
		params.setOrgType(orgType);
		params.setFlag("0");
		// A syncId of "0" asks for users from scratch; onGetEntireOrg passes "0" when the server
		// flag is "1" and the stored type 1 slot otherwise.
		params.setSyncid(syncId);
		sendRequest(new QDRequestGOUI(params));

	}

	public void fetchUserInfos(String userId, String infos) {
		QDParamsGUI params = new QDParamsGUI();
		params.setUserID(userId);
		params.setInfos(infos);
		sendRequest(new QDRequestGUI(params));
	}

	/**
	 * Holds only the latest modifyPwd caller; a second call before the reply replaces it, and it
	 * is not cleared after a result is reported.
	 */
	private QDResultCallBack callBack;

	// 修改密码
	public void modifyPwd(String oldPwd, String newPwd, QDResultCallBack callBack) {
		this.callBack = callBack;
		QDParamsPWD params = new QDParamsPWD();
		params.setEnType("2");

		// Both passwords go through QDAES256.encryptPwd, and enType is fixed at "2".
		params.setOldPwd(QDAES256.encryptPwd(oldPwd));
		params.setNewPwd(QDAES256.encryptPwd(newPwd));
		sendRequest(new QDRequestPWD(params));

	}

	@Override
	public boolean process(QDBaseCommand command) {
		if (command instanceof QDResponse) {
			QDResponse response = (QDResponse) command;
			short cmdCode = response.getCmdCode();
			switch (cmdCode) {
				case QDCmdCode.CMD_OGUA:
					onGetAppList(new QDResponseGetApp(response));
					return false;

				case QDCmdCode.COMMAND_GOM:
					onGetChildren(new QDResponseGOM(response));
					return true;

				case QDCmdCode.COMMAND_GOI:
					onGetOrgByID(new QDResponseGOI(response));
					return true;

				case QDCmdCode.COMMAND_NTE_GOUI:
					// NTE_GOUI and NTE_GAO are handled on the worker thread so process returns at
					// once; the typed wrapper is built inside the task from the captured response.
					singleTreadPool.execute(new Runnable() {
						@Override
						public void run() {
							onGetAllOrgUsers(new QDResponseNTE_GOUI(response));
						}
					});
					return true;

				case QDCmdCode.COMMAND_NTE_GAO:
					singleTreadPool.execute(new Runnable() {
						@Override
						public void run() {
							onGetEntireOrg(new QDResponseNTE_GAO(response));
						}
					});
					return true;
				//获取敏感词汇
				case QDCmdCode.COMMAND_NTF_GBW:
					singleTreadPool.execute(new Runnable() {
						@Override
						public void run() {
							// Last link of the sync chain: stores the new type 2 sync ID, reloads
							// the bad-word list, then reports login complete. process returns
							// false for this code.
							final QDResponseNTE_GBW re = new QDResponseNTE_GBW(response);
							String ssid = QDIMClient.getInstance().getLoginInfo().getSSID();
							String userId = QDIMClient.getInstance().getLoginInfo().getUserID();
							QDSyncId qdSyncId = new QDSyncId();
							qdSyncId.setSsid(ssid);
							qdSyncId.setUserId(userId);
							qdSyncId.setType(2);
							qdSyncId.setSysncId(re.getSyncId());
							QDSyncIdHelper.insert(qdSyncId);
							QDBadWordUtil.init();
							QDLoginCallBackManager.getInstance().onComplete();
						}
					});
					return false;
				case QDCmdCode.COMMAND_NTF_RU:
					// Param 1 carries the removed user's ID; a null ID skips all cleanup.
					// Otherwise the user, the friend entry and relation rows of types 3 and 2 with
					// that child are deleted, the company user count is recomputed and status
					// listeners are told.
					String UserID = response.getParam(1);
					if (UserID != null) {
						QDUserHelper.deleteUserById(UserID);
						QDFriendHelper.deleteFriend(UserID);
						QDRelationHelper.deleteRelationByChildIdAndType(UserID, 3);
						QDRelationHelper.deleteRelationByChildIdAndType(UserID, 2);
						QDDeptHelper.loginOut();
						QDCompanyHelper.statUserCount();
						QDUserStatusCallBackManager.getInstatnce().userDelete(UserID);
					}
					break;
				case QDCmdCode.COMMAND_GAO://切换账号
					// A failed GAO response logs the whole client out. The org data itself arrives
					// later as NTE_GAO.
					if (!response.isCollect()) {
						QDClient.getInstance().loginOut();
					}
					return true;
				case QDCmdCode.COMMAND_GUI:
					onFetchUserInfos(new QDResponseGUI(response));
					break;
				case QDCmdCode.COMMAND_GOUI:
					// No action here; user data is handled by the NTE_GOUI reply.
					return true;
				case QDCmdCode.COMMAND_PWD:
				case QDCmdCode.COMMAND_NTE_PLATFORM_USERPWD://修改密码结果
					// Both password codes report to the stored callback: onError with an empty
					// message on failure; on success the logout callback manager is notified
					// before the caller.
					if (!response.isCollect()) {
						if (callBack != null) {
							callBack.onError("");
						}
					}else {
						QDLoginOutCallBackManager.getInstance().onModifyPwd();//修改成功
						if (callBack != null) {
							callBack.onSuccess(true);
						}
					}
					break;
				case QDCmdCode.COMMAND_NTF_ORG:
					// A server org-change notice starts a full reload on the calling thread,
					// clearing company and department state again.
					getEntireOrg();
					break;
				case QDCmdCode.COMMAND_GBW:
					// Login completion fires here only when the bad-word request fails; otherwise
					// it fires from the NTF_GBW handler.
					if (!response.isCollect()) {
						QDLoginCallBackManager.getInstance().onComplete();
					}
					break;
			}
		} else if (command instanceof QDRequest) {
			QDRequest request = (QDRequest) command;
			// Outgoing org requests with these four codes return true; every other request falls
			// through to false.
			switch (request.getCmdCode()) {
				case QDCmdCode.COMMAND_GOM://获取组织
				case QDCmdCode.COMMAND_GOI:
				case QDCmdCode.COMMAND_GAO:
				case QDCmdCode.COMMAND_GOUI:
					return true;
			}
		}
		return false;
	}

	@Override
	public void onGetEntireOrg(QDResponseNTE_GAO response) {
		String ssid = QDIMClient.getInstance().getLoginInfo().getSSID();
		String userId = QDIMClient.getInstance().getLoginInfo().getUserID();
		// Cleared before the user request goes out, so isUpdatingOrg reads false while users are
		// still loading.
		isUpdatingOrg = false;
		QDSyncId qdSyncId = new QDSyncId();
		qdSyncId.setSsid(ssid);
		qdSyncId.setUserId(userId);
		qdSyncId.setType(0);
		qdSyncId.setSysncId(response.getSyncID());
		QDSyncIdHelper.insert(qdSyncId);
		// flag 为 1 时从头获取人员信息，否则按本地同步 ID 增量获取
		if ("1".equals(response.getFlag())) {
			getOrgAllUserInfo("0", "0");
		} else {
			// Incremental fetch resumes from the type 1 slot that onGetAllOrgUsers wrote on the
			// previous sync.
			getOrgAllUserInfo("0", QDSyncIdHelper.getSyncId(userId, ssid, 1));
		}
		QDLog.e(TAG, "end--------------------------------------- onGetEntireOrg ---");
		// Listeners hear that user loading has started only after the user request has been sent.
		QDLoginCallBackManager.getInstance().onLoadingUserInfo();
	}

	@Override
	public void onGetChildren(QDResponseGOM response) {
		serviceListener.onGetChildren(response);
	}

	@Override
	public void onGetOrgByID(QDResponseGOI response) {
		serviceListener.onGetOrgByID(response);
	}

	@Override
	public void onGetAppList(QDResponseGetApp res) {
	}

	@Override
	public void onGetAllOrgUsers(QDResponseNTE_GOUI response) {

		String ssid = QDIMClient.getInstance().getLoginInfo().getSSID();
		String userId = QDIMClient.getInstance().getLoginInfo().getUserID();

		QDSyncId qdSyncId = new QDSyncId();
		qdSyncId.setSsid(ssid);
		qdSyncId.setUserId(userId);
		qdSyncId.setType(1);
		// Saved before any follow-up request, so the next incremental user fetch starts from this
		// ID.
		qdSyncId.setSysncId(response.getSyncId());
		QDSyncIdHelper.insert(qdSyncId);

		if (response.isFetch()) {
			// Fetches every info field for the logged-in user, whose ID is read from QDClient
			// rather than QDIMClient; the COMMAND_GUI reply lands in onFetchUserInfos.
			fetchUserInfos(QDClient.getInstance().getLoginInfo().getUserID(), QDUser.TAG_ALL_INFOS);
		}
		QDLog.e(TAG, "end--------------------------------------- onGetAllOrgUsers ---");
		// Sent whether or not a user fetch was triggered, so the chain always moves on to bad
		// words.
		getBadWords();
	}

	@Override
	public void onFetchUserInfos(QDResponseGUI response) {
		// Incorrect responses are dropped without notifying user-info listeners.
		if (!response.isCorrect()) {
			return;
		}
		String userId = response.getUserID();
		// An existing user is updated in place; a missing one starts with only its ID, so fields
		// absent from infos keep their defaults.
		QDUser oldUser = QDUserHelper.getUserById(userId);
		if (oldUser == null) {
			oldUser = new QDUser();
			oldUser.setId(userId);
		}
		initUserInfo(oldUser, response.getInfos());
		QDUserInfoCallBackManager.getInstance().fetchUserInfo(userId);
	}

	private void initUserInfo(QDUser user, String infos) {
		// infos must parse to a JSON object; malformed text or a non-object top level throws here
		// and the user is not saved.
		JsonObject jsonObject = new JsonParser().parse(infos).getAsJsonObject();
		Iterator<String> ite = jsonObject.keySet().iterator();
		while (ite.hasNext()) {
			String key = ite.next();
			// Nested objects, arrays and JSON null are skipped; only string, number and boolean
			// values are copied.
			if (!jsonObject.get(key).isJsonPrimitive()) {
				continue;
			}
			String value = jsonObject.get(key).getAsString();
			// Keys match in any case, e.g. "py_first" becomes "PY_FIRST" and sets nameSP; unknown
			// keys are ignored.
			switch (key.toUpperCase(Locale.ROOT)) {
				case "LOGIN":
					user.setAccount(value);
					break;
				case "TITLE":
					user.setJob(value);
					break;
				case "SECLEVEL":
					// SECLEVEL, SEX and STATUS are converted through QDStringUtil; all other
					// fields are stored as the raw string.
					user.setLevel(QDStringUtil.strToLevel(value));
					break;
				case "NAME":
					user.setName(value);
					break;
				case "PY_FIRST":
					user.setNameSP(value);
					break;
				case "PY_FULL":
					user.setNameAP(value);
					break;
				case "PHONE":
					user.setOphone(value);
					break;
				case "MOBILE":
					user.setMobile(value);
					break;
				case "EMPCODE":
					user.setEmpNumber(value);
					break;
				case "SHORTNUM":
					user.setShortNumber(value);
					break;
				case "EMAIL":
					user.setEmail(value);
					break;
				case "SEX":
					user.setSex(QDStringUtil.strToInt(value));
					break;
				case "DEPT_NAME":
					user.setDeptName(value);
					break;
				case "DEPT_ID":
					user.setDeptId(value);
					break;
				case "AVATAR":
					user.setPic(value);
					break;
				case "LASTOFFTIME":
					user.setLastOffDate(value);
					break;
				case "STATUS":
					user.setStatus(QDStringUtil.strToInt(value));
					break;
				case "BIRTHDAY":
					user.setBirthday(value);
					break;
				case "INTRO":
					user.setNote(value);
					break;
			}
		}
		// Saved once, after all keys are applied, so the listener notified by onFetchUserInfos
		// reads the updated row.
		QDUserHelper.insertUsers(user);
	}

	public void reset() {
	}
}
