/*
 * Bundles UI helpers for the store screens around one static multi-select model. checkedItems
 * records selected row positions, colorItem paints a row to match, mMode shows the count as its
 * title and listAdapter is refreshed on demand. A long press goes through enterActionModel, then
 * checkItem, then setItemChecked and colorItem, and list binding calls initItem to repaint reused
 * row views. Other helpers start detail, subject and search screens, compare installed signatures
 * with expected MD5 hashes, and check external storage. Because this state is static, every screen
 * that uses it shares it.
 */
package com.zaldafen.utility;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.widget.SearchView;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.main.SearchResultFragmentAct;
import com.calnera.netmarket.main.SubjectContentFragment;
import com.calnera.netmarketsdk.R;
import com.zenrivo.HandlerHolder;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.SearchAppModel;
import com.zaldafen.models.SubjectDetailModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.SubjectData;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyUtil {

    /**
     * Read by enterActionModel to decide whether to ask for a new action mode; nothing in this
     * class sets it.
     */
    public static boolean actionMode = false;

    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    public static final int CANCLE = -201;

    /**
     * Delay in milliseconds that startSearch waits before opening the results screen.
     */
    public static final long CLOSE_KEYBOARD = 200;

    public static final int COVERINSTALL = -2;

    public static boolean currentNeedIcon = true;

    public static final int DOWNLOAD = -101;

    public static final String EXTRA_SHORTCUT_DUPLICATE = "duplicate";

    public static final int GONE = -100;

    public static final int INSTALLED = -103;

    public static final int PATCHUPDATA = -4;

    public static final int UPDATA = -3;

    public static void createLauncherIcon(Context context) {

    }

    /**
     * Status 3 gives the finished label and -100, the same value as GONE, gives the blank label.
     * Every other status is shown as downloading.
     */
    public static String getDownloadTitle(DownloadApkAttribute downloadApkAttribute) {

        String title = null;
        if (downloadApkAttribute.yStatus == 3) {
            title = "已完成";
        } else if (downloadApkAttribute.yStatus == -100) {
            title = "空白";
        } else {
            title = "下载中";
        }

        return title;
    }

    /**
     * Returns the lowercase 32-character hex MD5 of the bytes, or null if the digest cannot be
     * made.
     */
    public static String getMD5(byte[] buffer) {
        String s = null;
        StringBuffer buf = new StringBuffer(32);
        MessageDigest digest;

        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(buffer);
            byte[] md5Buf = digest.digest();

            for (int i = 0; i < md5Buf.length; i++) {
                // OR-ing in 0x100 always yields three hex digits, and substring keeps the last
                // two, which pads the byte with a leading zero. Example: byte 0x0A gives 0x10A,
                // then "10a", then "0a".
                String temp = Integer.toHexString((0x000000ff & md5Buf[i]) | 0x100)
                        .toLowerCase().substring(1, 3);
                buf.append(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        s = buf.toString();
        return s;
    }

    /**
     * Done in double, so large longs do not overflow: 250 of 1000 gives 25. Values above the total
     * give more than 100. A zero total does not throw: a positive value gives Integer.MAX_VALUE
     * and zero gives 0.
     */
    public static int getPercentMax100(long value, long totalValue) {
        return (int) ((value * 100d) / totalValue);
    }

    /**
     * Counts only entries whose value is true, so a false value put straight into the public map
     * is not counted.
     */
    public static int getSelectCount() {
        int nCount = 0;

        if (checkedItems != null) {
            int nlen = checkedItems.size();
            for (int i = nlen - 1; i >= 0; i--) {
                if (checkedItems.valueAt(i)) {
                    nCount++;
                }
            }
        }
        return nCount;
    }

    /**
     * Reapplies the stored state to a reused row view so its background matches the selection.
     */
    public static void initItem(int pos, View view) {
        boolean bChecked = isItemChecked(pos);
        setItemChecked(pos, view, bChecked);
        colorItem(view, bChecked);
    }

    public static boolean isHasCheckShortcut = false;

    public static void isEoeIconExistInLauncher(Context context) {

    }

    /**
     * A position that has no entry reads as unchecked.
     */
    public static boolean isItemChecked(int pos) {
        return checkedItems.get(pos, false);
    }

    /**
     * True only when the download folder is absent and no shortcut flag has been saved in
     * preferences.
     */
    public static boolean isNewUserForInstallNecessary() {
        boolean isExist = new File(Environment.getExternalStorageDirectory() + "/Download/"
                + "/eoe/").exists();
        return !isExist && TextUtils.isEmpty(PreferenceUtil.get().getHasShortCut());

    }

    public static boolean isSDCardAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Free space in bytes is block size times available blocks, and under 3000 bytes counts as
     * full. Example: 4096-byte blocks with 1 free gives 4096, so the result is true; 0 free blocks
     * gives false.
     */
    public static boolean isSDCardNotFull() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        if (blockSize * availableBlocks < 3 * 1000) {
            return false;
        }
        return true;
    }

    /**
     * An empty or null list of expected hashes always matches. The installed package's signatures
     * are hashed with getMD5 and counted when they are in the expected set. Duplicates in the list
     * collapse in the set.
     */
    public static Boolean isSignaturesSame(String packageName, List<String> sigs) {
        try {
            Set<String> allSignatures = new HashSet<String>();
            if (sigs == null || sigs.size() == 0) {
                return true;
            }

            for (String string : sigs) {
                allSignatures.add(string);
            }

            Signature[] arrSignature = null;

            PackageInfo packageInfo = ZaldaFenApplication.get().getPackageManager()
                    .getPackageInfo(packageName,
                            PackageManager.GET_SIGNATURES | PackageManager.GET_ACTIVITIES);
            int match = 0;
            if (packageInfo == null || packageInfo.signatures == null
                    || packageInfo.signatures.length <= 0) {
                return false;
            }

            arrSignature = packageInfo.signatures;
            for (int i = 0, len2 = arrSignature.length; i < len2; i++) {
                String pkgSig = getMD5(arrSignature[i].toByteArray());
                if (allSignatures.contains(pkgSig)) {
                    match++;
                }
            }

            // Example: expected {a, b} with installed signatures hashing to a and b gives 2 == 2,
            // so true; only a installed gives 1, so false.
            if (match == allSignatures.size()) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            // Any failure answers true, including a package that is not installed, because
            // getPackageInfo then throws NameNotFoundException.
            e.printStackTrace();
            return true;
        }
    }

    public static void notifyDataChanged() {

        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unchecking removes the entry instead of storing false, so only selected positions stay in
     * the map.
     */
    public static void setItemChecked(int pos, View view, boolean value) {
        if (value) {
            checkedItems.put(pos, true);
        } else {
            checkedItems.delete(pos);
        }
    }

    /**
     * Zero selections show the resource title; otherwise the count is formatted in, for example 3
     * gives "已选择3个".
     */
    public static void setSelectedCount() {
        if (mMode != null) {
            int count = getSelectCount();
            if (count == 0) {
                mMode.setTitle(R.string.selecte);
            } else {
                mMode.setTitle(String.format("已选择%d个", count));
            }
        }
    }

    /**
     * Gift state 0 hides the flag and any other value shows it.
     */
    public static void showActGift(ImageView iconFlag, AppGeneralData rowitemdetail) {
        if (rowitemdetail.getGiftState() == 0) {

            iconFlag.setVisibility(View.GONE);
        } else {
            iconFlag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Guarded by the application-wide flag: while it is set, further calls return without
     * launching. This method sets the flag but does not clear it, so a double tap opens one
     * screen.
     */
    public static void startDetailActivity(final Context context, AppGeneralData data) {

        if (ZaldaFenApplication.yActivityStartShowing) {
            return;
        } else {
            ZaldaFenApplication.yActivityStartShowing = true;
        }

        ZaldaFenAnalytic.sendEvent(context, "startAppDetail", null, null, null);
        // The app data is handed over through the model singleton instead of intent extras, so it
        // has to be stored before the activity starts.
        AppDetailModel.getInstance().setAppGeneralData(data);
        Intent intent = new Intent(context, DetailFragmentAct.class);
        context.startActivity(intent);
    }

    /**
     * Saves the query to recent suggestions under the fixed provider authority, drops focus from
     * the search box and stores the keyword in SearchAppModel.yKeyWords.
     */
    public static void startSearch(final Context context, SearchView searchView, String keyWords) {

        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context,
                "com.calnera.netmarketsdk.provider.YiSearchRecentSuggestionProvider",
                1);

        suggestions.saveRecentQuery(keyWords, null);
        searchView.clearFocus();

        ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "GetSearchResult", 0L);
        SearchAppModel.yKeyWords = keyWords;
        // Launches after CLOSE_KEYBOARD milliseconds on the main handler, giving the keyboard time
        // to close after clearFocus.
        HandlerHolder.getMainHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(context, SearchResultFragmentAct.class);
                context.startActivity(intent);
            }
        }, CLOSE_KEYBOARD);

    }

    /**
     * Uses the same start guard as startDetailActivity and hands the subject over through its
     * model singleton.
     */
    public static void startSubjectDetailActivity(Context context, SubjectData subjectData) {

        if (ZaldaFenApplication.yActivityStartShowing) {
            return;
        } else {
            ZaldaFenApplication.yActivityStartShowing = true;
        }
        ZaldaFenAnalytic.sendEvent("ContentClick", "SubjectClick", subjectData.getName(), 0l);
        SubjectDetailModel.getInstance().setSubjectData(subjectData);
        Intent intent = new Intent(context, SubjectContentFragment.class);
        context.startActivity(intent);
    }

    public static String appendUrl(String requestURL, String add) {

        StringBuffer url = new StringBuffer();
        if (requestURL.endsWith("/") && add.startsWith("/")) {
            url.append(requestURL.substring(0, requestURL.length() - 1)).append(add);
        } else {
            url.append(requestURL).append(add);
        }
        return url.toString();
    }

    /**
     * Long press on a row: starts the action mode through the handler (2003) when it is not on yet,
     * and toggles the row's selection. Consumes the long press.
     */
    public static boolean enterActionModel(int pos, View view, Handler handler) {
        if (!actionMode) {
            handler.sendEmptyMessage(2003);
        }
        checkItem(pos, view);
        return true;
    }

    /**
     * Toggles the row: it flips the stored state and repaints the view to match.
     */
    public static void checkItem(int pos, View view) {

        boolean bChecked = MyUtil.isItemChecked(pos);
        MyUtil.setItemChecked(pos, view, !bChecked);
        colorItem(view, !bChecked);
    }

    /**
     * The pressed background marks a selected row and the card background marks an unselected one.
     */
    public static void colorItem(View view, boolean bChecked) {
        if (bChecked) {

            view.setBackgroundResource(com.calnera.netmarketsdk.R.drawable.app_item_bg_press);
        } else {
            view.setBackgroundResource(com.calnera.netmarketsdk.R.drawable.card_bg);
        }
    }

    /**
     * Action mode whose title setSelectedCount keeps in step with the selection; when it is null,
     * the title update is skipped.
     */
    public static ActionMode mMode;

    /**
     * Adapter that notifyDataChanged refreshes; null means there is nothing to refresh.
     */
    public static BaseAdapter listAdapter = null;

    /**
     * Maps row position to true for each selected row; shared statically by every list that uses
     * these helpers.
     */
    public static SparseArray<Boolean> checkedItems = new SparseArray<Boolean>();

}
