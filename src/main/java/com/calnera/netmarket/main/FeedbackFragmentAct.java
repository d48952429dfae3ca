/*
 * Runs a feedback chat screen: it loads the feedback conversation from FeedbackModel, draws each
 * entry as a left or right text bubble in a scroll view, and submits new text typed by the user.
 * Model results come back through querySucceed and queryFalied, where type 0 is the list load and
 * type 1 a submission, and these post handler messages. handleMessage records the page state both
 * here and in the static FeedbackModel.pageState, which a recreated activity reads to decide
 * whether to reload. A successful submission triggers a reload of the list.
 */
package com.calnera.netmarket.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zenrivo.QueryListener;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.FeedbackModel;
import com.zaldafen.protocols.data.FeedbackListData;

import java.util.ArrayList;

public class FeedbackFragmentAct extends BaseFragmentActivity implements
		QueryListener {

	private Context context;
	private LinearLayout loadingRoot;
	private LinearLayout failRoot;
	private PageState pageState;
	private ActionBar actionBar;
	/**
	 * True when the activity is recreated from a saved Bundle. onSaveInstanceState always writes
	 * one, so any recreation after a save counts as restored.
	 */
	private boolean restored = false;
	private ArrayList<FeedbackListData> messages = new ArrayList<FeedbackListData>();
	ScrollView scrollView;// 滚动视图
	private LinearLayout chatLayout;// 聊天线
	private Button sendButton;// 发送按钮
	private EditText inputText; // 输入文本框

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ui_feedback);
		context = this;
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setLogo(R.drawable.actionbar_icon);
		actionBar.setTitle("反馈");

		// The loading view is shown straight away, before any request result or restored state is
		// known.
		pageState = PageState.LOADING;
		loadingRoot = (LinearLayout) findViewById(R.id.screen_loading_root);
		this.tipText = (TextView) this.findViewById(R.id.loading_text);
		failRoot = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
		loadingRoot.setOnClickListener(this);
		failRoot.setOnClickListener(this);

		scrollView = (ScrollView) findViewById(R.id.fb_scroll);
		chatLayout = (LinearLayout) findViewById(R.id.fb_line);
		sendButton = (Button) findViewById(R.id.fb_send);
		inputText = (EditText) findViewById(R.id.fb_input);
		sendButton.setOnClickListener(this);

		showState(pageState);

		if (savedInstanceState != null) {
			restored = true;
		} else {
			restored = false;
		}

		FeedbackModel.getInstance().registeListener(this);

		if (restored) {

			// In NONESTATE a new request is sent. In LOADING no new request is sent; the loading
			// view waits for querySucceed. The loaded states redraw from what the model already holds.
			switch (FeedbackModel.pageState) {
			case NONESTATE:
				this.handler.sendEmptyMessage(1001);
				break;
			case LOADING:
				pageState = PageState.LOADING;
				showState(pageState);
				break;
			case LOADEDSUCCESS:
				this.handler.sendEmptyMessage(1006);
				break;
			case LOADEDFAILED:
				this.handler.sendEmptyMessage(1009);
				break;
			}

		} else {
			// A fresh start always sends a new list request.
			this.handler.sendEmptyMessage(1001);
		}

		this.initGestureDetector(scrollView, loadingRoot, failRoot, null);
	}

	@Override
	protected final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1009:
			pageState = PageState.LOADEDFAILED;
			// Written to the static model field so that the restore switch in onCreate sees the
			// failure after the activity is recreated.
			FeedbackModel.pageState = pageState;
			showState(pageState);// 状态和页面显示相关
			break;
		case 1001:
			pageState = PageState.LOADING;
			FeedbackModel.pageState = pageState;
			showState(pageState);
			// Type 0 requests the conversation. The result returns through querySucceed or
			// queryFalied with type 0.
			FeedbackModel.getInstance().freshData(0);
			break;
		case 1006:
			pageState = PageState.LOADEDSUCCESS;
			// Cleared first so that repeated 1006 messages do not duplicate entries. The first
			// entry is a fixed notice with talkPeople 1, so it is drawn as a left-hand bubble.
			messages.clear();
			// 以下是添加data
			FeedbackListData tmp;
			tmp = new FeedbackListData();
			tmp.setTalkPeople(1);
			tmp.setDescription("还可以通过以下方式向我们反馈：" + "\n" + "客服QQ:123456789" + "\n"
					+ "新浪微博：示例账号" + "\n" + "客服邮箱：" + "support@feedback.example");

			messages.add(tmp);
			if (FeedbackModel.getInstance().getyFeedbackList() != null) {
				messages.addAll(FeedbackModel.getInstance().getyFeedbackList());
			}
			// 以下是清楚line layout中的view执行addbubble()
			chatLayout.removeAllViews();
			for (int i = 0; i < messages.size(); i++) {
				FeedbackListData bubbleData = messages.get(i);
				int talkpeople = bubbleData.getTalkPeople();
				String description = bubbleData.getDescription();
				// talkPeople 0 gives route 1, a right-aligned fb_say_me bubble. Any other value
				// gives route -1, a left-aligned system bubble.
				if (talkpeople == 0) {
					addBubble(1, description);
				} else {
					addBubble(-1, description);
				}
			}
			// 使滚动视图置底
			scrollView.post(new Runnable() {
				public void run() {
					scrollView.smoothScrollTo(0, 10000);
				}
			});
			showState(pageState);// 状态和页面显示相关
			break;
		case 6000:
			// After a successful submission the list is reloaded through 1001 and the input box is
			// emptied.
			handler.sendEmptyMessage(1001);
			inputText.setText("");
			break;
		case 6001:
			Conjunction.makeToastCover(context, "提交失败", Toast.LENGTH_SHORT);
			break;
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.cache_fetch_fail_root) {
			// 服务器数据获取出错
			ZaldaFenAnalytic.sendEvent("ViewEvent", "RetryVEvent", null, 0L);
			this.handler.sendEmptyMessage(1001);
		} else if (id == R.id.fb_send) {
			String text;
			text = inputText.getEditableText().toString();
			// Non-empty text is stored on the model and then sent with type 1. Empty text only
			// shows a toast, and no request is made.
			if (!TextUtils.isEmpty(text)) {
				FeedbackModel.getInstance().setFeedbackInfoData(text);
				FeedbackModel.getInstance().freshData(1);
			} else {
				// A duration of 0 is the same value as Toast.LENGTH_SHORT.
				Conjunction.makeToastCover(this, "内容不能为空", 0);
			}
		}
	}

	/**
	 * 确定哪种状态的页面将显示给用户
	 * 
	 * @param state
	 */
	private void showState(PageState state) {

		// States with no case here, such as DATAISNULL, leave every view's visibility unchanged.
		switch (state) {
		case LOADING:
			this.showRandomLoadingTip();
			this.loadingRoot.setVisibility(View.VISIBLE);
			this.scrollView.setVisibility(View.GONE);
			this.failRoot.setVisibility(View.GONE);
			break;
		case LOADEDFAILED:
			this.loadingRoot.setVisibility(View.GONE);
			this.scrollView.setVisibility(View.GONE);
			this.failRoot.setVisibility(View.VISIBLE);
			break;
		case LOADEDSUCCESS:
			this.loadingRoot.setVisibility(View.GONE);
			this.scrollView.setVisibility(View.VISIBLE);
			this.failRoot.setVisibility(View.GONE);
			break;
		}
	}

	// 以下是添加一条消息
	// A route方式为1，B route方式为-1;
	private void addBubble(int route, String word) {
		// 以下是设置bubble layout 的宽度和bubble 的内容
		int screenWdth = ZaldaFenApplication.WIDTH < ZaldaFenApplication.HEIGHT ? ZaldaFenApplication.WIDTH * 3 / 4
				: ZaldaFenApplication.HEIGHT * 3 / 4;
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				screenWdth, LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView bubble = new TextView(this);
		bubble.setText(word);
		bubble.setLayoutParams(p);
		bubble.setGravity(Gravity.CENTER_VERTICAL);
		// 以下是设置bubble 背景图和对齐方式
		if (route == -1) {
			bubble.setBackgroundResource(R.drawable.fb_say_system);
			// p is the object already set on the bubble, so changing its gravity here still takes
			// effect when the bubble is added below.
			p.gravity = Gravity.LEFT;
		} else {
			bubble.setBackgroundResource(R.drawable.fb_say_me);
			p.gravity = Gravity.RIGHT;
		}
		// 以下是将一条bubble加入bubble line
		chatLayout.addView(bubble);
		// 以下是设置一条空line 的高（空line 有空格效果）
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 20);
		LinearLayout line1 = new LinearLayout(this);
		line1.setLayoutParams(lp);
		chatLayout.addView(line1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"ActionbarBack", 0L);
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			overridePendingTransition(0, R.anim.base_slide_right_out);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("size", 0);
	}

	@Override
	public void onDestroy() {
		FeedbackModel.getInstance().unregistListener(this);
		super.onDestroy();
	}

	@Override
	public void querySucceed(int type) {
		// Type 0 is a finished list load and type 1 a finished submission. Other types post
		// nothing.
		switch (type) {
		case 0:
			this.handler.sendEmptyMessage(1006);
			break;
		case 1:
			this.handler.sendEmptyMessage(6000);
			break;
		}

	}

	@Override
	public void queryFalied(int type, int errNo) {
		switch (type) {
		case 0:
			this.handler.sendEmptyMessage(1009);
			break;
		case 1:
			this.handler.sendEmptyMessage(6001);
			break;
		}
	}

	@Override
	public void queryAllOver() {
	}

}
