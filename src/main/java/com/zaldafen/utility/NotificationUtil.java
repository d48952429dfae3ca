/*
 * Posts and cancels status-bar notifications for app downloads, installs and available updates,
 * through one lazily created instance that holds the application context and NotificationManager.
 * Download progress and download-complete notifications use ids chosen by the caller, and for
 * progress the post time must first be recorded with setTimeMap. Install notifications use ids
 * handed out per package name by getIdByPkgName. The update and update-success notifications use
 * the fixed ids 100000 and 100001. Preference flags read through PreferenceUtil and SettingUtils
 * decide whether progress, install-success and update notifications are posted or cancelled
 * instead.
 */
package com.zaldafen.utility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompat.Builder;
import android.widget.RemoteViews;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class NotificationUtil {

	private static NotificationUtil instance;
	/**
	 * Apps whose install should also trigger the combined "updated n apps" note;
	 * rootInstallDoneNotification checks membership with equals, and sendUpdateSuccessNote lists
	 * every entry.
	 */
	public ArrayList<AppGeneralData> updateSuccessAppList = new ArrayList<AppGeneralData>();
	public HashSet<String> roorInstallAppList = new HashSet<String>();
	/**
	 * Maps a download notification id to the time it was first seen, so repeated progress posts
	 * keep the same timestamp instead of jumping to now.
	 */
	private HashMap<Long, Long> timeMap = new HashMap<Long, Long>();
	/**
	 * Per-package notification ids, stored as Long but always read back as int.
	 */
	private HashMap<String, Long> idByPkgName = new HashMap<String, Long>();
	/**
	 * Starts at 100 and is incremented before use, so the first package id handed out is 101.
	 */
	private int idCounter = 100;

	/**
	 * Uses integer division, so the result is truncated: total 2048 and progress 512 give 51200 /
	 * 2048 = "25%", and 999 of 1000 gives "99%". A zero or negative total gives an empty string so
	 * no percent is shown.
	 */
	private static String formatPercent(long total, long progress) {
		if (total <= 0) {
			return "";
		} else {
			return (progress * 100 / total) + "%";
		}
	}

	/**
	 * Synchronized so two threads cannot both see null and build two instances; the constructor
	 * needs the application object already set.
	 */
	public static synchronized NotificationUtil getInstance() {
		if (instance == null) {
			instance = new NotificationUtil();
		}
		return instance;
	}

	/**
	 * These three fields are shared and overwritten by each rootInstallStartNotification and
	 * rootInstallDoneNotification call; they hold only the most recent notification's state.
	 */
	private NotificationCompat.Builder builder = null;
	private Intent launchIntent = null;
	private PendingIntent contentPendingIntent = null;
	private NotificationManager notificationManager;
	private Context context;
	private String packageName;

	/**
	 * ZaldaFenApplication.yMarketApplication must be set before the first getInstance call. If the
	 * package lookup fails, packageName stays null.
	 */
	private NotificationUtil() {
		this.notificationManager = (NotificationManager) ZaldaFenApplication.yMarketApplication.getSystemService(Context.NOTIFICATION_SERVICE);
		this.context = ZaldaFenApplication.yMarketApplication;
		try {
			// Used only as the package for the RemoteViews layout in the pre-API-14 progress
			// branch.
			packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取消全部正在下载应用的通知栏
	 */
	public void cancelDownloadingAllNotification() {
	}

	/**
	 * 取消正在下载应用的通知栏
	 * 
	 * @param appGeneralData
	 * @param id
	 */
	public void cancelDownloadingNotification(AppGeneralData appGeneralData, long id) {
		// The long id is narrowed to int, matching the int id used when the progress notification
		// was posted.
		removeNotification((int) id); 
	}

	/**
	 * 取消指定包名的通知栏
	 * 
	 * @param pkgName
	 */
	public void cancelRootInstallNotification(String pkgName) {
		// Uses getIdByPkgName, so calling this for a package never seen before assigns it a new id
		// and cancels nothing.
		notificationManager.cancel(getIdByPkgName(pkgName));
	}

	/**
	 * 正在下载应用的通知栏
	 * 
	 * @param appGeneralData
	 * @param id
	 */
	public void downloadingNotification(AppGeneralData appGeneralData, int id) {
		// With the progress setting off, any notification already posted under this id is removed
		// rather than left stale.
		if (!PreferenceUtil.get().isNotificationDownloadProgress()) { // 通知栏下载进度判断
			removeNotification(id);
			return;
		}
		try {
			// API levels above 13 use NotificationCompat.Builder with a native progress bar; older
			// levels fall back to a custom RemoteViews layout.
			int sdk_int = Integer.parseInt(Build.VERSION.SDK);
			if (sdk_int > 13) {
				Builder builder = new Builder(context).setSmallIcon(R.drawable.stat_download);  // 手机状态栏上的图标，有别于后面设置的图标
				builder.setContentTitle(appGeneralData.getName());
				builder.setAutoCancel(false);
				// timeMap.get returns null if setTimeMap(id) was not called first, and unboxing it
				// throws; the catch below then swallows the error and no notification is posted.
				builder.setWhen(timeMap.get(Long.valueOf(id)));
				// The size is truncated to int, so the progress bar and percentage are computed in
				// int range.
				int max = (int) appGeneralData.getSize();
				int progress = (int) ModelCreator.yModelCreator.getDownLoadAPKModel().getCurDownloadProgress(appGeneralData.getPkgName());
				// A known size gives a determinate bar; a size of 0 or less switches to the
				// indeterminate animation, and formatPercent returns an empty string for it.
				if (max > 0) {
					builder.setProgress(max, progress, false);// total进度最大值,
					// progress进度,
					// indeterminate
					// boolean
					// 如果为true，则说明不确定进度总量的多少
				} else {
					builder.setProgress(max, progress, true);// 如果进度总量不确定，则设置不确定模式下的progress（不显示具体进度）
				}
				// Shows downloaded/total as formatted sizes, for example "512 KB/2 MB" style text
				// produced by DensityUtil.getSizeStr.
				builder.setContentText(String.format("%s/%s", DensityUtil.getSizeStr(context, progress), DensityUtil.getSizeStr(context, max)));// 显示具体大小
				builder.setContentInfo(formatPercent(max, progress));// 显示百分比

				Intent intent = new Intent(context, DownloadFragmentAct.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
				// code 0, so tapping always opens the download screen with these flags.
				PendingIntent contentItent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
				builder.setContentIntent(contentItent);
				notificationManager.notify(id, builder.build());// 通知一声啊
			} else {
				// Legacy path: the title, progress bar and percent text are set on a custom layout
				// instead of builder fields.
				Notification notification = new Notification();
				RemoteViews contentView = new RemoteViews(packageName, R.layout.status_bar_ongoing_event_progress_bar);
				String tickerText  = appGeneralData.getName();
				String notificationText = tickerText;
				notification.icon = R.drawable.stat_download;
				notification.flags |= Notification.FLAG_INSISTENT;
				contentView.setTextViewText(R.id.title, notificationText);
				notification.contentView = contentView;
				notification.when = timeMap.get(Long.valueOf(id));
				int max = (int) appGeneralData.getSize();
				int progress = (int) ModelCreator.yModelCreator.getDownLoadAPKModel().getCurDownloadProgress(appGeneralData.getPkgName());
				if (max > 0) {
					contentView.setProgressBar(R.id.progress_bar, max, progress, false);
				} else {
					contentView.setProgressBar(R.id.progress_bar, max, progress, true);
				}
				contentView.setTextViewText(R.id.progress_text, formatPercent(max, progress));
				Intent intent = new Intent();
				intent.setClass(context, DownloadFragmentAct.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				notification.contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
				notificationManager.notify(id, notification);// 通知一声啊
			}
		} catch (Exception e) {
			new StringBuilder("downloadingNotification : ").append(e.getMessage());
			e.printStackTrace();
		}

	}
	/**
	 * Returns a stable id per package: the first new package gets 101, the next 102, and a
	 * repeated name returns its stored id. Ids are never removed, so the map grows with each
	 * distinct package name.
	 */
	public int getIdByPkgName(String pkgName){
		if(idByPkgName.containsKey(pkgName)){
			return idByPkgName.get(pkgName).intValue();
		}else{
			idCounter++;
			idByPkgName.put(pkgName, Long.valueOf(idCounter));
			return idCounter;
		}
	}

	/**
	 * 网络变化通知栏
	 */
	public void networkAvailable() {
	}

	/**
	 * 取消全部通知栏
	 * 
	 */
	public void removeAllNotification() {
		notificationManager.cancelAll(); // 删除你发的通知
	}

	/**
	 * 删除下载通知栏
	 */
	public void removeDownloadingNotification() {
		cancelDownloadingAllNotification();
	}

	/**
	 * 取消指定ID的通知栏
	 * 
	 * @param id
	 */
	public void removeNotification(long id) {
		notificationManager.cancel((int) id); // 删除你发的通知
	}

	/**
	 * 删除更新通知栏
	 */
	public void removeUpdateNotification() {
		// Same fixed id that showUpdateNotification posts under.
		notificationManager.cancel(100000); // 删除你发的通知
	}

	/**
	 * 通知栏安装成功通知栏
	 * 
	 * @param appGeneralData
	 */
	public void rootInstallDoneNotification(AppGeneralData appGeneralData) {
		// SettingUtils reads the same "instal_success_boolean" key from the same default
		// preferences as PreferenceUtil, so either class's setter controls this check.
		if (SettingUtils.get().isNotificationInstalSuccess()) { // 静默安装成功是否提示
			// When the installed app is in the update list, the combined update note is posted in
			// addition to the per-app install notification.
			if (updateSuccessAppList.contains(appGeneralData)) {
				sendUpdateSuccessNote();
			}
			builder = new Builder(context).
					setSmallIcon(R.drawable.stat_notify_msg).
					setContentTitle(appGeneralData.getName()).
					setContentText("安装成功");
			builder.setAutoCancel(true);
			Context otherContext;
			try {
				// Loads the installed app's own resources to use its launcher icon as the large
				// icon; if the package is not found the notification is posted without one.
				otherContext = context.createPackageContext(appGeneralData.getPkgName(), Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
				Drawable drawable = otherContext.getResources().getDrawable(otherContext.getApplicationInfo().icon);
				// Only a BitmapDrawable is used as the large icon; other icon types are skipped.
				if (drawable instanceof BitmapDrawable) {
					Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
					builder.setLargeIcon(bitmap);
				}
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			// Tapping opens the installed app if it has a launcher activity; otherwise it opens
			// the app manager screen.
			launchIntent = context.getPackageManager().getLaunchIntentForPackage(appGeneralData.getPkgName());
			if (launchIntent == null) {
				launchIntent = new Intent(context, AppManagerFragmentAct.class);
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				contentPendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			}
			contentPendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			builder.setContentIntent(contentPendingIntent);
			// Posting under the package's id replaces the "installing" notification from
			// rootInstallStartNotification with this result.
			notificationManager.notify(getIdByPkgName(appGeneralData.getPkgName()), builder.build());
		}else {
			// With install-success notifications off, the "installing" notification for this
			// package is removed instead.
			notificationManager.cancel(getIdByPkgName(appGeneralData.getPkgName()));
		}
	}

	/**
	 * 通知栏开始安装通知栏
	 * 
	 * @param appGeneralData
	 */
	public void rootInstallStartNotification(AppGeneralData appGeneralData) {
		// Records the package in the application's root-install task collection before showing
		// progress.
		ZaldaFenApplication.getInstance().getRootInstallTasks().add(appGeneralData.getPkgName());
		builder = new Builder(context).
				setSmallIcon(R.drawable.stat_download).
				setContentTitle(appGeneralData.getName()).
				setContentText(String.format("正在安装%s...", appGeneralData.getName()));// 如果手机状态栏显示的是大图标，则显示title和text
		launchIntent = new Intent(context, DownloadFragmentAct.class);
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		contentPendingIntent = PendingIntent.getActivity(ZaldaFenApplication.get(), 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentIntent(contentPendingIntent);
		builder.setAutoCancel(true);
		// Re-fetches the NotificationManager from ZaldaFenApplication.get(), replacing the one
		// obtained in the constructor.
		notificationManager = (NotificationManager) ZaldaFenApplication.get().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(getIdByPkgName(appGeneralData.getPkgName()), builder.build());
	}

	/**
	 * 下载完成通知栏
	 */
	public void sendDownloadedNotification(AppGeneralData appGeneralData, long id) {
		int icon = R.drawable.stat_sys_download_anim0;// 通知的图标
		String tickerText = appGeneralData.getName() + "下载完成";

		String title = tickerText;// 通知拉开后显示的标题
		String text = "点击安装";// 通知拉开后显示的内容
		Builder builder = new Builder(context).
				setSmallIcon(icon).
				setContentTitle(title).
				setContentText(text);// 如果手机状态栏显示的是小图标，则显示
		builder.setAutoCancel(true);// 用户点击后自动取消
		// ACTION_VIEW on the downloaded file with the APK MIME type, so tapping hands the file to
		// the system package installer.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		String filePath;
		filePath = FileUtil.getApkDownName(appGeneralData.getPkgName());
		File file = new File(filePath);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		PendingIntent contentItent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);// 让通知拉开后显示，并将Intent和显示内容关联起来
		builder.setContentIntent(contentItent);
		// The id is narrowed to int; when it matches a progress notification id, this notification
		// replaces the progress one.
		notificationManager.notify((int) id, builder.build());// 通知一声啊
	}

	/**
	 * 更新成功提示框 一次性提示n个软件
	 */
	public void sendUpdateSuccessNote() {

		// The count is taken from the list at call time, including apps added earlier in the
		// session.
		String title = "更新了" + updateSuccessAppList.size() + "个应用";// 通知拉开后显示的标题

		StringBuffer text = new StringBuffer();// 通知拉开后显示的内容

		// Joins all names with "、" before each name except the first: for ["A", "B", "C"] the text
		// is "A、B、C". The separate n counter always equals i here.
		for (int i = 0, n = 0; i < updateSuccessAppList.size(); n++) {
			if (n != 0) {
				text.append("、");
			}
			text.append(updateSuccessAppList.get(i).getName());
			i++;
		}

		Builder builder = new Builder(context).
				setSmallIcon(R.drawable.stat_notify_msg).
				setContentTitle(title).
				setContentText(text);
		builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.stat_notify_marketplace_update));
		builder.setAutoCancel(true);// 用户点击后自动取消
		builder.setWhen(System.currentTimeMillis());
		Intent resultIntent = new Intent();
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Create the PendingIntent and add the intent you created
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
		// Set the Intent that starts when the Notification is clicked
		builder.setContentIntent(pIntent);
		// Post the Notification to the NotificationManager
		notificationManager.notify(100001, builder.build());
	}

	/**
	 * Records the first-seen time only once per id; later calls leave it unchanged, so progress
	 * notifications keep their original post time.
	 */
	public void setTimeMap(int id){
		if (!timeMap.containsKey(Long.valueOf(id))) {// Init the time
			long currentTime = System.currentTimeMillis();
			timeMap.put(Long.valueOf(id), currentTime);
		}
	}

	/**
	 * 显示更新通知栏
	 * 
	 * @param num
	 */
	public void showUpdateNotification(int num) {
		// Shown only when the update-notification setting is on and the application flag says it
		// has not been shown yet.
		if (PreferenceUtil.get().isNotificationInstalledUpdate()) {
			// Setting the flag before posting means later calls with a different count do not post
			// again until that flag is reset.
			if (!ZaldaFenApplication.yHadShowUpdateNotification) {
				ZaldaFenApplication.yHadShowUpdateNotification = true;
				int icon = R.drawable.stat_notify_msg;// 通知的图标
				CharSequence title = context.getText(R.string.text_status_app_update);// 通知拉开后显示的标题
				// num is passed as the format argument of the description string resource.
				String text = context.getString(R.string.text_status_app_update_des, num);// 通知拉开后显示的内容
				Builder builder = new Builder(context).
						setSmallIcon(icon).
						setContentTitle(title).
						setContentText(text);// 如果手机状态栏显示的是小图标，则显示
				builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.stat_notify_marketplace_update));
				builder.setAutoCancel(true);// 用户点击后自动取消
				Intent intent = new Intent(context, AppManagerFragmentAct.class);
				// The "position" extra 0 is read by the app manager screen to pick which tab or
				// page to open.
				intent.putExtra("position", 0);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent contentItent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
				builder.setContentIntent(contentItent);
				notificationManager.notify(100000, builder.build());// 通知一声啊
			}
		}
	}

}
