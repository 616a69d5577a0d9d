// Stand-in for HiPermission (me.weyye.hipermission), which is not served: checks the permissions;
// granted ones are reported through onGuarantee (and onFinish when all are granted); missing ones are
// requested from the activity and reported through onDeny.
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items;
        return this;
    }

    /**
     * The style id is ignored here, so no dialog styling applies, whereas HiPermission uses it to
     * style its permission dialog.
     */
    public HiPermission style(int styleId) {
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String p = items.get(i).Permission;
            if (granted(p)) {
                callback.onGuarantee(p, i);
            } else {
                missing.add(p);
                // onDeny is reported as soon as a permission is found missing, before the user
                // answers the request.
                callback.onDeny(p, i);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
        } else {
            request(missing.toArray(new String[0]));
            callback.onClose();
        }
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (granted(permission)) {
            callback.onGuarantee(permission, 0);
        } else {
            request(new String[]{permission});
            callback.onDeny(permission, 0);
        }
        callback.onFinish();
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void request(String[] permissions) {
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(permissions, 0x4850);
        }
    }
}
