/*
 * Renders an app's safety summary: an official badge, an ad-detection status, a scan status taken
 * from four security states, and a whitelist notice, all driven by one updateSafetyInfo call.
 * Tapping anywhere on the view toggles an expanded detail panel and swaps the arrow icon, with
 * mExpanded holding the current state. updateSafetyInfo mostly hides or shows views relative to
 * the inflated layout's defaults. What is visible after a call therefore also depends on that
 * layout and on earlier calls.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.protocols.data.AppDetailData;
import com.zaldafen.protocols.data.AppGeneralData;

public class DetailSafeUI extends RelativeLayout implements View.OnClickListener {

	private RelativeLayout securityExpandLayout;
	private ImageView expandIcon;
	private ImageView virusFlag0;
	private TextView virusText0;
	private ImageView virusFlag1;
	private TextView virusText1;
	private ImageView virusFlag2;
	private TextView virusText2;
	private TextView adDetailText;

	/**
	 * There is one layout for each security state getter; each stays visible only when its
	 * matching state is 2.
	 */
	private LinearLayout aqgjLayout;
	private LinearLayout jinshanLayout;
	private LinearLayout qqLayout;
	private LinearLayout qihuLayout;
	private LinearLayout adWarnLayout;
	private LinearLayout safeLayout;
	private LinearLayout unknownAdLayout;
    private LinearLayout whiteLayout;

	/** if true, the security information is expanded */
	private boolean mExpanded = false;

	public DetailSafeUI(Context context) {
		this(context, null);
	}

	public DetailSafeUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.detail_safe_layout, this);
		securityExpandLayout = (RelativeLayout) findViewById(R.id.expend_rl);
		expandIcon = (ImageView) findViewById(R.id.expend_icon);
		virusFlag0 = (ImageView) findViewById(R.id.iv_virus_flag0);
		virusText0 = (TextView) findViewById(R.id.tv_virus0);
		virusFlag1 = (ImageView) findViewById(R.id.iv_virus_flag1);
		virusText1 = (TextView) findViewById(R.id.tv_virus1);
		virusFlag2 = (ImageView) findViewById(R.id.iv_virus_flag2);
		virusText2 = (TextView) findViewById(R.id.tv_virus2);
		adDetailText = (TextView) findViewById(R.id.ad_detail_tv);

		aqgjLayout = (LinearLayout) findViewById(R.id.detail_safe_aqgj);
		jinshanLayout = (LinearLayout) findViewById(R.id.detail_safe_ll1);
		qqLayout = (LinearLayout) findViewById(R.id.detail_safe_ll2);
		qihuLayout = (LinearLayout) findViewById(R.id.detail_safe_ll3);
		adWarnLayout = (LinearLayout) findViewById(R.id.detail_safe_ll4);
		safeLayout = (LinearLayout) findViewById(R.id.detail_safe_ll5);
		unknownAdLayout = (LinearLayout) findViewById(R.id.detail_safe_ll6);
		whiteLayout = (LinearLayout) findViewById(R.id.detail_safe_ll_white);
		// The whole view is the click target, so a tap anywhere toggles the panel.
		this.setOnClickListener(this);
	}

	/**
	 * Both arguments must be non-null, since detail and data are dereferenced without checks.
	 */
	public final void updateSafetyInfo(final AppDetailData detail,
			final AppGeneralData data) {
		// Only an official value of exactly 1 keeps the first flag and text; nothing here makes
		// them visible again once they are hidden.
		if (data.getOfficial() != 1) { // not official app
			this.virusFlag0.setVisibility(GONE);
			this.virusText0.setVisibility(GONE);
		}

		// A null value, the first literal marker and an empty value all take the same path:
		// question mark, gray text, ad warning hidden and unknown-ads row shown. The second marker
		// only hides the warning. Any other value shows the warning mark and yellow text, and puts
		// the value into the detail text.
		if ((detail.getAds() == null)) {
			this.virusFlag1.setImageResource(R.drawable.question_mark);
			this.virusText1.setText("\u5e7f\u544a");
			this.virusText1.setTextColor(getResources().getColor(
					R.color.text_gary));
			adWarnLayout.setVisibility(GONE);
			unknownAdLayout.setVisibility(VISIBLE);
		} else if (detail.getAds().equals("未检测")) {
			this.virusFlag1.setImageResource(R.drawable.question_mark);
			this.virusText1.setText("\u5e7f\u544a");
			this.virusText1.setTextColor(getResources().getColor(
					R.color.text_gary));
			adWarnLayout.setVisibility(GONE);
			unknownAdLayout.setVisibility(VISIBLE);
		} else if (detail.getAds().equals("无广告")) {
			adWarnLayout.setVisibility(GONE);
		} else if (TextUtils.isEmpty(detail.getAds())) {
			this.virusFlag1.setImageResource(R.drawable.question_mark);
			this.virusText1.setText("\u5e7f\u544a");
			this.virusText1.setTextColor(getResources().getColor(
					R.color.text_gary));
			adWarnLayout.setVisibility(GONE);
			unknownAdLayout.setVisibility(VISIBLE);
		}else {
			this.virusFlag1.setImageResource(R.drawable.excalmatory_mark);
			this.virusText1.setText("\u5e7f\u544a");
			this.virusText1.setTextColor(getResources().getColor(
					R.color.detail_safe_yellow_text));
			this.adDetailText.setText(String.format("内嵌广告模块：%s", detail.getAds()));
		}

		if (detail.getSecurity() != null) {
			// The unknown state is shown only when none of the four states is 2. For example, qq
			// at 2 and the rest at 0 leaves the safe row untouched and keeps only the qq layout
			// below.
			if (!(detail.getSecurity().getQqState() == 2
					|| detail.getSecurity().getAqgjState() == 2
					|| detail.getSecurity().getQihuState() == 2 || detail
					.getSecurity().getJinshanState() == 2)) {
				this.virusFlag2.setImageResource(R.drawable.question_mark);
				this.virusText2.setText("\u5b89\u5168");
				this.virusText2.setTextColor(getResources().getColor(
						R.color.text_gary));
				safeLayout.setVisibility(VISIBLE);
			}

			if (detail.getSecurity().getAqgjState() != 2) {
				aqgjLayout.setVisibility(GONE);
			}
			if (detail.getSecurity().getJinshanState() != 2) {
				jinshanLayout.setVisibility(GONE);
			}
			if (detail.getSecurity().getQqState() != 2) {
				qqLayout.setVisibility(GONE);
			}
			if (detail.getSecurity().getQihuState() != 2) {
				qihuLayout.setVisibility(GONE);
			}
		}

		// Unlike the other rows, the whitelist row is set both ways on every call.
		if (AppDetailModel.getInstance().isWhiteApp(data.getPkgName())) {
			whiteLayout.setVisibility(VISIBLE);
		} else {
			whiteLayout.setVisibility(GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The analytics event is sent only when expanding, never when collapsing.
		if (mExpanded) {
			securityExpandLayout.setVisibility(GONE);
			expandIcon.setImageResource(R.drawable.pull_down);
			mExpanded = false;
		} else {
            ZaldaFenAnalytic.sendEvent("ViewEvent",
                    "AppDetailVEvent",
                    "ExpendSecurity", 0L);
			securityExpandLayout.setVisibility(VISIBLE);
			expandIcon.setImageResource(R.drawable.expend_up);
			mExpanded = true;
		}
	}
}
