/*
 * ConfUI hands this out as its default menu click listener. It reads only the menu's route and
 * ignores confInfo.
 */
package com.huawei.hwmconf.presentation;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmfoundation.utils.route.Router;

/**
 * 界面自身不处理的菜单项：路由项打开它的页面，其余不做处理
 */
class ConfMenuClickHandle implements OnMenuItemClickListener {
    @Override
    public void onCustomMenuItemClick(IConfMenu menu, ConfInfo confInfo) {
        // The null check keeps a RouterMenu that has no route from reaching the router.
        if (menu instanceof RouterMenu && ((RouterMenu) menu).getRoute() != null) {
            Router.openUrl(((RouterMenu) menu).getRoute());
        }
    }
}
