/*
 * Runs paging and last-row messages for CommentsFragment on the thread it was built on, reading
 * and writing the fragment's fields.
 */
package com.zenrivo;

import android.os.Handler;
import android.os.Message;

import com.calnera.netmarket.bean.LastItemState;
import com.zaldafen.models.AppDetailModel;

final class MessageHandler extends Handler {
	
	private CommentsFragment owner;

	MessageHandler(CommentsFragment commentsFragment) {
		super();
		owner = commentsFragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 201:
			// Requests the next page only when none is pending; loading is cleared again by the
			// fragment's query callbacks.
			if(!owner.loading){
				AppDetailModel.getInstance().requestRecommendNextPage();
				owner.loading = true;
			}
			
			break;
		case 1007:
			// Refreshes the data as querySucceed does, setting the last row to loading or end from
			// hasNextPage.
			if (AppDetailModel.getInstance().hasNextPage())
				owner.lastItemState = LastItemState.LOADING;
			else
				owner.lastItemState = LastItemState.LASTITEM;
			if (owner.wrapperAdapter != null) {
				owner.wrapperAdapter.setLastItemState(owner.lastItemState);
				owner.commentList = AppDetailModel.getInstance().getyCommentList();
				owner.commentAdapter.setComments(owner.commentList);
				owner.commentAdapter.notifyDataSetChanged();
				owner.analyseView.bind(owner.detailActivity
						.getAppDetailData2(), false, owner.detailActivity.getAppGeneralData2().getAverage());
			}
			break;

		case 1008:
			owner.lastItemState = LastItemState.LOADINGFAILD;
			// Both 1008 and 1005 use wrapperAdapter without a null check, so they assume
			// onCreateView has already run.
			owner.wrapperAdapter.setLastItemState(owner.lastItemState);
			// The redraw goes through the queue, so it runs after the state change above.
			owner.handler.sendEmptyMessage(1005);
			break;

		case 1005:
			owner.wrapperAdapter.updateLastItemView(owner.wrapperAdapter.getCount() - 1);
			break;
		}
	}
}
