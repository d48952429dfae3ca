/*
 * Shows up to three comment rows from a list of CommentListData, with replies indented.
 * fillComments builds three fresh CommentItem views on each call, fills the first count of them
 * and records count. The text-size methods use count to touch only filled rows; before any fill
 * count is 0, so those methods do nothing.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zaldafen.protocols.data.CommentListData;

import java.util.ArrayList;

public class DetailInfoThreeComments extends RelativeLayout {

    public DetailInfoThreeComments(Context context) {
        this(context, null);
    }

    private LinearLayout commentLayout;
    private Context context;
    private CommentItem[] commentItems;
    private int count = 0;
    
    public DetailInfoThreeComments(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.detail_three_comments, this);
        commentLayout = (LinearLayout) findViewById(R.id.three_comment_ll);
    }

    /**
     * The loop runs to count, not the array length, so only filled rows change size.
     */
    public final void enlargeTextSize2() {
        for (int i = 0; i < count; i++) {
            commentItems[i].enlargeTextSize();
        }
    }
    
    public final void zoomTextSize2(final int delta) {
        for (int i = 0; i < count; i++) {
            commentItems[i].zoomTextSize(delta);
        }
    }
    
    public final void fillComments(ArrayList<CommentListData> commentDatas) {
        // Items are created anew on each call, each with its index, so rows from an earlier fill
        // are dropped rather than reused.
        commentItems = new CommentItem[3];
        commentItems[0] = new CommentItem(context, null, 0);
        commentItems[1] = new CommentItem(context, null, 1);
        commentItems[2] = new CommentItem(context, null, 2);
        
        // count is capped at three to fit the array: five comments give count 3, while two give 2
        // and leave the third item unfilled and not added.
        count = commentDatas.size();
        if (count > 3) {
            count = 3;
        }
        commentLayout.removeAllViews();
        CommentListData commentListData;
        for (int i = 0; i < count; i++) {
            commentListData = commentDatas.get(i);
            commentItems[i].freshData(commentListData, i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // replies are indented
            if (!commentListData.getPid().equals("0")) {  
                // A pid other than "0" marks the row as a reply and gives it a left margin;
                // top-level rows keep a margin of 0.
                lp.leftMargin = ZaldaFenApplication.dip2px(5.0F);
            }
            commentLayout.addView(commentItems[i], lp);
        }
    }
    
    public final void shrinkTextSize() {
        for (int i = 0; i < count; i++) {
            commentItems[i].enSmallTextSize();
        }
    }
}
