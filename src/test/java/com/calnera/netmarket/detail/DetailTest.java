/*
 * Robolectric tests for the app detail screen and what it opens: the comments overlay, the
 * screenshot viewer, gift codes, menu actions and search. Each test starts a fresh MarketServer in
 * setUp and stops it in tearDown. Tests open a detail by app id through the Detail helpers and tap
 * views or send touch events. They then wait with until or settle for results posted to the main
 * looper before asserting on view text, model static state or started intents. Some tests stop the
 * server to force the failure path and restart it on the same port, so a retry reaches it again.
 */
package com.calnera.netmarket.detail;

import static com.calnera.netmarket.detail.Detail.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.actionbarsherlock.widget.SearchView;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.main.SearchResultFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.models.SearchAppModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.CommentListData;
import com.zenrivo.CommentsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.MarketServer;

/** The app detail and what hangs off it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
	/**
	 * Tests that restart the server reassign this field, so tearDown always stops the latest
	 * instance.
	 */
	private MarketServer server;

	@Before
	public void setUp() throws Exception {
		server = Detail.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void detailShowsTheApp() throws Exception {
		DetailFragmentAct act = open("101");
		assertEquals("消灭星星", text(act, R.id.app_title));
		assertEquals("新增100关", text(act, R.id.changelog));
		assertTrue(act.findViewById(R.id.detail_safe_ui).isShown());
		// App 101 is expected to render two gift rows, two screenshot views and three comment
		// previews, with the show-more row visible.
		assertEquals(2, ((ViewGroup) act.findViewById(R.id.detail_gift_ll)).getChildCount());
		assertEquals(2, ((ViewGroup) act.findViewById(R.id.scroll_linear_layou)).getChildCount());
		assertEquals(3, ((ViewGroup) act.findViewById(R.id.three_comment_ll)).getChildCount());
		assertTrue(act.findViewById(R.id.detail_show_more_rl).isShown());
	}

	@Test
	public void offShelfStaysFailedRetries() throws Exception {
		// App 107 loads as off the shelf. Tapping the failure view afterwards leaves pageState at
		// OFFSHELF instead of starting a reload.
		DetailFragmentAct off = open("107");
		assertEquals("该应用已下架", text(off, R.id.cache_fetch_fail_text_big));
		off.findViewById(R.id.cache_fetch_fail_root).performClick();
		assertEquals(PageState.OFFSHELF, AppDetailModel.pageState);
		// Only the second activity should listen to the model from here on, so the first one is
		// unregistered.
		AppDetailModel.getInstance().unregistListener(off);

		// The record is fetched while the server is still up. Stopping the server afterwards makes
		// the detail load fail and show the retry text.
		AppGeneralData app = app("103");
		int port = server.port();
		server.stop();
		DetailFragmentAct act = open(app);
		assertEquals("点击屏幕重试", text(act, R.id.cache_fetch_fail_text_big));
		// The server restarts on the port the detail already targets, so the retry tap reaches it.
		server = MarketServer.start(port);
		act.findViewById(R.id.cache_fetch_fail_root).performClick();
		until(() -> act.getCommentList().size() > 0);
		assertEquals("天天记账", text(act, R.id.app_title));
	}

	@Test
	public void searchFromFailedDetailThenBackAndRecreatedRetries() throws Exception {
		AppGeneralData app = app("103");
		int port = server.port();
		server.stop();
		DetailFragmentAct act = open(app);
		// searchView is a private field, read by reflection.
		SearchView box = ReflectionHelpers.getField(act, "searchView");
		box.setQuery("zzzz", true);
		Bundle saved = new Bundle();
		// Saving state and then resuming stands in for leaving the failed detail for search and
		// coming back to it.
		act.onSaveInstanceState(saved);
		act.onResume();
		server = MarketServer.start(port);
		// The recreated activity gets a bare intent with no app extras. It can only know which app
		// to load from the saved Bundle.
		DetailFragmentAct again = Robolectric.buildActivity(DetailFragmentAct.class,
				new Intent(getApplication(), DetailFragmentAct.class)).setup(saved).get();
		again.findViewById(R.id.cache_fetch_fail_root).performClick();
		until(() -> again.getCommentList().size() > 0);
		assertEquals("天天记账", text(again, R.id.app_title));
	}

	@Test
	public void screenshotsSwipeAndCloseOnTap() throws Exception {
		DetailFragmentAct act = open("101");
		((ViewGroup) act.findViewById(R.id.scroll_linear_layou)).getChildAt(1).performClick();
		DetailSnapshotActivity shots = started(DetailSnapshotActivity.class);
		ViewPager pager = (ViewPager) shots.findViewById(R.id.pager);
		// Packs the page count and the current item into one number so that one assert checks
		// both. It expects two pages, with index 1 showing because the second screenshot was
		// tapped.
		assertEquals(2 * 10 + 1, pager.getAdapter().getCount() * 10 + pager.getCurrentItem());
		// A drag from x 40 to 280 moves rightward and brings back page 0. The same-x drag that
		// follows is a tap, which closes the viewer.
		drag(pager, 200, 40, 100, 200, 280);
		assertEquals(0, pager.getCurrentItem());
		drag(pager, 200, 150, 150);
		assertTrue(shots.isFinishing());
	}

	@Test
	public void gesturesZoomAndFling() throws Exception {
		DetailFragmentAct act = open("101");
		float size = act.changelogText.getTextSize();
		// Five pixels below the changelog title's top, so every gesture lands in the scroll view
		// over the changelog.
		float y = act.findViewById(R.id.changelog_title).getTop() + 5;
		// Two taps at the same spot with DOWN events 60 ms apart act as a double tap, which
		// enlarges the changelog text.
		drag(act.scrollRoot, y, 150, 150);
		drag(act.scrollRoot, y, 150, 150);
		assertTrue(act.textEnlarged && act.changelogText.getTextSize() > size);
		pinch(act.scrollRoot, y);
		assertTrue(act.zoomLevel > 0);
		// A leftward drag opens the comments overlay. After the overlay is closed, a rightward
		// drag finishes the activity.
		drag(act.scrollRoot, y, 280, 200, 120, 40);
		settle();
		assertTrue(overlay(act) instanceof CommentsFragment);
		act.closeCommentsFragment();
		drag(act.scrollRoot, y, 40, 120, 200, 280);
		assertTrue(act.isFinishing());
	}

	@Test
	public void smallSpreadKeepsTheZoom() throws Exception {
		DetailFragmentAct act = open("101");
		float y = act.findViewById(R.id.changelog_title).getTop() + 5;
		// The default spread from 200 to 300 sets zoomLevel to 1.
		pinch(act.scrollRoot, y);
		assertEquals(1, act.zoomLevel);
		float size = act.changelogText.getTextSize();
		// A spread from 200 to 240 moves each finger 4 px per move. It must leave both the zoom
		// level and the text size unchanged.
		pinch(act.scrollRoot, y, 200, 240);
		assertEquals(1, act.zoomLevel);
		assertEquals(size, act.changelogText.getTextSize(), 0);
	}

	/**
	 * Returns null when no fragment sits in detail_comments. commentsPageInOverlay relies on this
	 * to check that the overlay closed.
	 */
	private static Fragment overlay(DetailFragmentAct act) {
		return act.getSupportFragmentManager().findFragmentById(R.id.detail_comments);
	}

	/**
	 * Opens the overlay through show-more, then selects row 6 so the list reaches its end and
	 * loads the next page. It waits until the adapter reports nine rows: the seven comments the
	 * count text reports, plus two more.
	 */
	private static View comments(DetailFragmentAct act) throws Exception {
		act.findViewById(R.id.detail_show_more_rl).performClick();
		settle();
		View overlay = overlay(act).getView();
		ListView list = (ListView) overlay.findViewById(R.id.comments_listview);
		list.setSelection(6);
		until(() -> list.getAdapter().getCount() == 1 + 7 + 1);
		return overlay;
	}

	/**
	 * The addComment dialog must already be showing. If it is not, the lookup returns null and the
	 * next line throws.
	 */
	private static DialogFragment write(DetailFragmentAct act, String text) {
		DialogFragment dialog = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("addComment");
		((EditText) dialog.getView().findViewById(R.id.edit_text)).setText(text);
		return dialog;
	}

	@Test
	public void commentsPageInOverlay() throws Exception {
		DetailFragmentAct act = open("101");
		View overlay = comments(act);
		assertEquals("共7条评论", text(overlay, R.id.comment_count));
		ListView list = (ListView) overlay.findViewById(R.id.comments_listview);
		assertEquals(1 + 7 + 1, list.getAdapter().getCount());
		drag(list, 100, 40, 120, 200, 280);
		settle();
		assertNull(overlay(act));
	}

	@Test
	public void ratingAndReplyRefreshComments() throws Exception {
		DetailFragmentAct act = open("101");
		View overlay = comments(act);
		overlay.findViewById(R.id.give_scroe_ll).performClick();
		settle();
		DialogFragment dialog = write(act, "   ");
		// performClick returns true only when a click listener ran. So false here shows the
		// confirm button takes no click while the text is only blanks.
		assertFalse(dialog.getView().findViewById(R.id.confirm_layout).performClick());
		((RatingBar) dialog.getView().findViewById(R.id.rating_bar)).setRating(3);
		write(act, "越玩越上瘾").getView().findViewById(R.id.confirm_layout).performClick();
		// Waits on both the overlay's count text and the model's comment list, since the two are
		// updated separately.
		until(() -> "共8条评论".equals(text(overlay, R.id.comment_count))
				&& AppDetailModel.getInstance().getyCommentList().size() == 5);
		assertEquals("3", text(overlay, R.id.tv_rating_percent_3));
		assertEquals("越玩越上瘾", AppDetailModel.getInstance().getyCommentList().get(0).getComment());

		act.closeCommentsFragment();
		settle();
		((ViewGroup) act.findViewById(R.id.three_comment_ll)).getChildAt(1).findViewById(R.id.reply_ll).performClick();
		settle();
		write(act, "同感").getView().findViewById(R.id.confirm_layout).performClick();
		// The reply is expected at the head of the model's list, with the replied comment's author
		// and id as its parent. The detail's comment count should then read 8.
		until(() -> AppDetailModel.getInstance().getyCommentList().size() == 5
				&& "同感".equals(AppDetailModel.getInstance().getyCommentList().get(0).getComment()));
		CommentListData first = AppDetailModel.getInstance().getyCommentList().get(0);
		assertEquals("小明", first.getParentName());
		assertEquals("1", first.getPid());
		assertEquals("8", act.getAppDetailData2().getCommentCount());
	}

	private static View giftButton(DetailFragmentAct act) {
		return ((ViewGroup) act.findViewById(R.id.detail_gift_ll)).getChildAt(0).findViewById(R.id.gift_btn_root);
	}

	@Test
	public void giftCodeClaimedAndCopied() throws Exception {
		DetailFragmentAct act = open("101");
		View button = giftButton(act);
		assertEquals("领取", text(button, R.id.gift_btn_tv));
		button.performClick();
		// The button's label turns into the claimed code once the claim succeeds. A second tap
		// copies that code to the clipboard.
		until(() -> "POP-7K2Q".equals(text(button, R.id.gift_btn_tv)));
		assertEquals("领取成功，点击礼包码即可复制", toast());
		button.performClick();
		settle();
		assertEquals("POP-7K2Q", ((ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE))
				.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("礼包码已复制到剪贴板", toast());
	}

	@Test
	public void giftFailuresToast() throws Exception {
		DetailFragmentAct act = open("101");
		// Points the gift-code URL at "12" and calls freshData(3) directly, then waits for the
		// toast that reports the gift as unavailable.
		AppDetailModel.getInstance().setGiftCodeUrl("12");
		AppDetailModel.getInstance().freshData(3);
		until(() -> "礼包已领完或已过期".equals(toast()));
		View button = giftButton(act);
		server.stop();
		button.performClick();
		// With the server stopped, the label switches to the in-progress text at once. It returns
		// to the claim label after the request fails, and the no-address toast is shown.
		assertEquals("领取中", text(button, R.id.gift_btn_tv));
		until(() -> "领取".equals(text(button, R.id.gift_btn_tv)));
		assertEquals(act.getString(R.string.network_no_address), toast());
		// Starts a new server so tearDown has one to stop.
		server = MarketServer.start(0);
	}

	/**
	 * Opens the app's database read-only (flag 1 is SQLiteDatabase.OPEN_READONLY) and counts the
	 * favourite rows for com.example.popstar. The handle is closed even when the query throws.
	 */
	private static long favourites() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(getApplication().getDatabasePath("ZaldaFen.db").getPath(), null, 1);
		try {
			return DatabaseUtils.queryNumEntries(db, "favorite", "pkgName='com.example.popstar'");
		} finally {
			db.close();
		}
	}

	@Test
	public void menuSharePermissionsFavouriteReport() throws Exception {
		// Registers one permission in one permission group with the shadow package manager, so the
		// permission view is expected to show exactly one row with that group's label.
		PermissionGroupInfo group = new PermissionGroupInfo();
		PermissionInfo permission = new PermissionInfo();
		group.name = permission.group = "android.permission-group.NETWORK";
		group.nonLocalizedLabel = "网络通信";
		permission.name = "android.permission.INTERNET";
		shadowOf(getApplication().getPackageManager()).addPermissionGroupInfo(group);
		shadowOf(getApplication().getPackageManager()).addPermissionInfo(permission);
		ModelCreator.yModelCreator.getFavoriteMode();
		DetailFragmentAct act = open("101");

		shadowOf(act).clickMenuItem(R.id.detail_actionbar_share);
		until(() -> shadowOf(act).peekNextStartedActivity() != null);
		// The started intent wraps the ACTION_SEND intent under EXTRA_INTENT, the way a chooser
		// intent does.
		Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("消灭星星】，快来下载吧！http://download.appstore.example/app?id=101&vc=5"));

		shadowOf(act).clickMenuItem(R.id.detail_actionbar_permission);
		settle();
		assertEquals(1, ((ViewGroup) act.findViewById(R.id.permission_view)).getChildCount());
		assertEquals("网络通信", text(act, R.id.tv_name));

		shadowOf(act).clickMenuItem(R.id.detail_actionbar_fav);
		// until does not fail on its own, so the count is asserted after each wait.
		until(() -> favourites() == 1);
		assertEquals(1, favourites());
		shadowOf(act).clickMenuItem(R.id.detail_actionbar_cancle_fav);
		until(() -> favourites() == 0);
		assertEquals(0, favourites());

		shadowOf(act).clickMenuItem(R.id.detail_actionbar_report);
		settle();
		DialogFragment report = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("addReport");
		// Picks the third report reason and confirms the report.
		report.getView().findViewById(R.id.report_check_rl3).performClick();
		report.getView().findViewById(R.id.confirm_layout).performClick();
		assertEquals("感谢您的举报，我们会尽快处理，谢谢！", toast());
	}

	@Test
	public void searchPagesResultsAndKeepsQueries() throws Exception {
		DetailFragmentAct act = open("101");
		SearchView box = ReflectionHelpers.getField(act, "searchView");
		box.setQuery("example", true);
		until(() -> shadowOf(getApplication()).peekNextStartedActivity() != null);
		SearchResultFragmentAct results = started(SearchResultFragmentAct.class);
		ListView list = (ListView) results.findViewById(R.id.image_grid_view);
		assertEquals("消灭星星", text(list, R.id.item_app_m_title));
		// Each step reselects the last row so the result list keeps paging. It continues until
		// seven results are loaded.
		until(() -> {
			list.setSelection(list.getCount() - 1);
			return SearchAppModel.getInstance().SearchAppList().size() == 7;
		});
		assertEquals(7, SearchAppModel.getInstance().SearchAppList().size());

		act.onResume();
		act.onQueryTextSubmit("zzzz");
		until(() -> shadowOf(getApplication()).peekNextStartedActivity() != null);
		SearchResultFragmentAct none = started(SearchResultFragmentAct.class);
		until(() -> none.findViewById(R.id.data_list_null_root).isShown());
		assertEquals("没有找到相关应用，换个关键词试试", text(none, R.id.data_null_text));
		// Reads the saved recent searches from the app's suggestion provider. The cursor then
		// feeds a suggestions adapter for the search box.
		Cursor recent = act.getContentResolver().query(Uri.parse("content://com.calnera.netmarketsdk.provider."
				+ "YiSearchRecentSuggestionProvider/search_suggest_query"), null, null, new String[] { "" }, null);
		box.setSuggestionsAdapter(new SimpleCursorAdapter(act, android.R.layout.simple_list_item_1, recent,
				new String[] { "suggest_intent_query" }, new int[] { android.R.id.text1 }, 0));
		act.onResume();
		// Position 1 is expected to hold the earlier query, example, with zzzz ahead of it.
		act.onSuggestionClick(1);
		until(() -> shadowOf(getApplication()).peekNextStartedActivity() != null);
		started(SearchResultFragmentAct.class);
		assertEquals("example", SearchAppModel.yKeyWords);
	}
}
