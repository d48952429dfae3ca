/*
 * Shows one app's detail page. It registers with the AppDetailModel singleton as a QueryListener,
 * and its callbacks are turned into numeric messages; handleMessage then switches the loading,
 * failure and off-shelf panels through applyPageState and applyCommentListState and fills the
 * safety, gift, screenshot, changelog, description and comment views. The page and comment-list
 * states live in static fields of AppDetailModel, so they outlive this activity and onCreate reads
 * them back when it is recreated. The comment and permission lists open as overlay fragments in
 * R.id.detail_comments, and Back or Up closes these first. Starting a search unregisters the
 * activity and snapshots the model state, which onResume or a saved Bundle restores on return.
 */
package com.calnera.netmarket.detail;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GestureDetectorCompat;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.main.BaseFragmentActivity;
import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarket.ui.DetailCommentsAnalyse;
import com.calnera.netmarket.ui.DetailGiftUi;
import com.calnera.netmarket.ui.DetailInfoThreeComments;
import com.calnera.netmarket.ui.DetailSafeUI;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppDownloadFragment;
import com.zenrivo.CommentsFragment;
import com.zenrivo.ExpandTextTask;
import com.zenrivo.HandlerHolder;
import com.zenrivo.ImageHostLoader;
import com.zenrivo.PermissionFragment;
import com.zenrivo.QueryListener;
import com.zenrivo.ReportDialog;
import com.zenrivo.ReportFragment;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.models.SearchAppModel;
import com.zaldafen.protocols.data.AppDetailData;
import com.zaldafen.protocols.data.AppDetailScoreData;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.CommentListData;
import com.zaldafen.protocols.data.ScreenImgData;

import java.util.ArrayList;
import java.util.List;

