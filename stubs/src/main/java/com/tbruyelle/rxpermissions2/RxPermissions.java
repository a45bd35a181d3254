/* Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served here): answers from the
 * platform's permission state, asking the user for any permission not yet granted. */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.SingleSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits once, then completes: true when every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            Context context = activity != null ? activity : fragment.requireContext();
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            // With no permissions given, this emits true, whereas the library rejects an empty
            // request with an IllegalArgumentException.
            if (missing.isEmpty()) return Observable.just(true);
            FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
            RequestFragment asker = (RequestFragment) fm.findFragmentByTag(TAG);
            if (asker == null) {
                asker = new RequestFragment();
                fm.beginTransaction().add(asker, TAG).commitNow();
            }
            return asker.ask(missing.toArray(new String[0])).toObservable();
        });
    }

    /** Headless fragment that receives the platform's answer to a permission request. */
    public static class RequestFragment extends Fragment {
        private final Map<Integer, SingleSubject<Boolean>> pending = new HashMap<>();
        private int nextCode = 1;

        SingleSubject<Boolean> ask(String[] permissions) {
            SingleSubject<Boolean> answer = SingleSubject.create();
            int code = nextCode;
            nextCode = nextCode % 0xff + 1;
            pending.put(code, answer);
            requestPermissions(permissions, code);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            SingleSubject<Boolean> answer = pending.remove(requestCode);
            if (answer == null) return;
            boolean granted = grantResults.length == permissions.length && grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            answer.onSuccess(granted);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            for (SingleSubject<Boolean> answer : pending.values()) answer.onSuccess(false);
            pending.clear();
        }
    }
}
