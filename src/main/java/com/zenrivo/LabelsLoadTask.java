/*
 * Loads two label lists for DBLabelsInfo from the "labels" table. Column 0 names the list, and
 * column 1 holds Base64 text parsed as JSON into a LabelsAttributeList. A row named "show" sets
 * the shown list and any other name sets the hidden list, so when several rows target the same
 * list the last one read wins. Both lists end up non-null before onPostExecute calls the
 * InitListener and clears the load task.
 */
package com.zenrivo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.zaldafen.data.DBLabelsInfo;
import com.zaldafen.data.LabelsAttributeList;
import com.zaldafen.data.ZaldaFenSQLHelper;

import java.util.ArrayList;

public final class LabelsLoadTask extends AsyncTask {
   private DBLabelsInfo labelsInfo;

   private LabelsLoadTask(DBLabelsInfo dbLabelsInfo) {
      super();
      this.labelsInfo = dbLabelsInfo;
   }

   public LabelsLoadTask(DBLabelsInfo dbLabelsInfo, byte ignored) {
      this(dbLabelsInfo);
   }

   /**
    * The loop runs until isAfterLast, and only that branch returns. On an empty table it exits at
    * the first check, and both lists become empty.
    */
   private Void loadLabels() {
      SQLiteDatabase database = ZaldaFenSQLHelper.getInstance(null).getReadableDatabase();
      Cursor cursor = database.rawQuery("select * from labels", (String[])null);
      cursor.moveToFirst();

      while(true) {
         if(cursor.isAfterLast()) {
            // A list that no row set is created empty here, so readers never see null.
            if(this.labelsInfo.yLabelsListShow == null) {
               this.labelsInfo.yLabelsListShow = new ArrayList();
            }

            if(this.labelsInfo.yLabelsListHide == null) {
               this.labelsInfo.yLabelsListHide = new ArrayList();
            }

            cursor.close();
            database.close();
            return null;
         }

         String string = cursor.getString(0);
         LabelsAttributeList labelsAttributeList = null;

         try {
            // Base64 flag 0 is the default decoding, and the bytes become a String in the platform
            // charset; bad Base64 or JSON leaves labelsAttributeList null.
            labelsAttributeList = JSON.parseObject(new String(Base64.decode(cursor.getString(1), 0)), LabelsAttributeList.class);
         } catch (Exception e) {
            // an unreadable row falls back to an empty list below
         }

         // Any name other than "show" counts as hidden: rows named "hide" and "other" both replace
         // yLabelsListHide, and the later row wins.
         if(string.compareTo("show") == 0) {
            if(labelsAttributeList == null) {
               this.labelsInfo.yLabelsListShow = new ArrayList();
            } else {
               this.labelsInfo.yLabelsListShow = labelsAttributeList.getLabelAttributeList();
            }
         } else if(labelsAttributeList == null) {
            this.labelsInfo.yLabelsListHide = new ArrayList();
         } else {
            this.labelsInfo.yLabelsListHide = labelsAttributeList.getLabelAttributeList();
         }

         cursor.moveToNext();
      }
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.loadLabels();
   }

   @Override
   protected final void onPostExecute(Object result) {
      // The null checks are repeated here so the listener always sees two lists.
      if(this.labelsInfo.yLabelsListShow == null) {
         this.labelsInfo.yLabelsListShow = new ArrayList();
      }

      if(this.labelsInfo.yLabelsListHide == null) {
         this.labelsInfo.yLabelsListHide = new ArrayList();
      }

      // The listener runs before the task reference is cleared.
      DBLabelsInfo.getListener(this.labelsInfo).initSucceed();
      DBLabelsInfo.clearLoadTask(this.labelsInfo, null);
   }
}
