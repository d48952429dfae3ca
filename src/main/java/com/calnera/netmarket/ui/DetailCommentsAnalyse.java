/*
 * Shows an app's rating breakdown and opens a comment dialog. bind fills five per-star bars, whose
 * widths scale against the largest star count, and shows the average rating as text and stars
 * along with the comment count. Tapping the give-score area opens a dialog fragment through the
 * hosting activity's support fragment manager, so the view must sit in a DetailFragmentAct.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AddCommentDialog;
import com.zenrivo.CommentDialog;
import com.zaldafen.protocols.data.AppDetailData;
import com.zaldafen.protocols.data.AppDetailScoreData;

public class DetailCommentsAnalyse  extends RelativeLayout implements
View.OnClickListener {
	private Context context;
	private TextView avgRatingView;
	private TextView commentCountView;
	private RatingBar ratingBar;
	private RelativeLayout avgRatingLayout;
	private LinearLayout giveScoreLayout;

	private int ratingImgWidth;
	private int ratingImgWidthMin;

	public DetailCommentsAnalyse(Context context) {
		this(context, null);
	}

	public DetailCommentsAnalyse(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.detail_comments_analyse, this);

		// getDimension returns pixels as a float, and the cast drops the fraction. ratingImgWidth
		// is the part that scales; ratingImgWidthMin is added to every bar.
		ratingImgWidth = (int)context.getResources().getDimension(R.dimen.detail_comment_rating_img_width);
		ratingImgWidthMin = (int)context.getResources().getDimension(R.dimen.detail_comment_rating_img_width_min);
		avgRatingView = (TextView) findViewById(R.id.tv_avg_rating);
		commentCountView = (TextView) findViewById(R.id.comment_count);
		ratingBar = (RatingBar) findViewById(R.id.comments_rating);
		avgRatingLayout = (RelativeLayout) findViewById(R.id.avg_rating_layout);
		giveScoreLayout = (LinearLayout) findViewById(R.id.give_scroe_ll);
		// Only this area takes clicks, so onClick needs no view-id check.
		giveScoreLayout.setOnClickListener(this);
	}
	/**
	 * @param avgRating
	 *          平均分
	 * */
	public final void bind(AppDetailData detailData, boolean isBorder, float avgRating) {
		AppDetailScoreData scoreData = detailData.getScore();
		int[] rating = new int[5];
		// When the score data is null all five counts stay 0, so maxRating is 0 and every bar
		// falls back to the minimum width (see updateRatingBar).
		if(scoreData != null) {
			// Index 0 holds one-star counts and index 4 holds five-star counts; each value is cast
			// to int.
			rating[0] = (int)scoreData.getOne();
			rating[1] = (int)scoreData.getTwo();
			rating[2] = (int)scoreData.getThree();
			rating[3] = (int)scoreData.getFour();
			rating[4] = (int)scoreData.getFive();
		} else {
			rating = new int[5];
		}
		// The largest count becomes the 100% reference for all bars. For example, counts {2, 0, 5,
		// 10, 40} give 40.
		int maxRating = rating[0];
		for (int i = 1; i < rating.length; i++) {
			maxRating = maxRating > rating[i] ? maxRating : rating[i];
		}
		
		updateRatingBar(R.id.iv_rating_1, R.id.tv_rating_percent_1, rating[0], maxRating);
		updateRatingBar(R.id.iv_rating_2, R.id.tv_rating_percent_2, rating[1], maxRating);
		updateRatingBar(R.id.iv_rating_3, R.id.tv_rating_percent_3, rating[2], maxRating);
		updateRatingBar(R.id.iv_rating_4, R.id.tv_rating_percent_4, rating[3], maxRating);
		updateRatingBar(R.id.iv_rating_5, R.id.tv_rating_percent_5, rating[4], maxRating);

		// The average is shown exactly as String.valueOf prints it, for example 4.5f as "4.5".
		avgRatingView.setText(String.valueOf(avgRating));
		ratingBar.setRating(avgRating);
		this.commentCountView.setText(String.format("共%s条评论",
				detailData.getCommentCount()));
		// Only a false isBorder changes the margin. A later bind with true does not restore the
		// inflated right margin.
		if (!isBorder) {
			LayoutParams lp = (LayoutParams) avgRatingLayout
					.getLayoutParams();
			lp.rightMargin = 0;
			avgRatingLayout.setLayoutParams(lp);
		}
	}
	// 条形宽度按该星级数量占最多数量的比例缩放，再加上最小宽度
	private void updateRatingBar(int idImg, int idText, int rating, int maxRating) {
		ImageView iv = (ImageView) this.findViewById(idImg);
		LayoutParams lp = (LayoutParams) iv.getLayoutParams();
		// Example: width 100, minimum 10, rating 30, max 60 gives 100*30/60*0.9 = 45, then 55.
		// With maxRating 0 the float math yields NaN, which (int) turns into 0, so the bar is
		// exactly the minimum.
		lp.width = (int) ((float) ratingImgWidth * rating / maxRating * 0.9f)
				+ ratingImgWidthMin;
		iv.setLayoutParams(lp);
		TextView av = (TextView) this.findViewById(idText);
		// The text shows the raw count for that star level.
		av.setText(String.valueOf(rating));
	}

	@Override
	public void onClick(View v) {
		// HONEYCOMB and later get CommentDialog without a title. Older versions get
		// AddCommentDialog. Both use the tag "addComment", and the context cast throws if the host
		// activity is not a DetailFragmentAct.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			CommentDialog newFragment = (CommentDialog)Fragment.instantiate(this.context, CommentDialog.class.getName());
			newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
			newFragment.show(((DetailFragmentAct)context).getSupportFragmentManager(), "addComment");
		} else {
			AddCommentDialog addCommentDialog = (AddCommentDialog)Fragment.instantiate(this.context, AddCommentDialog.class.getName());
			addCommentDialog.show(((DetailFragmentAct)context).getSupportFragmentManager(), "addComment");
		}
	}
}
