/*
 * Nests one small holder class per kind of list row, each exposing public fields for that row's
 * view objects. Most keep a single custom item view; LastTip, More and SubjectName keep plain
 * Android views instead.
 */
package com.calnera.netmarket.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calnera.netmarket.download.DownloadAppItem;
import com.calnera.netmarket.installnecessary.InstallNecessaryItem;
import com.calnera.netmarket.manager.AppMoveItem;
import com.calnera.netmarket.manager.LocalApkItem;
import com.calnera.netmarket.manager.RemoveAppItem;
import com.calnera.netmarket.manager.UpdateAppItem;
import com.calnera.netmarket.ui.ClassificationItem;
import com.calnera.netmarket.ui.CommentItem;
import com.calnera.netmarket.ui.FavouriteAppItem;
import com.calnera.netmarket.ui.GVAppItem;
import com.calnera.netmarket.ui.GVAppItemMore;
import com.calnera.netmarket.ui.HotAppGVItem;
import com.calnera.netmarket.ui.HotAppItem;
import com.calnera.netmarket.ui.RecAppSoloItem;
import com.calnera.netmarket.ui.SearchAppItem;
import com.calnera.netmarket.ui.SubjectItem;
import com.calnera.netmarket.ui.SubjectItemSolo;

public class ViewHolder {
	/**
	 * Holds a HotAppGVItem, whereas AppSoloItemHolder below holds a HotAppItem, so pick the holder
	 * by the item type it carries, not by its name.
	 */
	public static class AppItemHolder {
		public HotAppGVItem appItem;
	}

	public static class AppMoveItemHolder {
		public AppMoveItem appItem;
	}

	public static class AppSoloItemHolder {
		public HotAppItem appItem;
	}

	public static class ClassificationItemHolder {
		public ClassificationItem classItem;
	}

	/**
	 * The field is named appItem though it holds a CommentItem; every item holder uses that field
	 * name except ClassificationItemHolder, whose field is classItem.
	 */
	public static class CommentItemHolder {
		public CommentItem appItem;
	}

	public static class DownloadItemHolder {
		public DownloadAppItem appItem;
	}

	public static class FavouriteItemHolder {
		public FavouriteAppItem appItem;
	}

	public static class GVAppItemHolder {
		public GVAppItem appItem;
	}

	public static class GVAppItemMoreHolder {
		public GVAppItemMore appItem;
	}

	public static class InstallNecessaryHolder {
		public InstallNecessaryItem appItem;
	}

	/**
	 * Keeps only the row's LinearLayout background, with no item view.
	 */
	public static class LastTip {
		public LinearLayout background;

	}

	public static class LocalApkItemHolder {
		public LocalApkItem appItem;
	}

	public static class ManagerRemoveItemHolder {
		public RemoveAppItem appItem;
	}

	/**
	 * Four views of one row, typed only as View so any widget can fill each role; the class itself
	 * sets none of them.
	 */
	public static class More {
		public View lastTip;
		public View loading;
		public View button;
		public View error;
	}

	public static class RecAppSoloItemHolder {
		public RecAppSoloItem appItem;
	}

	public static class SearchAppItemHolder {
		public SearchAppItem appItem;
	}

	public static class SubjectItemHolder {
		public SubjectItem appItem;
	}

	public static class SubjectItemSoloHolder {
		public SubjectItemSolo appItem;
	}

	/**
	 * Keeps only the title text view; no item view is held.
	 */
	public static class SubjectName {

		public TextView name;
	}

	public static class UpdateAppItemHolder {
		public UpdateAppItem appItem;
	}
}
