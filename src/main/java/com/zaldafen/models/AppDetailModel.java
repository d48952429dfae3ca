/*
 * Drives an app detail screen with four requests, each held at a fixed slot index: app details,
 * paged comment lists, comment submission and gift-code retrieval. The expected order is
 * setAppGeneralData, then startNewAppDetail, which prepares the detail request but does not send
 * it. When details arrive, the comment list is reset to page 1 and a fresh CommentInfoData is
 * created; later page, comment and reply calls depend on both. The static PageState fields are
 * shared with anything that reads them and are moved to LOADEDSUCCESS or LOADEDFAILED by the
 * callbacks. currentPage and totalPages belong to the paged base class and here track comment
 * pages only.
 */
package com.zaldafen.models;

import android.content.res.Resources;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppDetailProtocol;
import com.zenrivo.CommentListProtocol;
import com.zenrivo.CommentSubmitProtocol;
import com.zenrivo.GiftCodeProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppDetailData;
import com.zaldafen.protocols.data.AppDetailProtocolData;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.CommentInfoData;
import com.zaldafen.protocols.data.CommentLIstProtocolData;
import com.zaldafen.protocols.data.CommentListData;
import com.zaldafen.protocols.data.CommentResultData;
import com.zaldafen.protocols.data.GetGiftCodeProtocolData;
import com.zaldafen.protocols.data.GiftCodeData;
import com.zaldafen.protocols.data.GiftData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public class AppDetailModel extends PagedQueryManager {

    /**
     * Slot indices returned by protocolAt; itemCount reports 4 to match them.
     */
    public static final int KPROTOCOL_APPDETAIL = 0, KPROTOCOL_COMMENTLIST = 1, KPROTOCOL_COMMENTSUBMIT = 2,
            KPROTOCOL_GETGIFTCODE = 3;

    /**
     * These are static, so every instance and every reader sees the same value. startNewAppDetail
     * resets all three.
     */
    public static PageState pageState = PageState.NONESTATE;
    public static PageState commentListState = PageState.NONESTATE;
    public static PageState giftCodeState = PageState.NONESTATE;

    /**
     * APPDETAIL_DATA_ERROR is set locally when a status-0 reply carries no app info; any other
     * nonzero status is copied from the server.
     */
    public static final int APP_OFF_SHELF = -1, APPDETAIL_DATA_ERROR = -2;

    /**
     * Values of giftReturnState. The literal -5 used below equals GIFT_RETURN_STATE_NOSTATE,
     * meaning no matching gift result yet.
     */
    public static final int GIFT_RETURN_STATE_SUC = 0, GIFT_RETURN_STATE_EMPTY = -1,
            GIFT_RETURN_STATE_DOWN_SHELF = -2, GIFT_RETURN_STATE_OVER_TIME = -3,
            GIFT_RETURN_STATE_OTHER = -4, GIFT_RETURN_STATE_NOSTATE = -5;

    private AppGeneralData appGeneralData;
    private AppDetailData appDetailData;
    private ArrayList<CommentListData> commentList;
    /**
     * Comment list URL with appId and coId already filled in and a trailing %d for the page
     * number.
     */
    private String commentListUrlFormat;
    private CommentInfoData commentInfo;
    private String appInfoText;
    private int submitState;
    private int giftReturnState; // 0:成功， other:失败
    /**
     * Package names from the white_app_list string array resource, loaded once in the constructor.
     */
    private HashSet<String> whiteAppSet;
    private static AppDetailModel instance;

    public static AppDetailModel getInstance() {
        if (instance == null) {
            instance = new AppDetailModel();
        }

        return instance;
    }

    private AppDetailProtocol detailProtocol = null;
    private CommentListProtocol commentListProtocol = null;
    private CommentSubmitProtocol commentSubmitProtocol = null;
    private GiftCodeProtocol giftCodeProtocol = null;

    public AppDetailModel() {
        detailProtocol = new AppDetailProtocol();
        detailProtocol.enqueueListener(this);

        commentListProtocol = new CommentListProtocol();
        commentListProtocol.enqueueListener(this);

        commentSubmitProtocol = new CommentSubmitProtocol();
        commentSubmitProtocol.enqueueListener(this);

        giftCodeProtocol = new GiftCodeProtocol();
        giftCodeProtocol.enqueueListener(this);

        commentList = new ArrayList<CommentListData>();

        whiteAppSet = new HashSet<String>();
        // The application object has to be available when the singleton is first created, because
        // the white list is read from its resources.
        Resources resources = ZaldaFenApplication.get().getResources();
        String[] tmpWhiteApp = resources.getStringArray(R.array.white_app_list);

        if (tmpWhiteApp != null) {
            int WhiteAppCount = tmpWhiteApp.length;
            for (int i = 0; i < WhiteAppCount; i++) {
                whiteAppSet.add(tmpWhiteApp[i]);
            }
        }
    }

    @Override
    protected final int itemCount() {
        return 4;
    }

    @Override
    protected final ProtocolBase protocolAt(final int index) {
        ProtocolBase protocolBase = null;

        switch (index) {
            case KPROTOCOL_APPDETAIL:
                protocolBase = detailProtocol;
                break;
            case KPROTOCOL_COMMENTLIST:
                protocolBase = commentListProtocol;
                break;
            case KPROTOCOL_COMMENTSUBMIT:
                protocolBase = commentSubmitProtocol;
                break;
            case KPROTOCOL_GETGIFTCODE:
                protocolBase = giftCodeProtocol;
                break;
        }
        return protocolBase;
    }

    public void setAppGeneralData(AppGeneralData appGeneralData) {
        this.appGeneralData = appGeneralData;
    }

    public ArrayList<CommentListData> getyCommentList() {
        return commentList;
    }

    public AppDetailData getAppDetailData() {
        return appDetailData;
    }

    /**
     * currentPage is incremented after each successful comment page, so this is the page the next
     * request will ask for: 2 once page 1 has loaded.
     */
    public int getCommentListNextPage() {
        return currentPage;
    }

    public int getCommentListTotalPage() {
        return totalPages;
    }

    /**
     * Needs appGeneralData to be set first. This method only prepares the detail request and
     * resets state; it does not send the request. It also puts giftReturnState back to NOSTATE.
     */
    public void startNewAppDetail() {
        currentPage = 1;
        appInfoText = appGeneralData.getInfo();
        appDetailData = null;
        detailProtocol.setPackageName(appInfoText);
        commentListState = PageState.NONESTATE;
        giftCodeState = PageState.NONESTATE;
        pageState = PageState.LOADING;
        giftReturnState = -5;
    }

    public boolean isWhiteApp(String softPkgName) {
        return whiteAppSet != null && whiteAppSet.contains(softPkgName);
    }

    /**
     * Rebuilds the model from saved values, and appGeneralData must be non-null. When
     * appDetailData is null the method returns before the comment URL is built, so
     * commentListUrlFormat keeps its previous value.
     */
    public void restoreAppDetailModelState(AppGeneralData appGeneralData,
                                           AppDetailData appDetailData, int currentPage, int totalPages,
                                           ArrayList<CommentListData> dataList) {

        this.appGeneralData = appGeneralData;
        this.appDetailData = appDetailData;
        appInfoText = appGeneralData.getInfo();
        detailProtocol.setPackageName(appInfoText);
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        commentList.clear();
        if (dataList != null) {
            commentList.addAll(dataList);
        }
        if (appDetailData == null) {
            return;
        }
        // Formatting in two steps fixes appId and coId now and leaves %d for the page, so later
        // calls only swap in the page number.
        commentListUrlFormat = String.format("%s/?m=show&a=commentList&appId=%s&coId=%s&page=",
                "http://v5.appmarket.example",
                appGeneralData.getId(), appDetailData.getCoId()) + "%d";

        commentListProtocol
                .setAppId(String.format(Locale.US, commentListUrlFormat, this.currentPage));
    }

    @Override
    public void queryServerDataFailed(final ProtocolBase protocol,
                                      final int statusCode) {
        // Listeners are notified before the matching state field becomes LOADEDFAILED, so a
        // listener that reads the state during this callback still sees the earlier value.
        notifyFailed(protocol, statusCode);

        if (commentListProtocol.equals(protocol)) {
            commentListState = PageState.LOADEDFAILED;
        }

        if (detailProtocol.equals(protocol)) {
            pageState = PageState.LOADEDFAILED;
        }

        if (giftCodeProtocol.equals(protocol)) {
            giftCodeState = PageState.LOADEDFAILED;
        }
    }

    @Override
    public void queryServerDataSucceed(final ProtocolBase protocol) {
        if (commentListProtocol.equals(protocol)) {
            // Advanced before the result is read, so currentPage equals the number of pages loaded
            // plus one.
            currentPage++;

            CommentLIstProtocolData protoData = (CommentLIstProtocolData) protocol.queryResult();
            ArrayList<CommentListData> subList = (ArrayList<CommentListData>) protoData.getList();
            totalPages = protoData.getTotalPage();

            // Pages are appended; commentList is cleared only by intitCommentListProtocol and
            // restoreAppDetailModelState.
            if (subList != null) {
                commentList.addAll(subList);
            }
            commentListState = PageState.LOADEDSUCCESS;
        }

        if (detailProtocol.equals(protocol)) {
            AppDetailProtocolData data = (AppDetailProtocolData) protocol.queryResult();
            // Every branch leaves appDetailData non-null, which the comment-list and submit setup
            // below rely on. Status 0 with info keeps the info; status 0 without info gets a
            // placeholder marked APPDETAIL_DATA_ERROR; any other status, such as -1, gets an empty
            // object carrying that status.
            if (data.getStatus() == 0) {
                appDetailData = data.getAppInfo();
                if (appDetailData != null) {
                    appDetailData.setStatus(data.getStatus());
                } else {
                    appDetailData = new AppDetailData();
                    appDetailData.setStatus(APPDETAIL_DATA_ERROR);
                }
            } else {
                appDetailData = new AppDetailData();
                appDetailData.setStatus(data.getStatus());
            }

            // pageState becomes LOADEDSUCCESS even for error statuses; the status stored in
            // appDetailData tells them apart.
            pageState = PageState.LOADEDSUCCESS;
            // A new detail result restarts comments at page 1 and replaces any comment draft,
            // including reply fields already set.
            intitCommentListProtocol(1);
            initCommentSubmit();
        }

        if (commentSubmitProtocol.equals(protocol)) {
            CommentResultData protoed = (CommentResultData) protocol.queryResult();
            submitState = protoed.getSubmitState();
        }

        if (giftCodeProtocol.equals(protocol)) {
            GetGiftCodeProtocolData giftdata = (GetGiftCodeProtocolData) protocol.queryResult();
            GiftCodeData giftCode = giftdata.getGetGift();
            giftCodeState = PageState.LOADEDSUCCESS;

            // 没有礼包数据时不通知监听者
            if (appDetailData == null || appDetailData.getGifts() == null) {
                return;
            }
            // Reset first, so a response whose giftId matches none of the gifts leaves NOSTATE.
            giftReturnState = -5;
            // Kept in step with the for-each loop so the same gift can be addressed by position
            // through getGifts().
            int giftInfoIndex = 0;
            for (GiftData giftData : appDetailData.getGifts()) {
                if (giftData.getGiftId().equals(giftCode.getGiftId())) {
                    giftReturnState = giftCode.getReturnState();
                    // Down-shelf, over-time and empty all set gift state 0 and store the returned
                    // code, and success sets state 1 with the code. GIFT_RETURN_STATE_OTHER and
                    // unknown values only update giftReturnState. Example: with gifts A and B, a
                    // reply for B with state 0 gives B state 1 and the new code.
                    switch (giftCode.getReturnState()) {
                        case GIFT_RETURN_STATE_DOWN_SHELF:
                        case GIFT_RETURN_STATE_OVER_TIME:
                        case GIFT_RETURN_STATE_EMPTY:
                            appDetailData.getGifts().get(giftInfoIndex)
                                    .setGiftState(0);
                            appDetailData.getGifts().get(giftInfoIndex)
                                    .setGiftCode(giftCode.getGiftCode());
                            break;
                        case GIFT_RETURN_STATE_SUC:
                            appDetailData.getGifts().get(giftInfoIndex)
                                    .setGiftState(1);
                            appDetailData.getGifts().get(giftInfoIndex)
                                    .setGiftCode(giftCode.getGiftCode());
                            break;
                    }
                }
                giftInfoIndex++;
            }
        }

        notifySucceed(protocol);
    }

    @Override
    public void requestRecommendNextPage() {
        // Needs commentListUrlFormat, which is built only once detail data exists; currentPage
        // here is the next unloaded page.
        commentListProtocol
                .setAppId(String.format(Locale.US, commentListUrlFormat, currentPage));
        freshData(KPROTOCOL_COMMENTLIST);

    }

    /**
     * Also clears commentList, so calling it discards comments already loaded. Both appGeneralData
     * and appDetailData must be non-null.
     */
    public void intitCommentListProtocol(int page) {
        this.currentPage = page;
        commentList.clear();
        commentListUrlFormat = String.format("%s/?m=show&a=commentList&appId=%s&coId=%s&page=",
                "http://v5.appmarket.example", appGeneralData.getId(), appDetailData.getCoId()) + "%d";
        commentListProtocol
                .setAppId(String.format(Locale.US, commentListUrlFormat, this.currentPage));
    }

    /**
     * Only stores the request URL in the gift protocol; it does not call freshData.
     */
    public void setGiftCodeUrl(String giftId) {

        String giftUrl = "http://v5.appmarket.example/"
                + "?m=show&a=getGiftCode&" + "appId=%s&giftId=%s";

        giftUrl = String.format(giftUrl, appGeneralData.getId(), giftId);

        giftCodeProtocol.setGiftCode(giftUrl);
    }

    public int getGiftReturnState() {
        return giftReturnState;
    }

    /**
     * commentInfo exists only after initCommentSubmit has run, which happens when details load;
     * before that, this call throws NullPointerException. Reply fields set earlier by
     * setReplyCommentInfoData are sent along.
     */
    public void setCommentInfoData(String comments, float scoreValue) {
        commentInfo.setComment(comments);
        commentInfo.setScore(scoreValue);
        commentSubmitProtocol.submitComment(commentInfo);
    }

    /**
     * Call this before setCommentInfoData to make the next submission a reply. The values stay on
     * commentInfo until initCommentSubmit replaces it.
     */
    public void setReplyCommentInfoData(String pid, String parentName) {
        commentInfo.setPid(pid);
        commentInfo.setParentName(parentName);
    }

    /**
     * Value from the latest successful submit response; 0 before any submission.
     */
    public int getSubmitState() {
        return submitState;
    }

    public float getSubmitScroe() {
        return commentInfo.getScore();
    }

    /**
     * Binds the new draft to the current app id and to the coId from the detail data.
     */
    public void initCommentSubmit() {
        commentInfo = new CommentInfoData();
        commentInfo.setAppId(appGeneralData.getId());
        commentInfo.setCoId(appDetailData.getCoId());

    }

    public AppGeneralData getAppGeneralData() {
        return appGeneralData;
    }

    public void setAppDetailData(AppDetailData appDetailData) {
        this.appDetailData = appDetailData;
    }
}
