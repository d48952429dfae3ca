/*
 * Lists an app's comments under a rating-summary header, wrapping the comment adapter in a
 * LoadMoreAdapter whose last row shows a loading, end or failure state. Paging goes through
 * AppDetailModel: the fragment is its query listener, MessageHandler requests the next page, and
 * querySucceed and queryFalied update the last-row state and the data. List touches go to a scale
 * detector and a gesture detector. Their listeners change the text size, toggle enlarged text or
 * close the fragment on a rightward fling, reading and writing this fragment's package-private
 * fields directly.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.ui.DetailCommentsAnalyse;
import com.calnera.netmarketsdk.R;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.protocols.data.CommentListData;

import java.util.ArrayList;

public class CommentsFragment extends Fragment implements View.OnClickListener,
		QueryListener {
	/**
	 * These fields are package-private because MessageHandler, GestureListener and ScaleListener
	 * read and write them.
	 */
	ListView listView;

	ArrayList<CommentListData> commentList;

	CommentListAdapter commentAdapter;

	LoadMoreAdapter<BaseAdapter> wrapperAdapter;

	DetailCommentsAnalyse analyseView;

	LastItemState lastItemState;

	/**
	 * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
	 * that constructs the fragment.
	 */
	Handler handler = new MessageHandler(this);
	
	DetailFragmentAct detailActivity;

	private View contentView;

	// ------------------------------ 双指缩放、双击查看完整文字 start
	// ------------------------------
	private Context context;

	GestureDetectorCompat gestureDetector;
	ScaleGestureDetector scaleDetector;
	private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleListener(this);
	private final GestureDetector.SimpleOnGestureListener gestureListener =  new GestureListener(this);
	/**
	 * ScaleListener keeps zoomLevel between 0 and 3; expanded follows whether text is enlarged;
	 * scaling is true from onScaleBegin until onScaleEnd.
	 */
	int zoomLevel = 0;
	boolean expanded = false;
	boolean scaling = false;
	// ------------------------------ end ------------------------------

	boolean loading = false;

	@Override
	public void onClick(View view) {
		// A tap on the error row switches back to loading. Message 1005 redraws the last row and
		// 201 then requests the next page, and the state is set before either is queued so the
		// redraw shows it.
		switch (view.getId()) {
		case R.id.item_more_m_error:
			lastItemState = LastItemState.LOADING;

			wrapperAdapter.setLastItemState(lastItemState);
			handler.sendEmptyMessage(1005);
			handler.sendEmptyMessage(201);
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = getActivity();

		AppDetailModel.getInstance().registeListener(this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.comments_fragment, null, true);
		listView = (ListView) view.findViewById(R.id.comments_listview);
		contentView = view.findViewById(R.id.main_content);

		gestureDetector = new GestureDetectorCompat(context, gestureListener);
		scaleDetector = new ScaleGestureDetector(context,scaleListener);
		listView.setOnTouchListener(new View.OnTouchListener() {   
		    // Both detectors always see the event; the list itself gets it only while no pinch is
		    // in progress, so a pinch does not scroll. The event counts as handled if any of the
		    // three consumed it.
		    public boolean onTouch(View view, MotionEvent motionEvent) {   
		        boolean value = false;   
		        value = scaleDetector.onTouchEvent(motionEvent);   
		        if(gestureDetector.onTouchEvent(motionEvent) || value) {   
		            value = true;   
		        }   
		        if(!scaling){
		        	if(listView.onTouchEvent(motionEvent) || value){   
			            value = true;   
			        }  
		        }
		          
		        return value;   
		    }   
		});   
		contentView.setOnClickListener(this);
		// The content view passes touches only to the gesture detector, so double tap and fling
		// also work outside the list rows.
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});

		View headerView = LayoutInflater.from(context).inflate(
				R.layout.comments_header_view, null);
		analyseView = (DetailCommentsAnalyse) headerView
				.findViewById(R.id.detail_comments_analyse_head);
		detailActivity  = (DetailFragmentAct) getActivity();
		analyseView.bind(detailActivity
				.getAppDetailData2(), false, detailActivity.getAppGeneralData2().getAverage());
		// The header is added before setAdapter and cannot be selected.
		listView.addHeaderView(headerView, null, false);

		// The last row starts in loading state only if the model reports another page.
		if (AppDetailModel.getInstance().hasNextPage())
			lastItemState = LastItemState.LOADING;
		else
			lastItemState = LastItemState.LASTITEM;
		commentList = ((DetailFragmentAct) getActivity()).getCommentList();
		int columnWidth = (context.getResources().getDisplayMetrics().widthPixels
				- ZaldaFenApplication.dip2px(7.5f) * 4) / 1 - 4;
		commentAdapter = new CommentListAdapter(context, listView, commentList,
				true, 1);

		wrapperAdapter = new LoadMoreAdapter<BaseAdapter>(context,
				commentAdapter, handler, listView, this, true,
				1);
		wrapperAdapter.setLastItemState(lastItemState);
		listView.setAdapter(wrapperAdapter);
		return view;
	}

	@Override
	public void onDestroy() {

		AppDetailModel.getInstance().unregistListener(this);
		super.onDestroy();

	}

	@Override
	public void queryAllOver() {

	}

	@Override
	public void queryFalied(int modelType, int errorCode) {
		// Only model type 1 is handled; the last row is redrawn at getCount() - 1 to show the
		// failure state, and the null check covers a result that arrives before onCreateView.
		switch (modelType) {
		case 1:
			loading = false;
			lastItemState = LastItemState.LOADINGFAILD;
			if (wrapperAdapter != null) {
				wrapperAdapter.setLastItemState(lastItemState);
				wrapperAdapter
						.updateLastItemView(wrapperAdapter.getCount() - 1);
			}
			break;
		}

	}

	@Override
	public void querySucceed(int modelType) {
		switch (modelType) {
		case 1:
			loading = false;
			if (AppDetailModel.getInstance().hasNextPage())
				lastItemState = LastItemState.LOADING;
			else
				lastItemState = LastItemState.LASTITEM;
			if (wrapperAdapter != null) {
				wrapperAdapter.setLastItemState(lastItemState);
				// The list is replaced by the model's list, and the summary header is rebound so
				// its figures match.
				commentList = AppDetailModel.getInstance().getyCommentList();
				commentAdapter.setComments(commentList);
				commentAdapter.notifyDataSetChanged();
				analyseView.bind(detailActivity.getAppDetailData2(),
						false, detailActivity.getAppGeneralData2().getAverage());
			}
			break;
		}

	}

}
