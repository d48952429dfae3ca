/*
 * Keeps the user's favorite apps in memory as a map from package name to FavoriteApkAttribute plus
 * a list in insertion order. Each add and delete is mirrored into the "favorite" SQLite table
 * through runnables posted to the thread handler, and registered RequestListeners are told after
 * each change. The constructor posts the first load, which clears both collections and hands this
 * object to a FavoriteApksLoadTask; the static accessors expose the collections and the task field
 * outside the class. favoriteAPk reads the map while index deletion reads the list, so saveRecord
 * and delRecord change both together.
 */
package com.zaldafen.data;

import com.calnera.netmarket.bean.PageState;
import com.zenrivo.FavoriteApksLoadTask;
import com.zenrivo.HandlerHolder;
import com.zenrivo.RequestListener;
import com.zaldafen.protocols.data.AppGeneralData;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class FavoriteApksInfo {
    public PageState pageState = PageState.NONESTATE;
    private HashMap<String, FavoriteApkAttribute> favoriteMap;
    private ArrayList<FavoriteApkAttribute> favoriteList;
    private ArrayList<RequestListener> listeners;
    /**
     * True from construction until the first requestFavoriteApkInfo call, and no method sets it
     * back, so the load task is started only once per instance.
     */
    private boolean loadPending;
    private FavoriteApksLoadTask queryTask;

    public FavoriteApksInfo() {
        this.favoriteMap = new HashMap();
        this.favoriteList = new ArrayList();
        this.listeners = new ArrayList();
        this.loadPending = true;
        // Posting the first request means the load task is created after the constructor has
        // returned, not during it.
        HandlerHolder.getMainHandler().post(new Runnable() {
            public final void run() {
                FavoriteApksInfo.this.requestFavoriteApkInfo();
            }
        });
    }

    // Accessors used by the background load task.
    public static HashMap getFavoriteMap(FavoriteApksInfo info) {
        return info.favoriteMap;
    }

    public static void clearQueryTask(FavoriteApksInfo info, FavoriteApksLoadTask task) {
        info.queryTask = null;
    }

    public static ArrayList getFavoriteList(FavoriteApksInfo info) {
        return info.favoriteList;
    }

    /**
     * Both collections are emptied before the task starts so it begins from nothing; any later
     * call finds loadPending false and does nothing.
     */
    public void requestFavoriteApkInfo() {
        if (this.loadPending) {
            this.favoriteMap.clear();
            this.favoriteList.clear();
            this.queryTask = new FavoriteApksLoadTask(this, (byte) 0);
            this.queryTask.execute(new Void[0]);
            this.loadPending = false;
        }
    }

    public final boolean favoriteAPk(String packageName) {
        return this.favoriteMap.containsKey(packageName);
    }

    /**
     * Returns the live list, not a copy, so changes made through it skip the map and the table.
     */
    public final ArrayList<FavoriteApkAttribute> apksInfoList() {
        return this.favoriteList;
    }

    /**
     * The row is matched by a bound pkgName parameter and deleted only when the thread handler
     * runs the post, so the table lags the in-memory state until then.
     */
    private void deleteFromDb(final String name) {
        HandlerHolder.getThreadHandler().post(new Runnable() {
            public final void run() {
                ZaldaFenSQLHelper instance = ZaldaFenSQLHelper.getInstance(null);
                SQLiteDatabase writableDatabase = instance.getWritableDatabase();
                writableDatabase.delete("favorite", String.format("%s=?", "pkgName"), new String[]{name});
                writableDatabase.close();
            }
        });
    }

    /**
     * A package already in the map is ignored, so repeated saves add no duplicate rows. Otherwise
     * the entry goes into both collections at once, the insert is posted to the thread handler,
     * and listeners are notified by a separate main-handler post.
     */
    public void saveRecord(AppGeneralData appGeneralData) {
        if (!this.favoriteMap.containsKey(appGeneralData.getPkgName())) {
            final FavoriteApkAttribute favoriteApkAttribute = new FavoriteApkAttribute();
            favoriteApkAttribute.yApkData = appGeneralData;
            this.favoriteMap.put(appGeneralData.getPkgName(), favoriteApkAttribute);
            this.favoriteList.add(favoriteApkAttribute);
            HandlerHolder.getThreadHandler().post(new Runnable() {
                public final void run() {
                    favoriteApkAttribute.apkData();
                    SQLiteDatabase writableDatabase = ZaldaFenSQLHelper.getInstance(null).getWritableDatabase();
                    String format = String.format("insert into %s(%s,%s) values(?,?)", "favorite", "pkgName", "data");
                    writableDatabase.execSQL(format, new Object[]{favoriteApkAttribute.packageName(), favoriteApkAttribute.apkData()});
                    writableDatabase.close();
                }
            });
            HandlerHolder.getMainHandler().post(new Runnable() {
                public final void run() {
                    FavoriteApksInfo.notifyLoadSucceed(FavoriteApksInfo.this);
                }
            });
        }
    }

    /**
     * Only the upper bound is checked; a negative index reaches ArrayList.remove, which throws
     * IndexOutOfBoundsException. With list [a, b] and index 1, b leaves the list and its package
     * name removes the map entry and the row.
     */
    public void delRecord(final int index) {
        if (index < this.favoriteList.size()) {
            String remove = this.favoriteList.remove(index).packageName();
            this.favoriteMap.remove(remove);
            deleteFromDb(remove);
            HandlerHolder.getMainHandler().post(new Runnable() {
                public final void run() {
                    FavoriteApksInfo.notifyLoadSucceed(FavoriteApksInfo.this);
                }
            });
        }
    }

    /**
     * The map removal returns the entry, which the list then removes by equality; an unknown name
     * changes nothing and notifies no one.
     */
    public void delRecord(String name) {
        if (this.favoriteMap.containsKey(name)) {
            FavoriteApkAttribute remove = this.favoriteMap.remove(name);
            this.favoriteList.remove(remove);
            deleteFromDb(name);
            HandlerHolder.getMainHandler().post(new Runnable() {
                public final void run() {
                    FavoriteApksInfo.notifyLoadSucceed(FavoriteApksInfo.this);
                }
            });
        }
    }

    /**
     * Each change posts this to the main handler. Listeners are iterated directly, so adding or
     * removing a listener inside requestSucceed throws ConcurrentModificationException.
     */
    public static void notifyLoadSucceed(FavoriteApksInfo info) {
        info.pageState = PageState.LOADEDSUCCESS;
        Iterator it = info.listeners.iterator();
        while (it.hasNext()) {
            ((RequestListener) it.next()).requestSucceed();
        }
    }

    public void enqueueListener(RequestListener listener) {
        this.listeners.add(listener);
    }

    public void dequeueListener(RequestListener listener) {
        this.listeners.remove(listener);
    }
}
