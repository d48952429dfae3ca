/*
 * Tracks the lifecycle of fragment activities: each instance is added to the application object in
 * onCreate and removed in onDestroy, and start, resume, pause and stop go to the analytics
 * helper's fragment-activity calls.
 */
package com.calnera.netmarket.main;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.analytic.ZaldaFenAnalytic;

public class BaseSlidingFragmentActivity extends SherlockFragmentActivity{

    protected ActionBar	actionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZaldaFenAnalytic.setContent(this);
        ZaldaFenApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ZaldaFenApplication.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZaldaFenAnalytic.fragmentActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZaldaFenAnalytic.fragmentActivityResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZaldaFenAnalytic.fragmentActivityStart(this);
    }

    @Override
    protected void onStop() {
        // Reports stop before super.onStop, mirroring start being reported after super.onStart, so
        // the tracked interval lies inside the started state.
        ZaldaFenAnalytic.fragmentActivityStop(this);
        super.onStop();
    }

}
