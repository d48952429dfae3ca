/*
 * Lists the APK files in the download folder as LocalApkItem rows, wrapped in a WrapperAdapter
 * with columnCount columns. Each onResume posts a scan to the shared worker thread, which sends
 * the result back as message 1006. The main-thread handler then replaces apkList and refreshes the
 * views. The same handler serves icon loads, single deletes and the start of action mode, and
 * LocalApkItem rows are given it. The worker builds a fresh list and never touches apkList.
 */
package com.zenrivo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.ApkInfo;
import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarket.manager.LocalApkItem;
import com.calnera.netmarketsdk.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.MyUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * APK tab of the app manager: the APK files in the download folder, one LocalApkItem row each,
 * which can be installed, opened in the detail page or deleted. The folder is scanned on a worker
 * thread each time the page resumes.
 */
public class ApkManageFragment extends Fragment implements ScrollToTopListener {

	private Context context;

	private ListView listView;

	private LinearLayout loadingLayout;

	private LinearLayout nullDataLayout;

	/**
	 * Refilled in place and never reassigned, so the adapter always reads the current contents.
	 */
	private ArrayList<ApkInfo> apkList = new ArrayList<ApkInfo>();

	private LocalApkAdapter apkAdapter;

	/**
	 * The ListView's adapter, wrapping apkAdapter; showList notifies this one, not apkAdapter.
	 */
	private WrapperAdapter<BaseAdapter> adapter;

	/**
	 * Items per row, read from resources in onCreate; it is 1 until then.
	 */
	private int columnCount = 1;

	/**
	 * 1000 loads an icon (obj the ImageView, "url" in the data), 1006 shows a scanned list (obj),
	 * 2001 deletes the APK at position obj (an Integer), 2003 starts the delete action mode.
	 */
	private Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
			case 1000:
				ImageLoader.getInstance().displayImage(msg.getData().getString("url"), (ImageView) msg.obj,
						ZaldaFenApplication.getInstance().iconDisplayOpts);
				break;
			case 1006:
				apkList.clear();
				apkList.addAll((ArrayList<ApkInfo>) msg.obj);
				showList();
				break;
			case 2001:
				// obj is an Integer index into apkList; the file is deleted and its row removed
				// before the list is redrawn.
				deleteApk((Integer) msg.obj);
				showList();
				break;
			case 2003:
				((AppManagerFragmentAct) getActivity()).startActionMode(ApkManageFragment.this, 1);
				MyUtil.listAdapter = apkAdapter;
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		columnCount = context.getResources().getInteger(R.integer.search_app_item_num);
		((AppManagerFragmentAct) getActivity()).setLocalApkFrag(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The tab index must be in the arguments; the tab indicator uses it to route scroll-to-top
		// requests to this page.
		int position = getArguments().getInt("position");
		if (AppManagerFragmentAct.tabIndicator != null) {
			AppManagerFragmentAct.tabIndicator.registTopListener(position, this);
		}
		View view = inflater.inflate(R.layout.local_apk_fragment, null, true);
		listView = (ListView) view.findViewById(R.id.image_grid_view);
		loadingLayout = (LinearLayout) view.findViewById(R.id.screen_loading_root);
		nullDataLayout = (LinearLayout) view.findViewById(R.id.data_list_null_root);
		// The header is not selectable and shifts ListView positions by one relative to apkList.
		listView.addHeaderView(inflater.inflate(R.layout.local_apk_listview_header, null), null, false);
		apkAdapter = new LocalApkAdapter();
		adapter = new WrapperAdapter<BaseAdapter>(context, apkAdapter, listView, true, columnCount);
		listView.setAdapter(adapter);
		// Only the loading view shows until the first scan result reaches showList.
		loadingLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		nullDataLayout.setVisibility(View.GONE);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Parsing each archive can be slow, so the scan runs off the main thread and only the
		// finished list crosses back through the handler.
		HandlerHolder.getThreadHandler().post(new Runnable() {
			@Override
			public void run() {
				handler.obtainMessage(1006, scanApks()).sendToTarget();
			}
		});
	}

