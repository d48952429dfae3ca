/*
 * Sends the local app list to the server and keeps the parsed reply, first filling the request
 * data with a background LocalAppScanTask when that data still needs init. The task reads and
 * resets this class's package-visible scanTask, scanNeeded and refreshRequested fields, and calls
 * refreshData when it finishes. On a successful reply, if the signature cache reports that a scan
 * is needed, a fresh scan is started from the main handler, and its completion triggers another
 * refresh.
 */
package com.zenrivo;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.LocalAppInfoProtocolData;
import com.zaldafen.protocols.data.UpdatableAppsProtocolData;

public final  class AppListProtocol2 extends ProtocolBase
{
  /**
   * Non-null only while a scan started here is pending; the task clears it when it completes or is
   * cancelled.
   */
  LocalAppScanTask scanTask = null;
  /**
   * refreshRequested becomes true after the first finished scan, so later refreshData calls use
   * freshServerDataNotReadingCache; while scanNeeded is false, queryServerData skips the scan.
   */
  boolean          refreshRequested = false, scanNeeded = true;

  @Override
  protected final String getQueryUrl()
  {
    return ("http://v5.market.example/getPhoneApps/getApps");
  }

  @Override
  protected final byte[] getRequestBody()
  {
    // Encoded with the platform default charset, since getBytes is called without one.
    return LocalAppInfoProtocolData.instance().buildToString().getBytes();
  }

  /**
   * Calls super directly, so it never re-enters this class's queryServerData and cannot start
   * another scan.
   */
  final void refreshData()
  {
    if (refreshRequested)
      super.freshServerDataNotReadingCache();
    else
      super.queryServerData();
  }

  @Override
  public final void cancel()
  {
    // A running scan is cancelled instead of the base request; cancelTask also resets scanNeeded,
    // so the next query scans again.
    if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING)
    {
      scanTask.cancelTask();
    }
    else
      super.cancel();
  }

  @Override
  public final Object queryResult()
  {
    return result;
  }

  @Override
  public final void queryServerData()
  {
    // Example: needInit true and scanNeeded true starts a scan and defers the query to its end; a
    // second call before then finds scanNeeded false and queries at once.
    if (LocalAppInfoProtocolData.instance().needInit())
    {
      if (scanNeeded)
      {
        scanTask = new LocalAppScanTask(this);
        scanTask.execute(null, null, null);
        scanNeeded = false;
      }
      else
      {
        super.queryServerData();
      }
    }
    else
      super.queryServerData();
  }

  @Override
  public final void requestFailed(int t, int err)
  {
    super.requestFailed(t, err);
    new StringBuilder("opop err = ").append(err);
  }

  @Override
  public final void requestSucceed(int t, byte[] data)
  {
    UpdatableAppsProtocolData newdata;
    newdata = JSON.parseObject(data, UpdatableAppsProtocolData.class);
    // Set before the base handler runs, so queryResult already returns the parsed data.
    result = newdata;
    super.requestSucceed(t, data);
    // Runs on the main handler after this method returns; clearData is called before the new scan
    // adds items.
    HandlerHolder.getMainHandler().post(new Runnable()
    {
      @Override
      public final void run()
      {
        boolean b = (AppSignatureCache.getInstance(ZaldaFenApplication.get()
            .getApplicationContext())).needsScan();
        if (b)
        {
          AppSignatureCache.getInstance(
              ZaldaFenApplication.get().getApplicationContext()).markScanned();
          LocalAppInfoProtocolData.instance().clearData();
          scanTask = new LocalAppScanTask(AppListProtocol2.this);
          scanTask.execute(null, null, null);
        }
      }
    });
  }

}
