/*
 * Builds a plain-text share message from the app's name and its download URL joined to the first
 * global download host, and opens it in a system chooser. The message has one wording for the
 * package name checked below and another for every other app.
 */
package com.calnera.netmarket.detail;

import android.content.Intent;

import com.zaldafen.protocols.data.HostListProtocolData;
import com.zaldafen.utility.MyUtil;

final class DetailShareTask implements Runnable {

	private DetailFragmentAct activity;

	DetailShareTask(DetailFragmentAct act) {
		activity = act;
	}

	@Override
	public final void run() {
		try {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// 设置分享列表的标题，并且每次都显示分享列表
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			// 设置分享内容
			StringBuffer contentBuffer = new StringBuffer();
			// This package name selects the first message template; every other app gets the
			// second template.
			if ("com.sina.weibo".equals(
					activity.appGeneralData.getPkgName())
			) {
				contentBuffer.append("我通过@示例市场")
						.append(" 下载了很给力的应用#")
						.append(activity.appGeneralData.getName())
						.append("#，一起试试吧，更有机会赢得分享好礼哦！")
						.append(MyUtil.appendUrl((String) HostListProtocolData.globalDownloadHostist().get(0),
								activity.appGeneralData.getDownloadUrl()));
			} else {
				contentBuffer.append("我在示例市场发现了最新版【")
						.append(activity.appGeneralData.getName())
						.append("】，快来下载吧！")
						.append(MyUtil.appendUrl((String) HostListProtocolData.globalDownloadHostist().get(0),
								activity.appGeneralData.getDownloadUrl()))
						.append("，微博分享更有机会赢得分享好礼哦。");
			}
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					contentBuffer.toString()
			);
			// 每次都选择分享的格式
			Intent chooserIntent = Intent.createChooser(shareIntent, "请选择分享方式");
			// NEW_TASK is set on the chooser intent before it is started through the activity.
			chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(chooserIntent);
		} finally {
			// Runs even when building the text or starting the chooser throws, so the activity's
			// Share button is never left blocked.
			activity.shareInProgress = false;
		}
	}
};
