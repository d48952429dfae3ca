/*
 * Supplies the three main pages to a ViewPager. Each position has a fixed title, and positions 0
 * to 2 get a RecommendFragment, HotGameFragment or HomeListFragment, created by class name. Each
 * fragment receives its position in a bundle under "position"; RecommendFragment and
 * HotGameFragment read it to register for scroll-to-top.
 */
package com.zenrivo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calnera.netmarket.main.MainActivity;

public final class MainPagerAdapter extends FragmentPagerAdapter {
	
	private MainActivity activity;

	public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
		super(fm);
		this.activity  = activity;
		
	}

	@Override
	public final int getCount() {
		return 3;
	}
	
	@Override
	public final CharSequence getPageTitle(int position) {
		switch(position){
		case 0: return "精品推荐";
		case 1: return "热门游戏";
		case 2: return "常用软件";
		}
		// Positions outside 0 to 2 get the same title as page 2.
		return "常用软件";
	}

	@Override
	public final Fragment getItem(int position) {
		String className = null;
		
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		
        
		switch (position) {
		case 0:
			className = RecommendFragment.class.getName();
			break;
			
		case 1:
			className = HotGameFragment.class.getName();
			break;
			
		case 2:
			className = HomeListFragment.class.getName();
			break;

		default:
			break;
		}
		
		return Fragment.instantiate(activity.getApplicationContext(), className, bundle);
	}
}