	/**
	 * Reads every .apk file in the download folder that the package manager can parse.
	 */
	private ArrayList<ApkInfo> scanApks() {
		ArrayList<ApkInfo> list = new ArrayList<ApkInfo>();
		PackageManager pm = context.getPackageManager();
		// listFiles returns null when the folder is missing or unreadable, which gives an empty
		// list.
		File[] files = new File(FileUtil.apkDownPath()).listFiles();
		if (files == null) {
			return list;
		}
		for (File file : files) {
			String path = file.getAbsolutePath();
			if (!file.isFile() || !path.endsWith(".apk")) {
				continue;
			}
			// Files that the package manager cannot parse as archives give null and are skipped.
			PackageInfo packageInfo = pm.getPackageArchiveInfo(path, 0);
			if (packageInfo == null) {
				continue;
			}
			// The archive's info has no source paths; the label is read from the file itself.
			packageInfo.applicationInfo.sourceDir = path;
			packageInfo.applicationInfo.publicSourceDir = path;
			ApkInfo apkInfo = new ApkInfo();
			apkInfo.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
			apkInfo.packageName = packageInfo.packageName;
			apkInfo.versionName = packageInfo.versionName;
			apkInfo.filePath = path;
			apkInfo.fileSize = file.length();
			list.add(apkInfo);
		}
		return list;
	}

	private void showList() {
		// A scan can finish before onCreateView has built the views; in that case there is nothing
		// to refresh yet.
		if (listView == null) {
			return;
		}
		adapter.notifyDataSetChanged();
		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(apkList.isEmpty() ? View.GONE : View.VISIBLE);
		nullDataLayout.setVisibility(apkList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void deleteApk(int position) {
		// remove returns the ApkInfo whose file is then deleted; later positions shift down by
		// one.
		FileUtil.deleteFile(apkList.remove(position).filePath);
	}

	public void deleteAllApks() {
		// Removing from the end avoids shifting the rest of the list on each step.
		while (!apkList.isEmpty()) {
			deleteApk(apkList.size() - 1);
		}
		showList();
	}

	/**
	 * Deletes the rows checked in action mode. Keys are visited from the highest down, so the
	 * positions still to be removed stay valid.
	 */
	public void deleteCheckedItems() {
		for (int i = MyUtil.checkedItems.size() - 1; i >= 0; i--) {
			int position = MyUtil.checkedItems.keyAt(i);
			// Only entries marked true count, and keys at or past the list's end are ignored.
			if (MyUtil.checkedItems.valueAt(i).booleanValue() && position < apkList.size()) {
				deleteApk(position);
			}
		}
		showList();
	}

	@Override
	public final void scrollToTop() {
		if (listView != null && !apkList.isEmpty()) {
			listView.setSelection(0);
		}
	}

	/**
	 * One LocalApkItem per APK file.
	 */
	private final class LocalApkAdapter extends BaseAdapter {
		@Override
		public final int getCount() {
			return apkList.size();
		}

		@Override
		public final Object getItem(int position) {
			return apkList.get(position);
		}

		@Override
		public final long getItemId(int position) {
			// Ids are positions, so they change when rows are deleted.
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder.LocalApkItemHolder holder;
			// A new row view receives the fragment's handler; recycled views reuse the holder
			// stored in their tag.
			if (convertView == null) {
				holder = new ViewHolder.LocalApkItemHolder();
				holder.appItem = new LocalApkItem(context, null, handler, columnCount);
				convertView = holder.appItem;
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder.LocalApkItemHolder) convertView.getTag();
			}
			// The row is given its position along with its data.
			holder.appItem.freshData(apkList.get(position), position);
			return convertView;
		}
	}
}
