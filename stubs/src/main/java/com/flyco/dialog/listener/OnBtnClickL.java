// Stand-in for FlycoDialog_Lib (com.flyco.dialog), which is not served.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
