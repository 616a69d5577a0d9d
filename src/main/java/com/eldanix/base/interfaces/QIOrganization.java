/*
 * Organization and user lookup results, each delivered as its matching response object.
 * onGetChildren and onGetOrgByID have the same signatures as in QIServiceListener, so one class
 * can implement both interfaces with a single method for each.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.response.QDResponseGOI;
import com.eldanix.base.command.response.QDResponseGOM;
import com.eldanix.base.command.response.QDResponseGUI;
import com.eldanix.base.command.response.QDResponseGetApp;
import com.eldanix.base.command.response.QDResponseNTE_GAO;
import com.eldanix.base.command.response.QDResponseNTE_GOUI;

public interface QIOrganization {

    void onGetEntireOrg(QDResponseNTE_GAO response);

    void onGetChildren(QDResponseGOM response);

    void onGetOrgByID(QDResponseGOI response);

    void onGetAppList(QDResponseGetApp res);

    void onGetAllOrgUsers(QDResponseNTE_GOUI response);

    void onFetchUserInfos(QDResponseGUI response);
}
