/*
 * Reads every row of the "favorite" table on a background thread and builds each entry from column
 * 1. Each entry goes into both the map keyed by package name and the list held by
 * FavoriteApksInfo. On the main thread it then reports success through FavoriteApksInfo and clears
 * the stored query task by passing null.
 */
package com.zenrivo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.zaldafen.data.FavoriteApkAttribute;
import com.zaldafen.data.FavoriteApksInfo;
import com.zaldafen.data.ZaldaFenSQLHelper;

public final class FavoriteApksLoadTask extends AsyncTask {
   private FavoriteApksInfo favoriteInfo;

   private FavoriteApksLoadTask(FavoriteApksInfo info) {
      super();
      this.favoriteInfo = info;
   }

   public FavoriteApksLoadTask(FavoriteApksInfo info, byte ignored) {
      this(info);
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      SQLiteDatabase database = ZaldaFenSQLHelper.getInstance(null).getReadableDatabase();
      Cursor cursor = database.rawQuery("select * from favorite", (String[])null);

      for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
         FavoriteApkAttribute attribute = FavoriteApkAttribute.constructFromString(cursor.getString(1));
         // A repeated package name overwrites the map entry but is appended to the list again.
         FavoriteApksInfo.getFavoriteMap(this.favoriteInfo).put(attribute.packageName(), attribute);
         FavoriteApksInfo.getFavoriteList(this.favoriteInfo).add(attribute);
      }

      cursor.close();
      database.close();
      return null;
   }

   @Override
   protected final void onPostExecute(Object result) {
      FavoriteApksInfo.notifyLoadSucceed(this.favoriteInfo);
      FavoriteApksInfo.clearQueryTask(this.favoriteInfo, null);
   }
}
