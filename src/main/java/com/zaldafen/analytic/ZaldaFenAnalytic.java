/*
 * Sends app analytics calls to one of two backends, Google's EasyTracker or UMeng's MobclickAgent,
 * chosen by the static analyticType field, which starts as UMENG. Every method except
 * setAnalyticType switches on that field, so a call does nothing unless one of its cases matches
 * the current type. Under the default UMENG type, only the pause and resume methods and the
 * Context overload of sendEvent send anything. Timings take two calls: setStartTime records a
 * start under a tag, and sendTimeEvent later reports the milliseconds that have passed since then.
 */
package com.zaldafen.analytic;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.ExceptionParser;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ZaldaFenAnalytic {
	
	public enum AnalyticType{
		GOOGLE,UMENG
	}

	/**
	 * The field is static and shared by all callers, so setAnalyticType changes the backend for
	 * every later call. setStartTime does nothing under UMENG, so switching to GOOGLE between
	 * setStartTime and sendTimeEvent leaves no start time to report.
	 */
	private static AnalyticType analyticType = AnalyticType.UMENG;
	
	/**
	 * The instance holds no fields of its own; instance() exists so that callers can reach
	 * setAnalyticType.
	 */
	private static ZaldaFenAnalytic sInstance = null;
	
	/**
	 * Start times in milliseconds, keyed by tag. Calling setStartTime again with the same tag
	 * overwrites the earlier start.
	 */
	private static HashMap<String, Long> startTimes = new HashMap<String, Long>();
	
	public static final String STARTMAINACT = "StartMainActTime";
	public static final String RECOMMENTDATA = "RecommentData";
	public static final String DETAILDATA = "DetailData";
	public static final String UPDATEDATA = "UpdateData";
	
	private ZaldaFenAnalytic() {
		super();
	}
	
	public void setAnalyticType(AnalyticType type){
		analyticType = type;
	}
	
	public static ZaldaFenAnalytic instance(){
		if(sInstance == null)
			sInstance = new ZaldaFenAnalytic();
		
		return sInstance;
	}

	public static void setContent(Context context) {
		switch (analyticType) {
			case GOOGLE:
				EasyTracker.getInstance().setContext(context);
				break;
	
			default:
				break;
		}
	}
	
	public static void sendTimeEvent(String actionTag){
		switch (analyticType) {
			case GOOGLE:
				
				// A tag that has no recorded start, or that matches none of the four tag
				// constants, sends nothing.
				if(startTimes.containsKey(actionTag)){
					long start = startTimes.get(actionTag);
					long offSet = System.currentTimeMillis() - start;
					// Only the STARTMAINACT entry is removed after it is sent. The other tags keep
					// their start time, so each later call measures from it again. For example,
					// with a start at 1000, calls at 1350 and 1500 report 350 and then 500.
					if(actionTag.equals(STARTMAINACT)){
						startTimes.remove(actionTag);
						sendEvent(AnalyticSConstanttring.Category.KString_Other, 
								AnalyticSConstanttring.Action.KString_Other_LoadingTime, 
								AnalyticSConstanttring.Label.KString_Other_LoadingTime_StartMainAct, offSet);
					}else if(actionTag.equals(RECOMMENTDATA)){
						sendEvent(AnalyticSConstanttring.Category.KString_Other, 
								AnalyticSConstanttring.Action.KString_Other_LoadingTime, 
								AnalyticSConstanttring.Label.KString_Other_LoadingTime_RecommentData, offSet);
					}else if(actionTag.equals(DETAILDATA)){
						sendEvent(AnalyticSConstanttring.Category.KString_Other, 
								AnalyticSConstanttring.Action.KString_Other_LoadingTime, 
								AnalyticSConstanttring.Label.KString_Other_LoadingTime_DetailData, offSet);
					}else if(actionTag.equals(UPDATEDATA)){
						sendEvent(AnalyticSConstanttring.Category.KString_Other, 
								AnalyticSConstanttring.Action.KString_Other_LoadingTime, 
								AnalyticSConstanttring.Label.KString_Other_LoadingTime_UpdateData, offSet);
					}
				}
				break;
	
			default:
				break;
		}
	}
	
	public static void setStartTime(String actionTag){
		switch (analyticType) {
			case GOOGLE:
				startTimes.put(actionTag, System.currentTimeMillis());
				break;
	
			default:
				break;
		}
	}
	
	/**
	 * Sets the channel id as custom dimension 1 of the Google tracker.
	 * @param channelId
	 */
	public static void setChannelId(String channelId){
		switch (analyticType) {
			case GOOGLE:
				// Index 1 is the custom dimension slot that receives the channel id.
				EasyTracker.getTracker().setCustomDimension(1, channelId);		
				break;
	
			default:
				break;
		}
	}
	
	public static void sendException(String errorInfo, Throwable e, boolean fatal) {
		switch (analyticType) {
			case GOOGLE:
				// Describes the exception as its stack trace followed by the given description in braces.
				EasyTracker.getTracker().setExceptionParser(new ExceptionParser() {
					
					@Override
					public String getDescription(String description, Throwable throwable) {
						return Log.getStackTraceString(throwable) + "{" + description + "}";
					}
				});
				// The parser is installed again on every call, just before the exception is sent.
				EasyTracker.getTracker().sendException(errorInfo, e, fatal);
				break;
	
			default:
				break;
		}
	}
	
	public static void sendView(String strView) {
		switch (analyticType) {
			case GOOGLE:
				EasyTracker.getTracker().sendView(strView);
				break;
	
			default:
				break;
		}
	}

	public static void sendEvent(String category, String action,
			String label, Long uVal) {
		switch (analyticType) {
			case GOOGLE:
				// An empty or null label becomes null before it reaches the tracker.
				EasyTracker.getTracker().sendEvent(category, action,
						TextUtils.isEmpty(label)? null: label, uVal);
				break;
	
			default:
				break;
		}
		
	}
	
	public static void activityStart(Activity activity) {
		switch (analyticType) {
			case GOOGLE:
				EasyTracker.getInstance().activityStart(activity);
				break;
	
			default:
				break;
		}
	}

	public static void activityStop(Activity activity) {
		switch (analyticType) {
			case GOOGLE:
				EasyTracker.getInstance().activityStop(activity);
				break;
	
			default:
				break;
		}
	}

	/**
	 * Under GOOGLE this behaves the same as activityStart.
	 */
	public static void fragmentActivityStart(Activity activity) {
		switch (analyticType) {
			case GOOGLE:
				EasyTracker.getInstance().activityStart(activity);
				break;
	
			default:
				break;
		}
	}

	public static void fragmentActivityStop(Activity activity) {
		switch (analyticType) {
			case GOOGLE:
				EasyTracker.getInstance().activityStop(activity);
				break;
	
			default:
				break;
		}
	}
	
	public static void fragmentActivityPause(Activity activity) {
		switch (analyticType) {
			case UMENG:
				MobclickAgent.onPause(activity);
				break;

			default:
				break;
		}
	}
	
	public static void fragmentActivityResume(Activity activity) {
		switch (analyticType) {
			case UMENG:
				MobclickAgent.onResume(activity);
				break;

			default:
				break;
		}
	}
	
	public static void activityPause(Activity activity) {
		switch (analyticType) {
			case UMENG:
				// The page end is recorded under the activity's simple class name before onPause,
				// and activityResume below uses the reverse order, onPageStart and then onResume.
				MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
				MobclickAgent.onPause(activity);
				break;

			default:
				break;
		}
	}
	
	public static void activityResume(Activity activity) {
		switch (analyticType) {
			case UMENG:
				MobclickAgent.onPageStart(activity.getClass().getSimpleName());
				MobclickAgent.onResume(activity);
				break;

			default:
				break;
		}
	}

	/**
	 * Has no effect under either type.
	 */
	public static void fragmentStart(Activity activity, Fragment fragment) {
		switch (analyticType) {
			case GOOGLE:
				break;
	
			default:
				break;
		}
	}

	public static void fragmentStop(Activity activity, Fragment fragment) {
		switch (analyticType) {
			case GOOGLE:
				break;
	
			default:
				break;
		}
	}

	public static void fragmentResume(Activity activity, Fragment fragment) {
		switch (analyticType) {
			case UMENG:
				// Fragment pages are named by the fragment's simple class name, so two fragments
				// of the same class are counted as one page.
				MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
				break;

			default:
				break;
		}
	}

	public static void fragmentPause(Activity activity, Fragment fragment) {
		switch (analyticType) {
			case UMENG:
				MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
				break;

			default:
				break;
		}
	}

	public static void sendEvent(Context mCtx, String category, String action,
			String label, Long uVal) {
		
		switch (analyticType) {
			case GOOGLE:
				EasyTracker.getTracker().sendEvent(category, action,
						TextUtils.isEmpty(label)? null: label, uVal);
				break;
	
			case UMENG:
				// Under UMeng the reported event id is the category alone; the action, label and
				// value do not reach MobclickAgent.
				StringBuilder sb = new StringBuilder("ops");
				sb.append(category);
				MobclickAgent.onEvent(mCtx, category);
				break;

			default:
				break;
		}		
	}
}
