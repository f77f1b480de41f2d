// Stand-in for PictureSelector's RxPermissions (shrunk name permissions.b): asks for runtime permissions and reports each answer.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class b {
    private static final String TAG = "com.luck.picture.lib.permissions";

    /** Told the answer for each permission asked. */
    public interface Callback {
        void accept(a permission) throws Exception;
    }

    private final Activity activity;
    private String[] permissions = new String[0];

    public b(Activity activity) {
        this.activity = activity;
    }

    /** The permissions to ask for, each answered on its own. */
    public b d(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Answers held permissions at once; asks the user for the rest and answers when they reply. */
    public void a(Callback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT < 23
                    || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                deliver(callback, new a(permission, true, false));
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commit();
        manager.executePendingTransactions();
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
    }

    static void deliver(Callback callback, a permission) {
        try {
            callback.accept(permission);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Headless fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        Callback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            for (int i = 0; i < names.length; i++) {
                boolean granted = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && getActivity().shouldShowRequestPermissionRationale(names[i]);
                deliver(callback, new a(names[i], granted, rationale));
            }
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
