/*
 * Reads every row of the "down" table from the download database on a background thread. Each row
 * becomes a DownloadApkAttribute, stored in both the map keyed by package name and the list of the
 * shared DownloadApksInfo. On the main thread, every registered RequestListener is then told and
 * the info's task reference is cleared. The byte constructor argument is unused.
 */
package com.zenrivo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.DownloadApksInfo;
import com.zaldafen.data.ZaldaFenSQLHelper;

import java.util.Iterator;

public final class DownloadApksLoadTask extends AsyncTask {
   private DownloadApksInfo apksInfo;

   private DownloadApksLoadTask(DownloadApksInfo info) {
      super();
      this.apksInfo = info;
   }

   public DownloadApksLoadTask(DownloadApksInfo info, byte ignored) {
      this(info);
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      SQLiteDatabase database = ZaldaFenSQLHelper.getDownloadInstance(null).getReadableDatabase();
      Cursor cursor = database.rawQuery("select * from down", (String[])null);

      for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
         // Column 0 is not read; columns 1 to 4 are passed to constructFromString.
         DownloadApkAttribute attribute = DownloadApkAttribute.constructFromString(cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
         // downloads left in status 6 or 1 are reset to status 2 when restored
         if(attribute.yStatus == 6 || attribute.yStatus == 1) {
            attribute.setStatus(2);
         }

         // A repeated package name replaces the map entry but is still appended to the list, so
         // the map and list can differ in size.
         this.apksInfo.yDownloadApksMap.put(attribute.packageName(), attribute);
         this.apksInfo.yDownloadApksList.add(attribute);
      }

      cursor.close();
      database.close();
      return null;
   }

   @Override
   protected final void onPostExecute(Object result) {
      Iterator iterator = this.apksInfo.yListenerList.iterator();

      while(iterator.hasNext()) {
         ((RequestListener)iterator.next()).requestSucceed();
      }

      // The task reference is cleared only after every listener has been called.
      this.apksInfo.yInitDownloadApksTask = null;
   }
}
