/*
 * Service-level callbacks passed to QDBaseManager and QDCmdManager; each method repeats a
 * signature from QILoginListener or QIOrganization.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.command.response.QDResponseGOI;
import com.eldanix.base.command.response.QDResponseGOM;

public interface QIServiceListener {

    void onLoginOut(boolean ok);

    void onSendCustomCMDOK(QDResponse response);

    void onGetChildren(QDResponseGOM response);

    void onGetOrgByID(QDResponseGOI response);
}