public class DetailFragmentAct extends BaseFragmentActivity
		implements QueryListener {
	Context context;
	ScrollView scrollRoot;
	private View mainLayout;
	private LinearLayout screenshotsLayout;
	private DetailSafeUI safeUi;
	DetailGiftUi giftUi;
	TextView descText;
	TextView changelogText;
	private TextView changelogTextExpand;
	private TextView descTextExpand;
	private LinearLayout changelogTitle;
	private RelativeLayout changelogLayout;
	private LinearLayout screenLoadingRoot;
	private LinearLayout failRoot;
	private LinearLayout commentLoadingRoot;
	private LinearLayout moreLoading;
	private LinearLayout moreError;
	private RelativeLayout showMoreLayout;
	private DetailCommentsAnalyse commentsAnalyse;
	DetailInfoThreeComments threeComments;
	private FrameLayout commentsFrame;
	private FragmentTransaction fragmentTransaction;
	/**
	 * These flags record which overlay was added to R.id.detail_comments; both close methods
	 * remove whatever currentFragment refers to, so the flag and the reference must change
	 * together.
	 */
	private boolean commentsFragmentShown = false;
	private boolean permissionFragmentShown = false;
	/**
	 * Holds the overlay added most recently. Opening either overlay overwrites it, so it is the
	 * only handle either close method has.
	 */
	private Fragment currentFragment;
	AppGeneralData appGeneralData;
	private AppDetailData appDetailData;
	private List<String> permissions;
	/**
	 * Set before DetailShareTask is posted and cleared in that task's finally block, so repeated
	 * Share taps are ignored while one task is still queued or running.
	 */
	boolean shareInProgress;
	private ActionBar actionBar;
	private TextView failText;
	private TextView failTextBig;
	/**
	 * Number of comments the inline list is sized for. A list longer than this shows the "more"
	 * row and allows the full comments overlay.
	 */
	private static final int COUNT = 3;
	/**
	 * gestureDetector is built in onCreate, but scaleDetector is only built in showAppDetail, just
	 * before DetailScrollTouchListener is installed. That listener dereferences it, so the two
	 * must keep this order.
	 */
	GestureDetectorCompat gestureDetector;
	ScaleGestureDetector scaleDetector;
	/**
	 * Text size of the changelog view in pixels divided by ZaldaFenApplication.DENSITY. The
	 * gesture and zoom helpers add to this base: +3 on double-tap, +zoomLevel on pinch.
	 */
	int defaultTextSize;
	/**
	 * True from onScaleBegin to onScaleEnd. While it is set, DetailScrollTouchListener stops
	 * passing touches to the ScrollView, so a pinch does not also scroll the page.
	 */
	boolean scaling = false;
	boolean textEnlarged = false;
	/**
	 * hasSavedState is true whenever onCreate received a Bundle. needRestoreInstance is true from
	 * startSearch until onCreate or onResume restores the model, and it decides whether
	 * onSaveInstanceState writes the full data snapshot.
	 */
	private boolean hasSavedState = false;
	private boolean needRestoreInstance = false;
	/**
	 * Set by showCommentList. openCommentsFragment refuses to open while this is false, which
	 * covers both the "more" row and the left fling.
	 */
	private boolean hasMoreComments = false;
	/**
	 * Once set, later showAppDetail calls skip building thumbnails, so reloading the detail data
	 * does not append a second row of screenshots.
	 */
	private boolean snapshotsLoaded = false;
	/**
	 * Text zoom step in the range 0 to 3. DetailTextZoomListener keeps it inside that range and
	 * adds it to defaultTextSize.
	 */
	int zoomLevel = 0;
	/**
	 * Resource ids used as keys for View.setTag(int, Object), which requires a resource id as its
	 * key.
	 */
	private final int changelogMaxLinesTag = R.id.changelog;
	private final int descMaxLinesTag = R.id.desc;
	/**
	 * These stay at -1 unless a restored Bundle supplies values. onSaveInstanceState writes them
	 * back under the same keys.
	 */
	private int changelogMaxLines = -1;
	private int descMaxLines = -1;

	/**
	 * Copies of the model's page state, comment-list state and comment paging, taken in
	 * startSearch. They are written to the Bundle or pushed back into AppDetailModel in onResume.
	 */
	private PageState savedPageState;
	private PageState savedCommentListState;
	private int savedCommentNextPage;
	private int savedCommentTotalPage;

	/**
	 * Passed to DetailInfoThreeComments and exposed through getCommentList. Callbacks refill it in
	 * place with clear and addAll, but the Bundle restore in onCreate replaces the instance.
	 */
	private ArrayList<CommentListData> commentList = new ArrayList<CommentListData>();

	private final GestureDetector.SimpleOnGestureListener gestureListener = new DetailGestureListener(this);

	private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new DetailTextZoomListener(this);

	/**
	 * LOADEDSUCCESS leaves showMoreLayout as it is, so the callers run showCommentList first to
	 * set the "more" row from the list size.
	 */
	private void applyCommentListState(final PageState state) {
		switch (state) {
		case LOADING:
			showMoreLayout.setVisibility(View.GONE);
			threeComments.setVisibility(View.GONE);
			commentLoadingRoot.setVisibility(View.VISIBLE);
			moreLoading.setVisibility(View.VISIBLE);
			moreError.setVisibility(View.GONE);
			break;
		case LOADEDFAILED:
			showMoreLayout.setVisibility(View.GONE);
			threeComments.setVisibility(View.GONE);
			screenLoadingRoot.setVisibility(View.GONE);
			moreLoading.setVisibility(View.GONE);
			moreError.setVisibility(View.VISIBLE);
			break;
		case LOADEDSUCCESS:
			threeComments.setVisibility(View.VISIBLE);
			commentLoadingRoot.setVisibility(View.GONE);
			moreLoading.setVisibility(View.GONE);
			moreError.setVisibility(View.GONE);
			break;
		case NONESTATE:
			break;
		default:
			break;

		}
	}

	/**
	 * 根据页面状态切换各视图的显示
	 * 
	 * @param state
	 */
	private void applyPageState(final PageState state) {
		switch (state) {
		case LOADING:
			showRandomLoadingTip();
			screenLoadingRoot.setVisibility(View.VISIBLE);
			commentsFrame.setVisibility(View.GONE);
			failRoot.setVisibility(View.GONE);
			break;
		case LOADEDSUCCESS:
			screenLoadingRoot.setVisibility(View.GONE);
			commentsFrame.setVisibility(View.VISIBLE);
			failRoot.setVisibility(View.GONE);
			break;
		case LOADEDFAILED:
			// Load failure shows both tip lines; a tap on failRoot then retries through onClick.
			failText.setVisibility(View.VISIBLE);
			failTextBig.setVisibility(View.VISIBLE);
			failText.setText(R.string.detail_fail_tip);
			failTextBig.setText(R.string.detail_fail_retry_tip);
			screenLoadingRoot.setVisibility(View.GONE);
			commentsFrame.setVisibility(View.GONE);
			failRoot.setVisibility(View.VISIBLE);
			break;
		case OFFSHELF:
			// Off-shelf hides the small line and shows only the big tip. onClick ignores taps on
			// failRoot in this state, so no retry is offered.
			failText.setVisibility(View.GONE);
			failTextBig.setVisibility(View.VISIBLE);
			failTextBig.setText(R.string.detail_off_shelf_tip);
			screenLoadingRoot.setVisibility(View.GONE);
			commentsFrame.setVisibility(View.GONE);
			failRoot.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	public static TextView getChangelogText(DetailFragmentAct detailAct) {
		return detailAct.changelogText;
	}

	public static TextView getChangelogExpand(DetailFragmentAct detailAct) {
		return detailAct.changelogTextExpand;
	}

	public static TextView getDescText(DetailFragmentAct detailAct) {
		return detailAct.descText;
	}

	public static TextView getDescExpand(DetailFragmentAct detailAct) {
		return detailAct.descTextExpand;
	}

	/**
	 * Fills the detail views from appDetailData, which must be non-null since it is dereferenced
	 * at once. It is called after a successful load (message 1006) or when onCreate rebuilds a
	 * LOADEDSUCCESS page.
	 */
	private void showAppDetail() {
		safeUi.updateSafetyInfo(appDetailData, appGeneralData);
		giftUi.fillGifts(appDetailData.getGifts());

		ArrayList<ScreenImgData> screenshots = (ArrayList<ScreenImgData>) appDetailData
				.getScreen();
		int screenHight = (int) getResources().getDimension(
				R.dimen.detail_scroll_snapshots_hight);
		int screenWidth = (int) getResources().getDimension(
				R.dimen.detail_scroll_snapshots_width);
		int size = 0;
		// A null screenshot list adds nothing, but snapshotsLoaded is still set below, so
		// screenshots arriving on a later call are not shown.
		if (!snapshotsLoaded && screenshots != null) {
			size = screenshots.size();
			for (int i = 0; i < size; i++) {
				ScreenImgData res = screenshots.get(i);

				ImageView shotIV = new ImageView(context);
				shotIV.setScaleType(ImageView.ScaleType.FIT_XY);
				shotIV.setOnClickListener(new DetailSnapshotClickListener(this, screenshots, i));
				LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(screenWidth,
						screenHight);
				// Only the first thumbnail gets a left margin and every thumbnail gets a right
				// one. With 5 dp each, the row has 5 dp before the first image and 5 dp after each
				// image.
				if (i == 0) {
					llp.leftMargin = ZaldaFenApplication.dip2px(5.0f);
				}
				llp.rightMargin = ZaldaFenApplication.dip2px(5.0f);
				screenshotsLayout.addView(shotIV, llp);
				// Only the height is requested here. The row height is also passed to the
				// listener, which later sets each view's width from the bitmap's aspect ratio.
				ImageSize myImageSize = new ImageSize(0, screenHight);
				ImageHostLoader.getInstance().loadImageSized(res.getImg(),
						myImageSize,
						ZaldaFenApplication.getInstance().snapshotDisplayOptsDetail,
						new DetailScreenshotLoadingListener(this, shotIV, screenHight), 0);
			}
		}
		snapshotsLoaded = true;
		// TextUtils.isEmpty is true for both null and "", and either case hides the changelog
		// title and body. The text is still set below, so an empty changelog simply stays hidden.
		if (TextUtils.isEmpty(appDetailData.getChangeLog())) {
			changelogTitle.setVisibility(View.GONE);
			changelogLayout.setVisibility(View.GONE);
		}
		changelogText.setText(appDetailData.getChangeLog());
		descText.setText(appDetailData.getDesc());

		commentsAnalyse.setVisibility(View.GONE);

		// Must exist before the scroll touch listener below receives a touch, because that
		// listener calls scaleDetector unconditionally.
		scaleDetector = new ScaleGestureDetector(context, scaleListener);

		scrollRoot.setOnTouchListener(new DetailScrollTouchListener(this));
		// replace swaps out any download fragment already in the container, so calling
		// showAppDetail again does not stack a second one.
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		String appDownloadFragmentName = AppDownloadFragment.class.getName();
		fragmentTransaction.replace(R.id.detail_app_download, Fragment
				.instantiate(getApplicationContext(), appDownloadFragmentName,
						null));
		// commitAllowingStateLoss lets the commit go through even after the activity state has
		// been saved, at the cost of this change possibly being lost on restore.
		fragmentTransaction.commitAllowingStateLoss();
		new ExpandTextTask(this, (byte) 0).execute(0);
	}

	/**
	 * Example: 4 comments gives 4 > COUNT, so the "more" row appears and openCommentsFragment is
	 * allowed; 3 comments hides the row and blocks it.
	 */
	private void showCommentList() {
		threeComments.fillComments(commentList);
		if (commentList.size() > COUNT) {
			hasMoreComments = true;
			showMoreLayout.setVisibility(View.VISIBLE);
		} else {
			hasMoreComments = false;
			showMoreLayout.setVisibility(View.GONE);
		}
		commentLoadingRoot.setVisibility(View.GONE);
	}

	/**
	 * Does nothing unless the comments overlay is recorded as shown. It removes currentFragment
	 * with the same slide animations used when opening.
	 */
	public final void closeCommentsFragment() {
		if (commentsFragmentShown) {

			fragmentTransaction = getSupportFragmentManager()
					.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.push_left_in,
					R.anim.push_left_out);
			fragmentTransaction.remove(currentFragment);
			fragmentTransaction.commitAllowingStateLoss();
			commentsFragmentShown = false;
		}
	}

	@Override
	protected final void handleMessage(final Message message) {

		switch (message.what) {
		case 7003:
			// Gift result codes: -4 and -1..-3 toast a failure message, 0 toasts success, and
			// every listed code refreshes the gift list from appDetailData.
			switch (AppDetailModel.getInstance().getGiftReturnState()) {
			case -4:
				Conjunction.makeToastCover(context.getResources().getString(
						R.string.get_gift_code_again));
				giftUi.refreshGifts(appDetailData.getGifts());
				break;
			case 0:
				if (giftUi != null) {
					giftUi.refreshGifts(appDetailData.getGifts());
					Conjunction.makeToastCover(context.getResources()
							.getString(R.string.get_gift_code_suc));
				}
				break;
			case -1:
			case -2:
			case -3:
				Conjunction.makeToastCover(context.getResources().getString(
						R.string.get_gift_code_failed));
				if (giftUi != null) {
					giftUi.refreshGifts(appDetailData.getGifts());
				}
				break;
			default:
				break;
			}
			// The gift state is read a second time only for analytics: each failure code maps to
			// its own label, and success (0) or an unknown code sends nothing.
			switch (AppDetailModel.getInstance().getGiftReturnState()) {
			case -1:
				ZaldaFenAnalytic.sendEvent("GiftActivity", "GetGiftFailed",
						"EmptyGift", Long.valueOf(0L));
				break;
			case -2:
				ZaldaFenAnalytic.sendEvent("GiftActivity", "GetGiftFailed",
						"OffShelvesGift", Long.valueOf(0L));
				break;
			case -3:
				ZaldaFenAnalytic.sendEvent("GiftActivity", "GetGiftFailed",
						"OverTimeGift", Long.valueOf(0L));
				break;
			case -4:
				ZaldaFenAnalytic.sendEvent("GiftActivity", "GetGiftFailed",
						"OtherGift", Long.valueOf(0L));
				break;
			default:
				break;
			}
			break;
		case 1010:
			AppDetailModel.pageState = PageState.LOADEDFAILED;
			applyPageState(AppDetailModel.pageState);
			break;

		// Starts the "DetailData" timer that querySucceed stops with sendTimeEvent, then requests
		// index 0 (the detail) from the model.
		case 1001:
			ZaldaFenAnalytic.setStartTime("DetailData");
			AppDetailModel.getInstance().freshData(0);
			break;
		// Order matters here: show the page, fill it, rebuild the options menu (which only
		// inflates once the state is LOADEDSUCCESS), and only then request the comments (index 1),
		// marking them as loading.
		case 1006:
			applyPageState(AppDetailModel.pageState);
			showAppDetail();
			invalidateOptionsMenu();
			AppDetailModel.getInstance().freshData(1);
			AppDetailModel.commentListState = PageState.LOADING;
			applyCommentListState(AppDetailModel.commentListState);
			break;

		// The list must be rendered before the state is applied, since LOADEDSUCCESS does not set
		// the "more" row.
		case 5000:
			showCommentList();
			applyCommentListState(AppDetailModel.commentListState);
			break;
		case 5001:
			applyCommentListState(AppDetailModel.commentListState);
			break;
		case 7000:
			// Only a positive submitted score updates the local histogram. The score is truncated
			// to an int, so 4.5 adds one to the "four" bucket, and values above 5 match no bucket.
			if (AppDetailModel.getInstance().getSubmitScroe() > 0.0f) {
				int currentScore = (int) AppDetailModel.getInstance()
						.getSubmitScroe();
				if (appDetailData.getScore() != null) {
					switch (currentScore) {
					case 1:
						appDetailData.getScore().setOne(
								appDetailData.getScore().getOne() + 1);
						break;
					case 2:
						appDetailData.getScore().setTwo(
								appDetailData.getScore().getTwo() + 1);
						break;
					case 3:
						appDetailData.getScore().setThree(
								appDetailData.getScore().getThree() + 1);
						break;
					case 4:
						appDetailData.getScore().setFour(
								appDetailData.getScore().getFour() + 1);
						break;
					case 5:
						appDetailData.getScore().setFive(
								appDetailData.getScore().getFive() + 1);
						break;
					}
				} else {
					// With no score data yet, a fresh AppDetailScoreData is attached first, so the
					// same bucket increment can run on it.
					AppDetailScoreData appDetailScoreData = new AppDetailScoreData();
					appDetailData.setScore(appDetailScoreData);
					switch (currentScore) {
					case 1:
						appDetailData.getScore().setOne(
								appDetailData.getScore().getOne() + 1);
						break;
					case 2:
						appDetailData.getScore().setTwo(
								appDetailData.getScore().getTwo() + 1);
						break;
					case 3:
						appDetailData.getScore().setThree(
								appDetailData.getScore().getThree() + 1);
						break;
					case 4:
						appDetailData.getScore().setFour(
								appDetailData.getScore().getFour() + 1);
						break;
					case 5:
						appDetailData.getScore().setFive(
								appDetailData.getScore().getFive() + 1);
						break;
					}
				}
				// The comment count is kept as a string. "12" becomes "13", while a non-numeric
				// string throws NumberFormatException here.
				int count = new Integer(appDetailData.getCommentCount())
						.intValue();
				appDetailData.setCommentCount(new StringBuilder(String
						.valueOf(count + 1)).toString());
				commentsAnalyse
						.bind(appDetailData, true, appGeneralData.getAverage());
			}
			// After any successful submission, comment paging restarts at page 1 and the list is
			// fetched again, so the new comment appears.
			AppDetailModel.getInstance().intitCommentListProtocol(1);

			AppDetailModel.getInstance().freshData(1);
			AppDetailModel.commentListState = PageState.LOADING;
			applyCommentListState(AppDetailModel.commentListState);
			break;
		case 7001:// off shelf
			// Once the state is OFFSHELF, onClick ignores taps on the failure panel, so the page
			// stays in this state with no retry offered.
			AppDetailModel.pageState = PageState.OFFSHELF;
			applyPageState(AppDetailModel.pageState);
			break;
		default:
			break;
		}
	}

	/**
	 * 在详情页上叠加显示评论列表
	 */
	public final void openCommentsFragment() {
		// Blocked while the overlay is already open, or while the list has COUNT or fewer
		// comments; a fling or a "more" tap then does nothing.
		if (commentsFragmentShown || !hasMoreComments) {
			return;
		}

		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		String appDownloadFragmentName = CommentsFragment.class.getName();
		fragmentTransaction.setCustomAnimations(R.anim.push_left_in,
				R.anim.push_left_out);
		// Overwrites currentFragment, which is the reference closeCommentsFragment later removes.
		currentFragment = Fragment.instantiate(getApplicationContext(),
				appDownloadFragmentName, null);
		fragmentTransaction.add(R.id.detail_comments, currentFragment);
		fragmentTransaction.commitAllowingStateLoss();
		commentsFragmentShown = true;
	}

	public final void closePermissionFragment() {
		if (permissionFragmentShown) {

			fragmentTransaction = getSupportFragmentManager()
					.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.push_left_in,
					R.anim.push_left_out);
			fragmentTransaction.remove(currentFragment);
			fragmentTransaction.commitAllowingStateLoss();
			permissionFragmentShown = false;
		}
	}

	public final List<String> getPermissions() {
		return this.permissions;
	}

	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (commentsFragmentShown) {
				closeCommentsFragment();
				return true;
			}
			if (permissionFragmentShown) {
				closePermissionFragment();
				return true;
			}
			finish();
			overridePendingTransition(0, R.anim.base_slide_right_out);
		}
		return super.dispatchKeyEvent(event);
	}

	public final AppDetailData getAppDetailData2() {
		return appDetailData;
	}

	public final AppGeneralData getAppGeneralData2() {
		return appGeneralData;
	}

	public final ArrayList<CommentListData> getCommentList() {
		return commentList;
	}

	@Override
	public void onClick(final View v) {
		int vID = v.getId();
		if (vID == R.id.cache_fetch_fail_root) {
			// A retry resets the page to LOADING and re-enters the same 1001 fetch path used by
			// onCreate. Taps while OFFSHELF are ignored.
			if (AppDetailModel.pageState != PageState.OFFSHELF) {
				ZaldaFenAnalytic.sendEvent("ViewEvent", "RetryVEvent",
						null, Long.valueOf(0L));
				AppDetailModel.pageState = PageState.LOADING;
				applyPageState(AppDetailModel.pageState);

				handler.sendEmptyMessage(1001);
			}
		} else if (vID == R.id.iv_changelog_expand || vID == R.id.changelog) {
			// Acts only when the Integer tag under changelogMaxLinesTag exceeds 3. The
			// descMaxLinesTag tag flips between 3 and 100 lines and the expand hint is shown or
			// hidden to match. A missing tag unboxes null and throws, and the catch then leaves
			// the view as it was.
			try {
				if (((Integer) changelogText.getTag(changelogMaxLinesTag)) > 3) {
					if (((Integer) changelogText.getTag(descMaxLinesTag)) == 3) {
						changelogTextExpand.setVisibility(View.GONE);
						changelogText.setMaxLines(100);
						changelogText.setTag(descMaxLinesTag, 100);
					} else {
						changelogTextExpand.setVisibility(View.VISIBLE);
						changelogText.setMaxLines(3);
						changelogText.setTag(descMaxLinesTag, 3);
					}
				}
			} catch (Exception ex) {
			}
		} else if (vID == R.id.iv_desc_expand || vID == R.id.desc) {
			try {
				// Same toggle as the changelog above, applied to the description view and its own
				// tags.
				if (((Integer) descText.getTag(changelogMaxLinesTag)) > 3) {
					if (((Integer) descText.getTag(descMaxLinesTag)) == 3) {
						descTextExpand.setVisibility(View.GONE);
						descText.setMaxLines(100);
						descText.setTag(descMaxLinesTag, 100);
					} else {
						descTextExpand.setVisibility(View.VISIBLE);
						descText.setMaxLines(3);
						descText.setTag(descMaxLinesTag, 3);
					}
				}
			} catch (Exception ex) {
			}
		} else if (vID == R.id.item_more_m_error) { // more error
			// Retries only the comment fetch (index 1) and puts the list back into its loading
			// state.
			AppDetailModel.getInstance().freshData(1);
			AppDetailModel.commentListState = PageState.LOADING;
			applyCommentListState(AppDetailModel.commentListState);
		} else if (vID == R.id.detail_show_more_rl) {
			ZaldaFenAnalytic.sendEvent("ViewEvent", "AppDetailVEvent",
					"MoreComment", Long.valueOf(0L));
			openCommentsFragment();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		gestureDetector = new GestureDetectorCompat(context,
				gestureListener);
		setContentView(R.layout.detail_fragment_activity);

		// Starts from the general data the model already holds; it is replaced below when the
		// Bundle carries a snapshot from a search round trip.
		appGeneralData = AppDetailModel.getInstance().getAppGeneralData();
		if (savedInstanceState != null) {
			changelogMaxLines = savedInstanceState
					.getInt("changeLogMaxLines");
			descMaxLines = savedInstanceState.getInt("descMaxLines");
			hasSavedState = true;
			needRestoreInstance = savedInstanceState
					.getBoolean("isNeedRestoreInstance");
		} else {
			hasSavedState = false;
		}

		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setTitle("应用");
		scrollRoot = (ScrollView) findViewById(R.id.scroll_root);

		screenshotsLayout = (LinearLayout) findViewById(R.id.scroll_linear_layou);
		safeUi = (DetailSafeUI) findViewById(R.id.detail_safe_ui);
		giftUi = (DetailGiftUi) findViewById(R.id.detail_gift_ui);
		descText = (TextView) findViewById(R.id.desc);
		descTextExpand = (TextView) findViewById(R.id.iv_desc_expand);
		changelogTextExpand = (TextView) findViewById(R.id.iv_changelog_expand);
		changelogTitle = (LinearLayout) findViewById(R.id.changelog_title);
		changelogLayout = (RelativeLayout) findViewById(R.id.detail_changelog_layout);
		changelogText = (TextView) findViewById(R.id.changelog);
		// Example: a 24 px text size with DENSITY 2.0 gives 12. TextView.setTextSize(float) reads
		// its argument as sp, which is how the helpers use this value.
		defaultTextSize = (int) (changelogText.getTextSize() / ZaldaFenApplication.DENSITY);
		commentsAnalyse = (DetailCommentsAnalyse) findViewById(R.id.detail_comments_analyse);
		threeComments = (DetailInfoThreeComments) findViewById(R.id.detail_comments_three);
		commentsFrame = (FrameLayout) findViewById(R.id.detail_comments);
		screenLoadingRoot = (LinearLayout) findViewById(R.id.screen_loading_root);
		tipText = (TextView) screenLoadingRoot.findViewById(R.id.loading_text);
		failRoot = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
		failText = (TextView) failRoot.findViewById(R.id.cache_fetch_fail_text);
		failTextBig = (TextView) failRoot
				.findViewById(R.id.cache_fetch_fail_text_big);
		failRoot.setOnClickListener(this);
		commentLoadingRoot = (LinearLayout) findViewById(R.id.loading_root);
		moreLoading = (LinearLayout) findViewById(R.id.item_more_m_loading);
		moreError = (LinearLayout) findViewById(R.id.item_more_m_error);
		commentLoadingRoot.setOnClickListener(this);
		showMoreLayout = (RelativeLayout) findViewById(R.id.detail_show_more_rl);
		showMoreLayout.setOnClickListener(this);
		// Registered before any fetch is triggered, so every model callback reaches this instance.
		// onDestroy and startSearch unregister it.
		AppDetailModel.getInstance().registeListener(this);

		// A Bundle written while a search round trip was pending carries the full data and both
		// page states. These overwrite the static model state and refill the model's paging and
		// comment list.
		if (needRestoreInstance) {
			appGeneralData = (AppGeneralData) savedInstanceState
					.getSerializable("appGeneralData");
			appDetailData = (AppDetailData) savedInstanceState
					.getSerializable("appDetailData");
			permissions = appDetailData != null ? appDetailData.getPermission() : null;
			AppDetailModel.pageState = (PageState) savedInstanceState
					.getSerializable("appDetailState");
			AppDetailModel.commentListState = (PageState) savedInstanceState
					.getSerializable("appCommentListState");
			commentList = (ArrayList<CommentListData>) savedInstanceState
					.getSerializable("appCommentListData");
			AppDetailModel.getInstance().restoreAppDetailModelState(
					appGeneralData, appDetailData,
					savedInstanceState.getInt("commentListNextPage"),
					savedInstanceState.getInt("commentListTotalPage"),
					commentList);
			needRestoreInstance = false;
		}

		// Pushes the general data back into the model, whether it came from the model itself or
		// from the restored Bundle.
		AppDetailModel.getInstance().setAppGeneralData(appGeneralData);

		// Without a Bundle this is a fresh visit: the model is reset and the detail fetch is
		// queued through message 1001.
		if (!hasSavedState) {
			AppDetailModel.getInstance().startNewAppDetail();
			handler.sendEmptyMessage(1001);
			applyPageState(AppDetailModel.pageState);
		} else {
			// With a Bundle, the static page state decides the rebuild: LOADING or OFFSHELF only
			// reapply the panels, LOADEDSUCCESS rebuilds the full page and its comment state, and
			// any other state is forced to LOADEDFAILED so the retry panel shows.
			if (AppDetailModel.pageState == PageState.LOADING
					|| AppDetailModel.pageState == PageState.OFFSHELF) {
				applyPageState(AppDetailModel.pageState);
			} else if (AppDetailModel.pageState == PageState.LOADEDSUCCESS) {
				appDetailData = AppDetailModel.getInstance().getAppDetailData();
				permissions = appDetailData.getPermission();
				applyPageState(AppDetailModel.pageState);
				showAppDetail();
				switch (AppDetailModel.commentListState) {
				case LOADING:
					applyCommentListState(AppDetailModel.commentListState);
					break;
				case LOADEDFAILED:
				case NONESTATE:
					applyCommentListState(AppDetailModel.commentListState);
					break;
				case LOADEDSUCCESS:
					// The comment list is refilled from the model in place, since showCommentList
					// hands this same list to the comment view.
					commentList.clear();
					commentList.addAll(
							AppDetailModel.getInstance().getyCommentList());
					showCommentList();
					applyCommentListState(AppDetailModel.commentListState);
					break;
				default:
					break;
				}
			} else {
				AppDetailModel.pageState = PageState.LOADEDFAILED;
				applyPageState(AppDetailModel.pageState);
			}
		}

		// Loading, failure and main layouts all send touches to the shared gesture detector, so
		// flings and double-taps work in every page state.
		mainLayout = findViewById(R.id.main_layout);
		screenLoadingRoot.setOnClickListener(this);
		screenLoadingRoot.setOnTouchListener(new DetailLoadingTouchListener(this));
		failRoot.setOnTouchListener(new DetailFailTouchListener(this));
		mainLayout.setOnClickListener(this);
		mainLayout.setOnTouchListener(new DetailMainTouchListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		PageState pageState = AppDetailModel.pageState;
		if (pageState == PageState.LOADEDSUCCESS) {
			MenuInflater inflater = getSupportMenuInflater();
			inflater.inflate(R.menu.app_detail_more_menu, menu);
			toggleMenuItem = menu.findItem(R.id.app_detail_menu_more);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Unregistered before teardown so the model keeps no listener reference to a destroyed
		// activity.
		AppDetailModel.getInstance().unregistListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		int itemID = item.getItemId();
		if (itemID == android.R.id.home) {
			if (commentsFragmentShown) {
				closeCommentsFragment();
				return true;
			}
			if (permissionFragmentShown) {
				closePermissionFragment();
				return true;
			}
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"ActionbarBack", Long.valueOf(0L));
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			// CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and clears
			// the activities above it, rather than starting a new MainActivity on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			this.finish();
			overridePendingTransition(0, R.anim.base_slide_right_out);
		} else if (itemID == R.id.detail_actionbar_share) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"SubActionbarShare", Long.valueOf(0L));
			if (!shareInProgress) {
				shareInProgress = true;
				HandlerHolder.getThreadHandler().post(new DetailShareTask(this));
			}
		} else if (itemID == R.id.detail_actionbar_permission) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"SubActionbarPermission", Long.valueOf(0L));

			ZaldaFenAnalytic.sendEvent(context,
					"permissionBtnClick", null, null, null);

			// A null or empty permission list only shows a toast; no overlay is opened.
			if (permissions == null || permissions.size() == 0) {
				Conjunction.makeToast(getResources().getString(
						R.string.app_no_permission));
				return super.onOptionsItemSelected(item);
			}
			// Both overlays use the same container and the same currentFragment field, so the
			// comments overlay is removed before the permission overlay replaces the reference.
			closeCommentsFragment();
			if (!permissionFragmentShown) {
				fragmentTransaction = getSupportFragmentManager()
						.beginTransaction();
				String appDownloadFragmentName = PermissionFragment.class
						.getName();
				fragmentTransaction.setCustomAnimations(R.anim.push_left_in,
						R.anim.push_left_out);
				currentFragment = Fragment.instantiate(getApplicationContext(),
						appDownloadFragmentName, null);
				fragmentTransaction
						.add(R.id.detail_comments, currentFragment);
				fragmentTransaction.commitAllowingStateLoss();
				permissionFragmentShown = true;
			}

		} else if (itemID == R.id.detail_actionbar_cancle_fav) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"SubActionbarCancleFavourite", Long.valueOf(0L));
			ModelCreator.yModelCreator.getFavoriteMode()
					.delRecord(appGeneralData.getPkgName());
			Conjunction.makeToastCover("应用已取消收藏！");

		} else if (itemID == R.id.detail_actionbar_fav) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"SubActionbarFavourite", Long.valueOf(0L));
			ModelCreator.yModelCreator.getFavoriteMode()
					.saveRecord(appGeneralData);
			Conjunction.makeToastCover("应用已成功收藏到本地！");

		} else if (itemID == R.id.detail_actionbar_report) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"ActionbarReport", Long.valueOf(0L));

			// On API 11 (HONEYCOMB) and later a title-less ReportFragment is shown; older devices
			// get ReportDialog under a different tag.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ReportFragment mDialog = (ReportFragment) (Fragment.instantiate(context, ReportFragment.class.getName()));
				mDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
				mDialog.show(getSupportFragmentManager(), "addReport");
			} else {
				ReportDialog reportDialog = (ReportDialog) (Fragment.instantiate(
						context, ReportDialog.class.getName()));
				reportDialog.show(getSupportFragmentManager(), "addComment");
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onQueryTextChange(final String newText) {
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(final String query) {
		return startSearch(query);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The inline comments are re-rendered on every resume whenever the list is non-empty, such
		// as after returning from search.
		if (commentList.size() != 0) {
			showCommentList();
			applyCommentListState(AppDetailModel.commentListState);
		}
		// Returning from search without the activity being recreated: re-register with the model
		// and put back the states and paging captured in startSearch.
		if (needRestoreInstance) {
			AppDetailModel.getInstance().registeListener(this);
			AppDetailModel.pageState = savedPageState;
			AppDetailModel.commentListState = savedCommentListState;
			AppDetailModel.getInstance().restoreAppDetailModelState(
					appGeneralData, appDetailData, savedCommentNextPage,
					savedCommentTotalPage, commentList);
			needRestoreInstance = false;
		}

	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// Both overlays are closed and their flags reset before the state is saved.
		closeCommentsFragment();
		closePermissionFragment();
		super.onSaveInstanceState(outState);
		// A full data snapshot is written only while a search round trip is pending; otherwise a
		// recreated activity rebuilds from the static model state alone.
		if (needRestoreInstance) {
			outState.putSerializable("appGeneralData", appGeneralData);
			outState.putSerializable("appDetailData", appDetailData);
			outState.putSerializable("appCommentListData", commentList);
			outState.putSerializable("appDetailState", savedPageState);
			outState.putSerializable("appCommentListState",
					savedCommentListState);
			outState.putInt("commentListNextPage", savedCommentNextPage);
			outState
					.putInt("commentListTotalPage", savedCommentTotalPage);
			outState.putBoolean("isNeedRestoreInstance", true);
		} else {
			outState.putBoolean("isNeedRestoreInstance", false);
		}
		outState.putInt("changeLogMaxLines", changelogMaxLines);
		outState.putInt("descMaxLines", descMaxLines);
	}

	@Override
	public boolean onSuggestionClick(final int position) {
		// Reads the query text from the suggestion cursor's "suggest_intent_query" column and runs
		// the same search path as a typed query.
		suggestionsAdapter = searchView.getSuggestionsAdapter();
		Cursor cursor = (Cursor) suggestionsAdapter.getItem(position);
		String query = cursor
				.getString(cursor.getColumnIndex("suggest_intent_query"));
		return startSearch(query);
	}

	/**
	 * Records the query in the recent-suggestions provider, hands it to SearchAppModel, and
	 * detaches this activity from the model before opening the search results. The page state and
	 * comment paging are kept so they can be restored when the user returns.
	 */
	private boolean startSearch(final String query) {
		SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
				context,
				"com.calnera.netmarketsdk.provider.YiSearchRecentSuggestionProvider",
				android.content.SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
		suggestions.saveRecentQuery(query, null);
		ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
				"GetSearchResult", Long.valueOf(0L));
		searchView.clearFocus();
		// needRestoreInstance goes up before unregistering, so onResume or onSaveInstanceState
		// knows the snapshot fields below must be restored.
		needRestoreInstance = true;
		AppDetailModel.getInstance().unregistListener(this);
		SearchAppModel.yKeyWords = query;
		savedCommentNextPage = AppDetailModel.getInstance()
				.getCommentListNextPage();
		savedCommentTotalPage = AppDetailModel.getInstance()
				.getCommentListTotalPage();
		savedPageState = AppDetailModel.pageState;
		savedCommentListState = AppDetailModel.commentListState;
		// The search results screen opens 200 ms later, after the search view has already lost
		// focus.
		HandlerHolder.getMainHandler().postDelayed(new DetailSearchResultOpener(this), 200L);

		return true;
	}

	@Override
	public void queryAllOver() {
	}

	@Override
	public void queryFalied(final int index, final int message) {
		new StringBuilder("queryFalied index").append(index);
		switch (index) {
		case 0:
			handler.sendEmptyMessage(1010);
			break;
		case 1:
			handler.sendEmptyMessage(5001);
			break;
		case 2:
			Conjunction.makeToast(context, "评论失败", Toast.LENGTH_SHORT);
			break;
		case 3:
			Conjunction.makeToast(context,
					context.getResources().getString(R.string.network_no_address),
					Toast.LENGTH_SHORT);
			giftUi.refreshGifts(appDetailData.getGifts());
			break;
		default:
			break;
		}
	}

	@Override
	public void querySucceed(final int index) {
		new StringBuilder("querySucceed index").append(index);
		switch (index) {
		case 0:
			ZaldaFenAnalytic.sendTimeEvent("DetailData");
			appDetailData = AppDetailModel.getInstance().getAppDetailData();
			// Detail status 0 shows the page, -1 marks it off shelf and -2 marks it failed. Any
			// other status sends no message, so the page stays in its loading state.
			if (appDetailData.getStatus() == 0) {
				permissions = appDetailData.getPermission();
				handler.sendEmptyMessage(1006);
			} else if (appDetailData.getStatus() == -1) {
				handler.sendEmptyMessage(7001);
			} else if (appDetailData.getStatus() == -2) {
				handler.sendEmptyMessage(1010);
			}
			break;
		case 1: // index 1 表示评论加载成功
			commentList.clear();
			commentList.addAll(AppDetailModel.getInstance().getyCommentList());
			handler.sendEmptyMessage(5000);
			break;
		case 2: // 提交评分的结果
			// A successful submission reloads the comments only once the current comment load has
			// finished, whether it succeeded or failed, so it does not overlap a fetch still in
			// progress.
			if (AppDetailModel.getInstance().getSubmitState() == 1) {
				if (AppDetailModel.commentListState == PageState.LOADEDSUCCESS
						|| AppDetailModel.commentListState == PageState.LOADEDFAILED) {
					handler.sendEmptyMessage(7000);
				}
				return;
			}
			Conjunction.makeToast(context, "评论失败", Toast.LENGTH_SHORT);
			break;
		case 3:
			handler.sendEmptyMessage(7003);
			break;
		default:
			break;
		}
	}
}
