/*
 * An action-mode callback for batch operations on the checked items of a manager list. style picks
 * both the menu built in onCreateActionMode and the operation run in onActionItemClicked. The
 * shared MyUtil state ties it to the lists: actionMode stays true while the mode is open, and
 * ending the mode clears the checked items and refreshes the list. Only the local-APK style uses a
 * fragment, and the one-argument constructor leaves host null.
 */
package com.calnera.netmarket.manager;

import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarketsdk.R;
import com.zenrivo.ApkManageFragment;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.utility.MyUtil;

public class AnActionModeOfEpicProportions implements ActionMode.Callback {

	public int style = ACTION_MODE_UPDATE;
	public final static int ACTION_MODE_UPDATE = 0;
	public final static int ACTION_MODE_LOCALAPK = 1;
	public final static int ACTION_MODE_REMOVE = 2;
	public final static int ACTION_MODE_DOWNLOAD = 3;
	private ApkManageFragment host;

	public AnActionModeOfEpicProportions(int style) {
		this.style = style;
	}

	/**
	 * father is cast only for the local-APK style, so it must then be an ApkManageFragment.
	 */
	public AnActionModeOfEpicProportions(int style, Fragment father) {
		this.style = style;
		switch (style) {
		case ACTION_MODE_LOCALAPK:

			host = (ApkManageFragment) father;
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// The update, local-APK and remove styles run their operation for any item clicked; only
		// the download style checks which item it was. mode.finish then ends the mode, which
		// triggers onDestroyActionMode.
		int itemId;
		switch (style) {
		case AnActionModeOfEpicProportions.ACTION_MODE_UPDATE:
			UpdateAppInfo.instance().updateCheckedItems();
			break;
		case AnActionModeOfEpicProportions.ACTION_MODE_LOCALAPK:
			host.deleteCheckedItems();
			break;
		case AnActionModeOfEpicProportions.ACTION_MODE_REMOVE:
			LocalAppInfo.getInstance().removeCheckedItems();
			break;
		case AnActionModeOfEpicProportions.ACTION_MODE_DOWNLOAD:
			itemId = item.getItemId();

			if (itemId == R.id.mode_continue) {
				ModelCreator.yModelCreator.getDownLoadAPKModel()
						.continueCheckedItems();
			} else if (itemId == R.id.mode_pause) {
				ModelCreator.yModelCreator.getDownLoadAPKModel()
						.pauseCheckedItems();
			} else if (itemId == R.id.mode_cancle) {
				ModelCreator.yModelCreator.getDownLoadAPKModel()
						.cancleCheckedItems();
			}
			break;
		default:
			break;
		}
		mode.finish();
		return true;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		mode.setTitle(R.string.delete_actionModel_title);
		switch (style) {
		case AnActionModeOfEpicProportions.ACTION_MODE_UPDATE:
			menu.add("更新").setIcon(R.drawable.actionbar_mode_update)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;
		case AnActionModeOfEpicProportions.ACTION_MODE_LOCALAPK:
			menu.add("删除").setIcon(R.drawable.actionbar_delete)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;
		case AnActionModeOfEpicProportions.ACTION_MODE_REMOVE:
			menu.add("卸载").setIcon(R.drawable.actionbar_delete)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;
		case AnActionModeOfEpicProportions.ACTION_MODE_DOWNLOAD:
			mode.getMenuInflater().inflate(R.menu.mode_download_menu, menu);
			break;
		default:
			break;
		}
		// Shared flag read elsewhere through MyUtil while the mode is open.
		MyUtil.actionMode = true;
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		MyUtil.actionMode = false;
		// Clears the selection and redraws the list so check marks disappear, then drops the
		// adapter and fragment references held by the mode.
		MyUtil.checkedItems.clear();
		MyUtil.notifyDataChanged();
		MyUtil.listAdapter = null;
		host = null;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false reports that the menu was not changed on prepare.
		return false;
	}

}
