/*
 * Requests Android runtime permissions through a builder: with() binds an activity, addPermissions
 * collects names, setRequestCode sets the code, and request() either reports all granted at once
 * or adds a headless RequestFragment. The fragment fires the system request when it attaches. When
 * the result arrives it reports one CLGrantResult per permission and removes itself. The listener,
 * permissions and code reach the fragment through its fields, which are set before it is added.
 */
package com.huawei.clpermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限申请：已授予的直接回调，其余由一个无界面的 Fragment 向系统申请
 */
public class CLEasyPermission {

    private static final String FRAGMENT_TAG = "cl_easy_permission";

    private final Activity mActivity;

    /**
     * Kept in insertion order with duplicates skipped, so results come back in the order
     * permissions were added.
     */
    private final List<String> mPermissions = new ArrayList<>();

    /**
     * Stays 0 if setRequestCode is never called.
     */
    private int mRequestCode;

    private CLEasyPermission(Activity activity) {
        mActivity = activity;
    }

    public static CLEasyPermission with(Activity activity) {
        return new CLEasyPermission(activity);
    }

    public CLEasyPermission addPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public CLEasyPermission setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public void request(CLPermissionRequestListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing missing, no dialog is shown and every added permission is reported as
        // GRANT. With no permissions added at all, onGrant is still called, with an empty map.
        if (missing.isEmpty()) {
            Map<String, CLGrantResult> result = new LinkedHashMap<>();
            for (String permission : mPermissions) {
                result.put(permission, CLGrantResult.GRANT);
            }
            listener.onGrant(result, mRequestCode);
            return;
        }
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.mListener = listener;
        // The whole added set is requested, including permissions already granted, so the result
        // map covers all of them.
        fragment.mPermissions = mPermissions.toArray(new String[0]);
        fragment.mRequestCode = mRequestCode;
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        // Runs the add right away, so the fragment attaches and sends its request within this
        // call.
        fragmentManager.executePendingTransactions();
    }

    /**
     * 申请权限并把系统结果交给监听
     */
    public static class RequestFragment extends Fragment {
        private CLPermissionRequestListener mListener;

        private String[] mPermissions;

        private int mRequestCode;

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // Fields are filled only by request(); a fragment recreated by the system has none and
            // requests nothing.
            if (mPermissions != null) {
                requestPermissions(mPermissions, mRequestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (mListener == null) {
                return;
            }
            // An empty permissions array is treated as a cancellation and reported with the
            // request code as a string.
            if (permissions.length == 0) {
                mListener.onCancel(String.valueOf(requestCode));
            } else {
                Map<String, CLGrantResult> result = new LinkedHashMap<>();
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        result.put(permissions[i], CLGrantResult.GRANT);
                    } else if (shouldShowRequestPermissionRationale(permissions[i])) {
                        result.put(permissions[i], CLGrantResult.DENIED);
                    } else {
                        result.put(permissions[i], CLGrantResult.DENIED_PERMANENTLY);
                    }
                }
                mListener.onGrant(result, requestCode);
            }
            // After reporting, the fragment removes itself so it does not stay in the activity.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
