/*
 * Background task that fills the shared LocalAppInfoProtocolData with each installed app's package
 * name and version code before AppListProtocol2 sends its request. When the signature cache needs
 * a scan, items carry a null app id; otherwise each item carries the id cached for its package. On
 * completion it hands control back to the owner through refreshData and resets the owner's scan
 * fields.
 */
package com.zenrivo;

import android.os.AsyncTask;
import android.util.Log;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.protocols.data.LocalAppInfoProtocolData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

final class LocalAppScanTask extends AsyncTask
{
  /**
   * Owning protocol whose package-visible fields this task resets when it ends or is cancelled.
   */
  private AppListProtocol2 owner = null;

  LocalAppScanTask(AppListProtocol2 parent)
  {
    owner = parent;
  }

  /**
   * Always returns null, since the caller needs only the items added to the protocol data; any
   * exception is logged and ends the scan, keeping the items already added.
   */
  private static Void scanInstalledApps()
  {
    try
    {
      LocalAppInfoProtocolData msg = LocalAppInfoProtocolData.instance();
      HashMap<String, LocalAppInfo.AppAttributes> map = LocalAppInfo.getInstance()
          .localAppHashMap();
      AppSignatureCache app_cache = AppSignatureCache.getInstance(ZaldaFenApplication.get().getApplicationContext());
      boolean b = app_cache.needsScan();
      Collection<LocalAppInfo.AppAttributes> sc = map.values();
      Iterator<LocalAppInfo.AppAttributes> iter = sc.iterator();
      int index = 0;
      new StringBuilder("num = sum =").append(map.values().size());

      if (b)
      {
        while (iter.hasNext())
        {
          LocalAppInfo.AppAttributes app = iter.next();
          // A null entry ends the scan early: with values A, null, B in iteration order, only A is
          // added.
          if (app == null)
          {
            return null;
          }
          else
          {
            new StringBuilder("num = sum = index = ").append(index);
            msg.addItem(app.yPackageName,
                String.valueOf(app.yVersionCode), null);
            ++index;
          }
        }
      }
      else
      {
        while (iter.hasNext())
        {
          LocalAppInfo.AppAttributes app = iter.next();
          msg.addItem(app.yPackageName,
              String.valueOf(app.yVersionCode),
              app_cache.getAppId(app.yPackageName));
        }

      }
      return null;
    }
    catch (Exception e)
    {
      new StringBuilder().append(e.toString());
      Log.e("LocalAppScanTask", "Installed app scan failed", e);
    }
    return null;
  }

  /**
   * An AsyncTask cancelled this way does not run onPostExecute, so the owner's fields are reset
   * here instead.
   */
  public final void cancelTask()
  {
    this.cancel(true);
    owner.scanNeeded = true;
    owner.scanTask = null;
  }

  @Override
  protected final Object doInBackground(Object... params)
  {
    return scanInstalledApps();
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    // Runs on the main thread after the scan; the owner's fields are reset only after this call,
    // so the refresh still sees the old refreshRequested value.
    owner.refreshData();
    owner.scanTask = null;
    owner.refreshRequested = true;
    owner.scanNeeded = true;
  }
}
