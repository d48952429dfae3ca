/*
 * Lists the device's installed non-system apps, except this app itself, in three sections: 手机内存,
 * SD卡 and 不可移动. Loading runs off the UI path. Message 1001 posts loadInstalledApps to the shared
 * thread handler. That method classifies each package, sorts and joins the sections into allItems,
 * and pads section starts to multiples of pageSize. It then sends 1006, so setupAdapters builds
 * the adapter chain on the handler's thread. pageState decides which of the loading, failed or
 * list views is visible. firstLoad and loadRequested keep view creation and resume from both
 * asking for a load.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarket.bean.ItemData;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppMoveAdapter;
import com.zenrivo.HandlerHolder;
import com.zenrivo.ItemSortComparator;
import com.zenrivo.QueryListener;
import com.zenrivo.ScrollToTopListener;
import com.zenrivo.SectionHeaderAdapter;
import com.zenrivo.Stringifier;
import com.zenrivo.WrapperAdapter;
import com.zaldafen.models.GetInfoByPkNameModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Also registers itself with the tab indicator as the scroll-to-top target for its position. It is
 * a query listener of GetInfoByPkNameModel from onCreate to onDestroy, though its query callbacks
 * do nothing.
 */
public class AppMoveFragment extends android.support.v4.app.Fragment implements
        View.OnClickListener, ScrollToTopListener, QueryListener {

    private Context context;

    private ListView listView;

    /**
     * Read from search_app_item_num in onCreate. A value of 1 turns off all section padding and,
     * when layoutMode is 0, selects the portrait section header.
     */
    private int pageSize = 1;

    // 竖屏手机
    private int layoutMode = 0;

    private LinearLayout loadingView;

    private LinearLayout failedView;

    /**
     * Phone, SD and unmovable items in that order, plus blank padding items. loadInstalledApps
     * replaces it with a new list rather than clearing it.
     */
    private ArrayList<ItemData> allItems = new ArrayList<ItemData>();

    private ArrayList<ItemData> phoneItems = new ArrayList<ItemData>();

    private ArrayList<ItemData> sdCardItems = new ArrayList<ItemData>();

    private ArrayList<ItemData> undeletableItems = new ArrayList<ItemData>();

    /**
     * Maps each title to the index of its first item in allItems. It is created in onCreate and
     * refilled by buildTitleIndex.
     */
    private LinkedHashMap<String, Integer> titleIndex;

    /**
     * True only until the first onCreateView finishes; later view creations rebind loaded data
     * instead of requesting a load.
     */
    private boolean firstLoad = true;

    PageState pageState;

    /**
     * Set whenever a 1001 load message is sent and cleared in onPause. The resume right after the
     * first view creation therefore skips loading, and each resume after a pause loads again.
     */
    private boolean loadRequested = false;

    private AppMoveAdapter adapter;

    WrapperAdapter<BaseAdapter> wrapperAdapter;

    /**
     * Reset in onCreateView because each newly inflated ListView needs its own header.
     */
    private boolean headerAdded = false;

    private SectionHeaderAdapter<ItemData> sectionAdapter;

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * constructed the fragment.
     */
    private Handler handler = new Handler() {

        @Override
        public final void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The row view sends its ImageView in obj and the icon url in the data bundle; the
                // image loads with the application's shared icon options.
                case 1000:
                    final Bundle data = msg.getData();
                    final ImageView imageView = (ImageView) msg.obj;

                    ImageLoader.getInstance().displayImage(data.getString("url"), imageView,
                            ZaldaFenApplication.getInstance().iconDisplayOpts);

                    break;
                // The package scan queries PackageManager and a file length for every installed
                // app, so it is handed to the shared worker thread handler.
                case 1001:
                    HandlerHolder.getThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            loadInstalledApps();
                        }
                    });
                    break;
                // Refreshes only the wrapper adapter's last row; wrapperAdapter exists only after
                // setupAdapters has run.
                case 1005:
                    wrapperAdapter.refreshItem(wrapperAdapter.getCount() - 1);
                    break;
                // Sent at the end of loadInstalledApps so the adapters and views are built here
                // rather than on the worker thread.
                case 1006:
                    pageState = PageState.LOADEDSUCCESS;
                    setupAdapters();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments must contain a position; it keys this fragment's scroll-to-top
        // registration on the tab indicator.
        int position = args.getInt("position");

        if (AppManagerFragmentAct.tabIndicator != null) {
            AppManagerFragmentAct.tabIndicator.registTopListener(position,
                    this);
        }

        View rootView = inflater.inflate(R.layout.download_fragment_act, null,
                true);

        listView = (ListView) rootView.findViewById(R.id.image_grid_view);
        headerAdded = false;

        loadingView = (LinearLayout) rootView
                .findViewById(R.id.screen_loading_root);

        failedView = (LinearLayout) rootView
                .findViewById(R.id.cache_fetch_fail_root);

        // On first creation a load is requested once. On a later view creation, data from an
        // earlier successful load is rebound to the new list.
        if (firstLoad) {
            if (loadRequested == false) {
                handler.sendEmptyMessage(1001);
                loadRequested = true;
            }
        } else {
            if (pageState == PageState.LOADEDSUCCESS) {
                setupAdapters();
            }
        }

        // pageState is LOADING from onCreate until a load finishes, so a first view shows the
        // loading layout.
        updatePageState(pageState);

        firstLoad = false;

        return rootView;
    }

    /**
     * Wraps allItems in AppMoveAdapter, then WrapperAdapter, then SectionHeaderAdapter, and sets
     * the last one on the list. The stringifier returns each item's title, the same key
     * buildTitleIndex uses, so padding blanks carry the title 空白. It is called from message 1006
     * and from onCreateView when data is already loaded.
     */
    final void setupAdapters() {
        Stringifier<ItemData> stringifier = null;
        stringifier = new Stringifier<ItemData>() {
            @Override
            public final String convert(final ItemData itemData) {
                return itemData.getTitile();
            }
        };

        // The header goes in before setAdapter, as older ListView versions require; headerAdded
        // stops a second header when this runs again for the same view.
        if (headerAdded == false) {
            layoutMode = this.context.getResources().getInteger(
                    R.integer.phone_or_pad_is_land);

            View headerView = null;
            // layoutMode 0 shows two memory progress bars, filled with 0 and 1; any other mode
            // gets only a divider header.
            if (layoutMode == 0) {
                // 竖屏手机
                headerView = LayoutInflater.from(context).inflate(
                        R.layout.manager_move_listview_header, null);
                MemoryProgressBar progressBar = (MemoryProgressBar) headerView
                        .findViewById(R.id.memory_progressbar_one);
                MemoryProgressBar progressBar2 = (MemoryProgressBar) headerView
                        .findViewById(R.id.memory_progressbar_two);

                progressBar.freshData(0);
                progressBar2.freshData(1);
            } else {
                // 横屏手机
                headerView = LayoutInflater.from(this.context).inflate(
                        R.layout.transparent_divider_for_remove, null);
            }

            listView.addHeaderView(headerView, null, false);
            headerAdded = true;
        }

        adapter = new AppMoveAdapter(context, listView, allItems, true,
                pageSize, handler);

        wrapperAdapter = new WrapperAdapter<BaseAdapter>(this.context, adapter, listView,
                true, this.pageSize);

        // Only pageSize 1 together with layoutMode 0 uses the portrait section header; every other
        // combination uses the landscape one.
        if (pageSize == 1) {
            if (layoutMode == 0) {
                sectionAdapter = new SectionHeaderAdapter<ItemData>(
                        this.context, wrapperAdapter, R.layout.section_header,
                        R.id.title, stringifier, pageSize);
            } else {
                sectionAdapter = new SectionHeaderAdapter<ItemData>(
                        this.context, wrapperAdapter,
                        R.layout.section_header_land, R.id.title, stringifier,
                        pageSize);
            }
        } else {
            sectionAdapter = new SectionHeaderAdapter<ItemData>(this.context,
                    wrapperAdapter, R.layout.section_header_land, R.id.title,
                    stringifier, pageSize);
        }

        listView.setAdapter(sectionAdapter);

        updatePageState(pageState);
    }

    /**
     * 根据页面加载状态更新对应的显示的布局
     * 
     * @param state
     *            加载的状态
     */
    private void updatePageState(final PageState state) {
        switch (state) {
            case LOADING:
                loadingView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                break;
            case LOADEDFAILED:
                loadingView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                failedView.setVisibility(View.VISIBLE);
                break;
            case LOADEDSUCCESS:
                loadingView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
                break;
            // Any other state leaves the three views' visibility as it was.
            default:
                break;
        }
    }

    /**
     * Keeps the first index seen for each title. loadInstalledApps appends whole sections in
     * order, so that index is where each section starts. Example: two phone apps followed by three
     * SD apps give 手机内存→0 and SD卡→2.
     */
    private void buildTitleIndex() {
        int allIndex = 0;
        final int allTotal = allItems.size();

        titleIndex.clear();

        ItemData tempItemData;
        String title;

        while (allIndex < allTotal) {
            tempItemData = allItems.get(allIndex);
            title = tempItemData.getTitile();
            if (!titleIndex.containsKey(title)) {
                titleIndex.put(title, allIndex);
            }
            allIndex++;
        }
    }

    /**
     * Inserts blank items (type id 1, title 空白) before a section start so that start lands on a
     * multiple of pageSize. Example with pageSize 3 and SD卡 starting at 7: mod is 1 and need is 2,
     * so two blanks go in at 7 and the SD section moves to 9. When mod is 0, need equals pageSize
     * and nothing is inserted.
     */
    private void padSections() {
        // 确保所有的Section根据pageSize进行了padding操作
        buildTitleIndex();
        if (titleIndex.containsKey("手机内存") && titleIndex.containsKey("SD卡")
                && pageSize != 1) {
            // 在SD卡Section之前进行padding
            int indexBegin = titleIndex.get("SD卡");
            int mod = indexBegin % pageSize;
            int needSpaceNum = pageSize - mod;
            // 插入pageSize - mod个空白的条目
            ItemData itemData = new ItemData();
            itemData.setTitile("空白");
            itemData.setItemTypeId(1);
            // 一共要插入needSpaceNum一个条目
            if (needSpaceNum < pageSize) {
                for (int i = 0; i < needSpaceNum; i++) {
                    allItems.add(indexBegin, itemData);
                }
            }
        }

        // The index is rebuilt after each step because the blanks just inserted shift every later
        // section start.
        buildTitleIndex();
        if (titleIndex.containsKey("SD卡") && titleIndex.containsKey("不可移动")
                && pageSize != 1) {
            int indexBegin = titleIndex.get("不可移动");
            int mod = indexBegin % pageSize;
            int needSpaceNum = pageSize - mod;
            ItemData itemData = new ItemData();
            itemData.setTitile("空白");
            itemData.setItemTypeId(1);

            if (needSpaceNum < pageSize) {
                for (int i = 0; i < needSpaceNum; i++) {
                    // 一共要插入needSpaceNum一个条目
                    allItems.add(indexBegin, itemData);
                }
            }
        }

        // Only matters when there is no SD section. If SD exists, the step above already aligned
        // 不可移动, so mod is 0 here and nothing is added.
        buildTitleIndex();
        if (titleIndex.containsKey("手机内存") && titleIndex.containsKey("不可移动")
                && pageSize != 1) {
            int indexBegin = titleIndex.get("不可移动");
            int mod = indexBegin % pageSize;
            int needSpaceNum = pageSize - mod;
            ItemData itemData = new ItemData();
            itemData.setTitile("空白");
            itemData.setItemTypeId(1);

            if (needSpaceNum < pageSize) {
                // 一共要插入needSpaceNum一个条目
                for (int i = 0; i < needSpaceNum; i++) {
                    allItems.add(indexBegin, itemData);
                }
            }
        }
    }

    /**
     * PHONE_UNKNOW and ROM both end up in the 不可移动 section; PHONE and SDCARD are the cases where
     * the storage side can be told apart.
     */
    private static enum InstallLocation {
        PHONE_UNKNOW,
        PHONE,//内存
        SDCARD,//sd卡
        ROM//不可移动
    }

    /**
     * Returns PHONE_UNKNOW before Froyo and on any exception, such as an unknown package. System
     * apps become ROM. Otherwise the installLocation field is found by reflection, first on
     * PackageInfo and then on ApplicationInfo. If neither field exists, the result is
     * PHONE_UNKNOW.
     */
    private static InstallLocation getInstallLocation(final Context context, final String pkgName) {
        InstallLocation installLocation = InstallLocation.PHONE_UNKNOW;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            installLocation = InstallLocation.PHONE_UNKNOW;
        } else {
            final PackageManager pm = context
                    .getPackageManager();
            try {
                final PackageInfo pi = pm.getPackageInfo(
                        pkgName,
                        PackageManager.GET_ACTIVITIES);

                if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    installLocation = InstallLocation.ROM;
                } else {
                    Field field = null;
                    try {
                        field = PackageInfo.class.getField("installLocation");
                    } catch (final Exception e) {

                    }

                    if (field == null) {
                        try {
                            field = ApplicationInfo.class.getField("installLocation");
                        } catch (final Exception e) {

                        }
                    }

                    // A field taken from ApplicationInfo fails when read from pi and is read from
                    // pi.applicationInfo instead. If both reads fail, location stays
                    // INSTALL_LOCATION_AUTO and the path check still runs.
                    if (field != null) {
                        int location = PackageInfo.INSTALL_LOCATION_AUTO;
                        try {
                            location = field.getInt(pi);
                        } catch (final Exception e) {
                            try {
                                location = field.getInt(pi.applicationInfo);
                            } catch (final Exception ee) {

                            }
                        }

                        // -1 表示未指定安装位置，此时与仅限内部存储一样无法判断
                        if (location != -1
                                && location != PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY) {
                            // A movable app is classed by its source path: under /data/app or
                            // /system/app it is PHONE, anywhere else SDCARD. An internal-only or
                            // unspecified location gives PHONE_UNKNOW without looking at the path.
                            final String sourceDir = pi.applicationInfo.sourceDir;
                            if (sourceDir.startsWith("/data/app")
                                    || sourceDir.startsWith("/system/app")) {
                                installLocation = InstallLocation.PHONE;
                            } else {
                                installLocation = InstallLocation.SDCARD;
                            }
                        } else {
                            installLocation = InstallLocation.PHONE_UNKNOW;
                        }
                    } else {
                        installLocation = InstallLocation.PHONE_UNKNOW;
                    }
                }
            } catch (Exception e) {
                installLocation = InstallLocation.PHONE_UNKNOW;
            }
        }
        return installLocation;
    }

    /**
     * Runs on the worker thread reached through message 1001. It is synchronized on the fragment,
     * so two posted scans cannot interleave their clearing and filling of the section lists. It
     * skips system apps, packages with an empty name and this app.
     */
    final synchronized void loadInstalledApps() {
        phoneItems.clear();
        sdCardItems.clear();
        undeletableItems.clear();

        final PackageManager pm = context.getPackageManager();
        final List<PackageInfo> pis = pm.getInstalledPackages(0);

        ItemData tempItemData = null;

        for (PackageInfo pi : pis) {
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                continue;
            }
            if (TextUtils.isEmpty(pi.packageName)) {
                continue;
            }
            // 忽略自己的应用程序
            if (context.getApplicationInfo().packageName.equals(pi.packageName)) {
                continue;
            }

            final InstallLocation installPlace = getInstallLocation(context.getApplicationContext(),
                    pi.packageName);

            switch (installPlace) {
                // Unknown and ROM locations share the 不可移动 title and the REMOVETOPH type; phone
                // apps get REMOVETOSD and SD apps get REMOVETOPH.
                case PHONE_UNKNOW:
                    tempItemData = new ItemData();
                    tempItemData.setName(pi.applicationInfo
                            .loadLabel(pm).toString());
                    tempItemData.setTitile("不可移动");
                    tempItemData.setVersionName(pi.versionName);
                    // Size is the length of the public source file; File.length gives 0 when the
                    // file is missing or unreadable.
                    tempItemData.setPackageSize(new File(
                            pi.applicationInfo.publicSourceDir).length());
                    tempItemData.setPackageName(pi.packageName);
                    tempItemData.setPackPath(pi.applicationInfo.publicSourceDir);
                    tempItemData.setAppMagType(AppMagItemType.REMOVETOPH);

                    undeletableItems.add(tempItemData);
                    break;
                case ROM:
                    tempItemData = new ItemData();
                    tempItemData.setName(pi.applicationInfo
                            .loadLabel(pm).toString());
                    tempItemData.setTitile("不可移动");
                    tempItemData.setVersionName(pi.versionName);
                    tempItemData.setPackageSize(new File(
                            pi.applicationInfo.publicSourceDir).length());
                    tempItemData.setPackageName(pi.packageName);
                    tempItemData.setPackPath(pi.applicationInfo.publicSourceDir);
                    tempItemData.setAppMagType(AppMagItemType.REMOVETOPH);

                    undeletableItems.add(tempItemData);
                    break;
                case PHONE:
                    tempItemData = new ItemData();
                    tempItemData.setName(pi.applicationInfo
                            .loadLabel(pm).toString());
                    tempItemData.setTitile("手机内存");
                    tempItemData.setVersionName(pi.versionName);
                    tempItemData.setPackageSize(new File(
                            pi.applicationInfo.publicSourceDir).length());
                    tempItemData.setPackageName(pi.packageName);
                    tempItemData.setPackPath(pi.applicationInfo.publicSourceDir);
                    tempItemData.setAppMagType(AppMagItemType.REMOVETOSD);

                    phoneItems.add(tempItemData);
                    break;
                case SDCARD:
                    tempItemData = new ItemData();
                    tempItemData.setName(pi.applicationInfo
                            .loadLabel(pm).toString());
                    tempItemData.setTitile("SD卡");
                    tempItemData.setPackageSize(new File(
                            pi.applicationInfo.publicSourceDir).length());
                    tempItemData.setVersionName(pi.versionName);
                    tempItemData.setPackageName(pi.packageName);
                    tempItemData.setPackPath(pi.applicationInfo.publicSourceDir);
                    tempItemData.setAppMagType(AppMagItemType.REMOVETOPH);

                    sdCardItems.add(tempItemData);
                    break;
            } // end switch
        } // end for

        // Each section is sorted on its own before joining, so the section order stays phone, SD,
        // unmovable whatever the comparator does.
        ItemSortComparator sortComparator = new ItemSortComparator();
        Collections.sort(phoneItems, sortComparator);

        sortComparator = new ItemSortComparator();
        Collections.sort(sdCardItems, sortComparator);

        sortComparator = new ItemSortComparator();
        Collections.sort(undeletableItems, sortComparator);

        // The new list reaches the screen only when message 1006 hands it to a new AppMoveAdapter
        // in setupAdapters.
        allItems = new ArrayList<ItemData>();

        allItems.addAll(phoneItems);
        allItems.addAll(sdCardItems);
        allItems.addAll(undeletableItems);

        // 进行填充
        padSections();

        // Set here on the worker thread and again by the 1006 handler before it builds the
        // adapters.
        pageState = PageState.LOADEDSUCCESS;
        handler.sendEmptyMessage(1006);
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onCreate.
        GetInfoByPkNameModel.getInstance().unregistListener(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // context is the hosting activity, used for resources, inflation and PackageManager
        // throughout.
        this.context = getActivity();
        pageSize = context.getResources().getInteger(
                R.integer.search_app_item_num);
        titleIndex = new LinkedHashMap<String, Integer>();
        pageState = PageState.LOADING;
        GetInfoByPkNameModel.getInstance().registeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes the next onResume start a new scan, so changes made while paused
        // show up.
        loadRequested = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果不是第一次加载
        if (loadRequested == false) {
            handler.sendEmptyMessage(1001);
            loadRequested = true;

            pageState = PageState.LOADING;
            updatePageState(pageState);
        }
    }

    @Override
    public void scrollToTop() {
        // Scrolls only once an adapter exists and has items; position 0 is the list's header view.
        if (adapter != null && adapter.getCount() > 0) {
            // 向上滚动到列表的开始端
            listView.setSelection(0);
        }
    }

    @Override
    public void querySucceed(final int whichPosition) {

    }

    @Override
    public void queryFalied(final int errorType, final int totalItems) {
    }

    @Override
    public void queryAllOver() {

    }
}
