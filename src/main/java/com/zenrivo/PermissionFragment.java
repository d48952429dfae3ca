/*
 * Lists the app's permissions, grouped by permission-group label, and lets a fast rightward fling
 * close the page. onCreateView takes permission names from the DetailFragmentAct host and resolves
 * each through PackageManager to its own label and its group's label. It collects the labels into
 * a set per group label and passes the map to PermissionView. Every touch on the scroll view goes
 * to both a gesture detector and the scroll view, and a qualifying fling calls
 * closePermissionFragment on the host. The host must be a DetailFragmentAct, or the casts fail.
 */
package com.zenrivo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.detail.PermissionView;
import com.calnera.netmarketsdk.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionFragment extends Fragment {

    private PermissionView permissionView;
    private Context context;
    GestureDetectorCompat gestureDetector;
    ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured here because onCreateView needs it for the gesture detector, and
        // onCreate runs before onCreateView.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.permission_fragment, null, true);
        gestureDetector = new GestureDetectorCompat(context, gestureListener);

        scrollView = (ScrollView) v.findViewById(R.id.permission_scrollView);
        permissionView = (PermissionView) v.findViewById(R.id.permission_view);
        // This cast requires the hosting activity to be a DetailFragmentAct.
        List<String> dataList = ((DetailFragmentAct)getActivity()).getPermissions();
        HashMap<String, Set<String>> map = new HashMap<String, Set<String>>();

        // Group permission labels by the label of their permission group
        PackageManager pm = getActivity().getPackageManager();
        // If dataList is null, the for-each throws, and this outer catch leaves the map empty, so
        // the view gets no groups.
        try {
            for (String item : dataList) {
                // Each permission is looked up on its own, so one that fails to resolve (for
                // example an unknown name) is skipped without losing the others.
                try {
                    PermissionInfo permissionInfo = pm.getPermissionInfo(item, 0);
                    PermissionGroupInfo groupInfo = pm.getPermissionGroupInfo(permissionInfo.group, 0);
                    String groupLabel = groupInfo.loadLabel(pm).toString();
                    String itemLabel = permissionInfo.loadLabel(pm).toString();

                    // Sets remove duplicate labels, so two permissions with the same label in the
                    // same group show up once.
                    if (!map.containsKey(groupLabel)) {
                        Set<String> permissions = new HashSet<String>();
                        permissions.add(itemLabel);
                        map.put(groupLabel, permissions);
                    } else {
                        Set<String> permissions = map.get(groupLabel);
                        permissions.add(itemLabel);
                        map.put(groupLabel, permissions);
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        permissionView.setPermissions(map);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The detector sees the event first. The scroll view then still handles it, so
                // scrolling keeps working, and the event counts as consumed if either one consumed
                // it.
                boolean tag = gestureDetector.onTouchEvent(motionEvent);
                return scrollView.onTouchEvent(motionEvent) || tag;
            }
        });
        return v;
    }

    /**
     * Only onFling can report an event as handled. The other overrides return false, so for those
     * gestures onTouch's result depends on the scroll view.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        // A fast, mostly horizontal fling to the right closes the permission page
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            boolean sucess = false;
            // A fling needs speed of at least 1000 px/s, a horizontal speed at least twice the
            // vertical one, and rightward motion. vX=1500 with vY=600 closes the page (1500 ≥
            // 1200), but vY=800 does not (1600 > 1500).
            if (Math.abs(vX) >= 1000 && Math.abs(vX) >= 2 * Math.abs(vY) && vX>0) {
                sucess = true;
                ((DetailFragmentAct) getActivity()).closePermissionFragment();
            }
            return sucess;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return false;
        }

    };
}
