/*
 * Turns a scanned barcode string, or an app id and co id given directly, into one app-info query,
 * then starts downloading the first app the server returns. The class has a single protocol at
 * slot 0. Both start methods set that protocol's request URL and call freshData for the slot, and
 * the listener callbacks below receive the outcome. On success the parsed list is kept in appList
 * and passed to startDownloadApp, which needs a Context set through setContext before it can open
 * the download screen.
 */
package com.zaldafen.models;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppBarcodeProtocol;
import com.zenrivo.DownloadQueueManager;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppBarcodeProtocolData;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

public class AppBarcodeModel extends PagedQueryManager {
    /**
     * Index 0 is the only protocol slot: protocolAt maps it to barcodeProtocol, and itemCount
     * reports one slot.
     */
    public static final int KPROTOCOL_INDEX_APPBARCODE = 0, KPROTOCOL_COUNT = 1;

    /**
     * Stays null until setContext is called, and while it is null a successful lookup starts no
     * download.
     */
    private Context context = null;
    private static AppBarcodeModel instance;
    private AppBarcodeProtocol barcodeProtocol = new AppBarcodeProtocol();
    /**
     * Result of the latest successful query; null before any result, and reset to null by the
     * two-argument start method.
     */
    private ArrayList<AppGeneralData> appList;

    public static AppBarcodeModel getInstance() {
        if (instance == null) {
            instance = new AppBarcodeModel();
        }

        return instance;
    }

    public AppBarcodeModel() {
        // Registers this model with the protocol so that the query callbacks below can be
        // delivered to it.
        barcodeProtocol.enqueueListener(this);
    }

    @Override
    protected final int itemCount() {
        return KPROTOCOL_COUNT;
    }

    @Override
    protected final ProtocolBase protocolAt(final int index) {
        ProtocolBase protocolBase = null;

        switch (index) {
            case KPROTOCOL_INDEX_APPBARCODE:
                protocolBase = barcodeProtocol;
                break;
        }

        return protocolBase;
    }

    // 设置全局的context
    public void setContext(Context context) {
        this.context = context;
    }

    // 解析二维码的网址
    public void startNewAppBarcodeModel(final String barcodeValue) {
        StringBuilder builder = new StringBuilder();
        String appId = "";
        String coId = "";

        // A network type of -1 is treated as no connection: only a toast is shown and no query is
        // made.
        if (NetworkStatus.getNetworkStatusInstance(ZaldaFenApplication.get())
                .networkType() == -1) {

            Conjunction.makeToastCover(ZaldaFenApplication.get().getString(
                    R.string.network_no_address));

        } else {
            Conjunction.makeToastCover("正在解析");
            try {

                if (!TextUtils.isEmpty(barcodeValue)) {
                    // Example: for a value containing .../id/123/orderId/9/coId/45, appId becomes
                    // 123 and coId becomes 45. The search is case sensitive, so the Id in orderId
                    // and coId does not match id/.
                    int idIndex = barcodeValue.indexOf("id/");
                    int idIndex1 = barcodeValue.indexOf("/orderId");
                    if (idIndex >= 0 && idIndex1 > 0) {
                        appId = barcodeValue.substring(idIndex + "id/".length(),
                                idIndex1);
                        int coIdIndex = barcodeValue.indexOf("coId/");
                        // coId takes everything after coId/ up to the end of the value, so it has
                        // to be the last segment. When coId/ is absent, coId stays empty and is
                        // still sent.
                        if (coIdIndex >= 0 && idIndex1 > 0) {
                            coId = barcodeValue.substring(coIdIndex
                                    + "coId/".length(), barcodeValue.length());
                        }
                    }

                }
            } catch (Exception ex) {

                // If /orderId comes before id/, substring throws; the exception is caught here,
                // appId stays empty, and the branch below shows the cannot-download toast.
                builder.append("  appBarcode  : ").append(ex.getMessage());

            }
            // Only appId is required; an empty coId goes into the query string as an empty value.
            if (!TextUtils.isEmpty(appId)) {
                String url;
                url = String.format("http://v5.appmarket.example/?m=getPhoneApps&a=getInfoByParam&appId=%s&coId=%s", appId, coId);
                barcodeProtocol.setBarcode(url);
                freshData(KPROTOCOL_INDEX_APPBARCODE);
            } else {
                Conjunction.makeToastCover("软件无法下载");
            }
        }
    }

    public void startNewAppBarcodeModel(String appId, String coId) {
        // Clears the previous result so getAppGeneralDataList returns null until this query
        // answers. Unlike the barcode overload, this one neither checks the network nor parses
        // anything.
        appList = null;
        Conjunction.makeToastCover("正在解析");
        if (!TextUtils.isEmpty(appId)) {
            String url;
            url = String.format("http://v5.appmarket.example/?m=getPhoneApps&a=getInfoByParam&appId=%s&coId=%s", appId, coId);
            barcodeProtocol.setBarcode(url);
            freshData(KPROTOCOL_INDEX_APPBARCODE);
        } else {
            Conjunction.makeToastCover("软件无法下载");
        }
    }

    // 下载返回的第一个应用
    public void startDownloadApp(ArrayList<AppGeneralData> list) {
        // There are three outcomes: a null list shows a not-included toast, an empty list shows a
        // not-supported toast, and a non-empty list queues only its first entry and opens
        // DownloadFragmentAct. Without a Context, the non-empty case does nothing.
        if (list != null) {
            if (list.size() != 0) {
                if (context != null) {
                    DownloadQueueManager.getInstance().startDownload(
                            list.get(0));
                    Intent intent = new Intent(context,
                            DownloadFragmentAct.class);
                    context.startActivity(intent);
                }
            } else {
                Conjunction.makeToast(ZaldaFenApplication.get(), "抱歉，该应用不支持您的手机！", Toast.LENGTH_LONG);
            }
        } else {
            Conjunction.makeToast("该应用未收录！");
        }
    }

    public final ArrayList<AppGeneralData> getAppGeneralDataList() {
        return appList;
    }

    /**
     * There is no paging here, because one barcode lookup yields one result; the next-page request
     * is therefore a no-op.
     */
    @Override
    public void requestRecommendNextPage() {
    }

    @Override
    public void queryServerDataFailed(final ProtocolBase protocol,
                                      final int statusCode) {
        // Failures are forwarded through postFailed by slot index rather than by protocol object.
        int index = indexOf(protocol);

        postFailed(index, statusCode);
    }

    @Override
    public void queryServerDataSucceed(final ProtocolBase protocol) {


        // The download is started before listeners are notified, so they already see appList set.
        if (barcodeProtocol.equals(protocol)) {
            AppBarcodeProtocolData data = (AppBarcodeProtocolData) protocol.queryResult();
            appList = (ArrayList<AppGeneralData>) data.getAppInfo();
            startDownloadApp(appList);
        }

        notifySucceed(protocol);
    }

}
