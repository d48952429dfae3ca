/*
 * Binds one comment row from CommentListData and opens the add-comment dialog when its reply area
 * is tapped. A pid of "0" marks a top-level comment with rating, avatar and reply count. Any other
 * pid marks a reply, which is indented and shows the parent's name instead. Tapping stores the
 * reply target in the shared AppDetailModel and then shows one of two dialog fragments depending
 * on the API level. The context must be a DetailFragmentAct, because onClick casts it to get a
 * fragment manager.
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

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AddCommentDialog2;
import com.zenrivo.CommentDialogFragment;
import com.zenrivo.ImageHostLoader;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.protocols.data.CommentListData;

public class CommentItem extends RelativeLayout implements View.OnClickListener{

	public String analyName;
	private TextView nameText;
	private TextView replyNameText;
	private TextView commentText;
	private TextView timeText;
	private ImageView avatarImage;
	private RatingBar ratingBar;
	/**
	 * The comment's starting text size, turned from pixels back to density-independent units so
	 * setTextSize can scale from it.
	 */
	private final int baseTextSize;

	private LinearLayout rootLayout;

	private Context context;

	private CommentListData commentData;

	private LinearLayout replyLayout;

	private TextView replyLabel;

	private TextView replyCountText;

	public CommentItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.comment_item, this);

		rootLayout = (LinearLayout) findViewById(R.id.coment_item_rl_root);
		avatarImage = (ImageView) findViewById(R.id.avatar_img);
		ratingBar = (RatingBar) findViewById(R.id.comment_rating);
		replyLabel = (TextView) findViewById(R.id.reply_tv);
		commentText = (TextView) findViewById(R.id.user_comment);
		nameText = (TextView) findViewById(R.id.user_name);
		replyNameText = (TextView) findViewById(R.id.user_name_reply);
		timeText = (TextView) findViewById(R.id.time);
		replyCountText = (TextView) findViewById(R.id.reply_count);
		replyLayout = (LinearLayout) findViewById(R.id.reply_ll);
		// For example, 42 px at a DENSITY of 3 gives 14, and setTextSize(14) reapplies it as 14
		// scaled units.
		baseTextSize=(int) (commentText.getTextSize()/ZaldaFenApplication.DENSITY);


		replyLayout.setOnClickListener(this);

	}

	public void enSmallTextSize(){
		commentText.setTextSize(baseTextSize);
	}
	/**
	 * This is three units above the base size; zoomTextSize allows any offset.
	 */
	public void enlargeTextSize(){
		commentText.setTextSize(baseTextSize+3);
	}

	public void freshData(CommentListData commentData,int position ) {

		this.commentData = commentData;

		ratingBar.setRating(commentData.getScore());
		nameText.setText(commentData.getNickName());

		// Each branch sets the margin and the same group of views to opposite states, so rebinding
		// the row with the other kind of comment shows it correctly.
		if (!commentData.getPid().equals("0")) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
			// A reply is indented by the sum of two dimension resources.
			lp.leftMargin = (int) context.getResources().getDimension(R.dimen.text_detail_desc_margnt) + (int) context.getResources().getDimension(
					R.dimen.second_comment_margin_left);
			rootLayout.setLayoutParams(lp);
			replyLabel.setVisibility(View.VISIBLE);
			replyNameText.setVisibility(View.VISIBLE);
			ratingBar.setVisibility(View.GONE);
			replyNameText.setText(commentData.getParentName());
			replyCountText.setVisibility(View.GONE);
			avatarImage.setVisibility(View.GONE);
		} else {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
			// Top-level comments reset the indent to zero.
			lp.leftMargin =0; 
			rootLayout.setLayoutParams(lp);
			replyLabel.setVisibility(View.GONE);
			replyNameText.setVisibility(View.GONE);
			ratingBar.setVisibility(View.VISIBLE);
			replyCountText.setVisibility(View.VISIBLE);
			avatarImage.setVisibility(View.VISIBLE);
			ImageHostLoader.getInstance().displayImage(commentData.getAvatar(),
					avatarImage,
					ZaldaFenApplication.getInstance().avatarIconDisplayOpts,
					0);
			// The count is wrapped in parentheses, so a count of 7 shows as "(7)".
			replyCountText.setText(String.format("(%s)", commentData.getCount()));
		}

		// A null date clears the time text.
		if (commentData.getDate() != null) {
			timeText.setText(commentData.getDate());
		} else {
			timeText.setText("");
		}
		commentText.setText(commentData.getComment());
	}

	public void zoomTextSize(int px) {
		commentText.setTextSize(baseTextSize+px);
	}

	@Override
	public void onClick(View v) {
		// Submit state is reset before the reply target is set.
		AppDetailModel.getInstance().initCommentSubmit();
		// A reply targets its parent's id (pid), so answering a reply attaches to the same
		// top-level comment; a top-level comment targets its own id.
		if(!commentData.getPid().equals("0")){
			AppDetailModel.getInstance().setReplyCommentInfoData(commentData.getPid(), commentData.getNickName());
		}else{
			AppDetailModel.getInstance().setReplyCommentInfoData(commentData.getId(), commentData.getNickName());

		}
		// From Honeycomb (API 11) on, CommentDialogFragment is used without a title; older
		// versions get AddCommentDialog2.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			CommentDialogFragment dialog = (CommentDialogFragment) Fragment
					.instantiate(context,
							CommentDialogFragment.class.getName());
			dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
			dialog.show(((DetailFragmentAct) context)
					.getSupportFragmentManager(), "addComment");
		} else {
			AddCommentDialog2 commentDialog = (AddCommentDialog2) Fragment
					.instantiate(context, AddCommentDialog2.class.getName());
			commentDialog.show(((DetailFragmentAct) context)
					.getSupportFragmentManager(), "addComment");
		}
	}

}
