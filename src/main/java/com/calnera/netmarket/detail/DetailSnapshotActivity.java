/*
 * Shows a full-screen, swipeable pager of app screenshots taken from the starting intent, opened
 * at a given index. A single tap or the back key closes it with the close-out animation and no
 * enter animation for the screen below. onCreate registers the activity with the application
 * object and onDestroy releases it, while onStart and onStop report to the analytics library.
 */
package com.calnera.netmarket.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zenrivo.SnapshotPagerAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.protocols.data.ScreenImgData;

import java.util.ArrayList;

public class DetailSnapshotActivity extends SherlockFragmentActivity {

    private Context context;
    private SnapshotPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Replaced in onCreate by whatever the intent carries under "shotlist", which is null when
     * that extra is absent.
     */
    private ArrayList<ScreenImgData> shotList = new ArrayList<ScreenImgData>();;
    private int position = 0;
    GestureDetectorCompat gestureDetector;

    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
       
	   // Handles back on key-down and returns true so the default back handling does not also run.
	   if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			finish();
			overridePendingTransition(0, R.anim.activity_close_out_anim);
			return true;
       }
        
		return super.dispatchKeyEvent(event);
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZaldaFenAnalytic.setContent(this);
        setContentView(R.layout.new_activity_detail_snapshot);
        context = this;
        this.getSupportActionBar().hide();
        // Created before the touch listener below, which passes every pager touch to this
        // detector.
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        Intent intent = this.getIntent();
        shotList = (ArrayList<ScreenImgData>)intent.getSerializableExtra("shotlist");
        // Defaults to the first page when no index is passed.
        position = intent.getIntExtra("position", 0);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new SnapshotPagerAdapter(this, this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap the detector consumes closes the screen; every other event goes on to the
                // pager, so the pages swipe.
                return gestureDetector.onTouchEvent(event);
            }
        });
        ZaldaFenApplication.getInstance().addActivity(this);
    }
    @Override
    protected void onDestroy() {
        // Pairs with the addActivity call in onCreate.
        ZaldaFenApplication.getInstance().finishActivity(this);
        super.onDestroy();
    }
    private final GestureDetector.SimpleOnGestureListener gestureListener
    = new GestureDetector.SimpleOnGestureListener()
    {
       private final DetailSnapshotActivity activity = DetailSnapshotActivity.this;

       // Fires on the release of a tap that did not turn into a scroll, so swipes do not close the
       // screen.
       @Override
       public final boolean onSingleTapUp(MotionEvent event)
       {
     	  activity.finish();
     	  activity.overridePendingTransition(0, R.anim.activity_close_out_anim);
          return true;
       }
    };

    /**
     * Returns the activity's own list object, raw-typed, so callers share it rather than get a
     * copy. It is null if the intent had no list.
     */
    public static ArrayList getShotList(DetailSnapshotActivity activity)
    {
       return activity.shotList;
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	ZaldaFenAnalytic.activityStart(this);
    }
    
    @Override
    protected void onStop() {
    	// Reports the stop before the superclass runs its own stop steps.
    	ZaldaFenAnalytic.activityStop(this);
    	super.onStop();
    }
}
