/*
 * Shows the labels in two grids, a draggable grid of shown labels and a plain grid of hidden ones,
 * and keeps them in step with the shared LabelsData model. Loading goes through handleMessage:
 * message 1001 starts a query, 1010 refreshes the page from LabelsData.requestState, and 1006
 * fills both grids. LabelsData reports back through onSuccess and onFailure, which post 1006 or
 * 1010. Clicking a label moves it between the two lists, and dragging reorders the shown list
 * through DragChangeListener. Each change is made both in LabelsData and in the local name lists,
 * so their positions must stay aligned.
 */
package com.zaldafen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.main.BaseFragmentActivity;
import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarketsdk.R;
import com.zenrivo.ListChangeCallback;
import com.zenrivo.LabelGridAdapter;
import com.zenrivo.MoreLabelGridAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LabelArribute;
import com.zaldafen.data.LabelsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelCustomizeActivity extends BaseFragmentActivity implements ListChangeCallback{
    
    /** The showed grid view */
    private DragGridView dragGridView;
    /** The hidden grid view */
    GridView moreGridView;
    private ActionBar actionBar;
    /** The content view */
    private View contentView;
    /** The loading view */
    private LinearLayout loadingLayout;
    /** The failed view */
    private LinearLayout failLayout;
    /** The list of showed labels */
    private List<LabelArribute> showList;
    /** The list of hidden labels */
    private List<LabelArribute> hideList;
    /** The list of showed label names */
    List<String> showNames = new ArrayList<String>();
    /** The list of hidden label names */
    List<String> hideNames = new ArrayList<String>();
    /** The adapter for showed labels */
    LabelGridAdapter showAdapter;
    /** The adapter for hidden labels */
    MoreLabelGridAdapter hideAdapter;

    public LabelCustomizeActivity() {
        // Sample label names, not used
        String[] showLabelNames = {"美色诱惑", "轻松一刻", "俏佳人", "购物街", "网游精选"};
        String[] moreLabelNames = {"爱美化", "宝贝计划", "追星狂", "重口味", "爱学习"};
    }
    
    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.labelcustomize);
        
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_icon);
        actionBar.setTitle("栏目定制");
        
        contentView = findViewById(R.id.main_rl);
        loadingLayout = (LinearLayout) findViewById(R.id.screen_loading_root);
        tipText = (TextView) loadingLayout.findViewById(R.id.loading_text);
        failLayout = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
        failLayout.setOnClickListener(this);
        // Registers for onSuccess and onFailure. onDestroy removes the registration, so the two
        // calls must stay paired.
        LabelsData.instance().enqueueListener(this);
        
        // LOADING and LOADEDFAILED only show the matching page. LOADEDSUCCESS fills the grids at
        // once through 1006, and NONESTATE starts a query through 1001.
        switch(LabelsData.requestState){
        case LOADING:
            updateViewByState(LabelsData.requestState);
        case LOADEDFAILED:
            updateViewByState(LabelsData.requestState);
            break;
        case LOADEDSUCCESS:
            handler.sendEmptyMessage(1006);
            break;
        case NONESTATE:
            handler.sendEmptyMessage(1001);
            break;
        default:
            break;
        }
        contentView.setOnClickListener(this);
        loadingLayout.setOnClickListener(this);
        initGestureDetector(contentView, loadingLayout, failLayout, null);
    }

    @Override
    protected final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001: // query the labels
                // The page then shows whatever requestState the query call left behind; the result
                // arrives later through onSuccess or onFailure.
                LabelsData.instance().queryLabelsData();
                updateViewByState(LabelsData.requestState);
                break;
            case 1010: // refresh the view by the request state
                updateViewByState(LabelsData.requestState);
                break;
            case 1006: // fill both grids with the loaded labels
                showList = LabelsData.instance().showList();
                hideList = LabelsData.instance().hideList();
                dragGridView = (DragGridView)findViewById(R.id.grdv_mycustomize);
                
                // The name lists are rebuilt from scratch, so a repeated 1006 does not add labels
                // twice. Their order matches showList and hideList, which the click handlers rely
                // on when they use one position for both.
                showNames.clear();
                hideNames.clear();
                for (int i = 0; i < showList.size(); i++) {
                    showNames.add(showList.get(i).getName());
                }
                for (int i = 0; i < hideList.size(); i++) {
                    hideNames.add(hideList.get(i).getName());
                }
                showAdapter = new LabelGridAdapter(this, showNames);
                dragGridView.setAdapter(showAdapter);
                // The listener writes into this activity's showNames and showAdapter while the
                // grid reorders cells during a drag.
                dragGridView.setOnChangeListener(new DragChangeListener(this));
                dragGridView.setOnItemClickListener(showItemClickListener);
                
                hideAdapter = new MoreLabelGridAdapter(this, hideNames);
                moreGridView = (GridView) findViewById(R.id.grdv_morecustomize);
                moreGridView.setAdapter(hideAdapter);
                moreGridView.setOnItemClickListener(hideItemClickListener);
                updateViewByState(LabelsData.requestState);
                break;
        }
    }

    /**
     * Exactly one of the loading, failed and content views is visible for the three handled
     * states. Any other state leaves the views as they are.
     */
    private void updateViewByState(PageState state) {
        switch (state) {
            case LOADING:
                showRandomLoadingTip();
                loadingLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                failLayout.setVisibility(View.GONE);
                break;
            case LOADEDFAILED:
                loadingLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                failLayout.setVisibility(View.VISIBLE);
                break;
            case LOADEDSUCCESS:
                loadingLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                failLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onClick(View view) {
        // Only the failed page retries; clicks on the content and loading views do nothing here.
        if (view.getId() == R.id.cache_fetch_fail_root) {
            handler.sendEmptyMessage(1001);
        }
    }

    /** Click to move a showed label to the front of the hidden labels */
    private AdapterView.OnItemClickListener showItemClickListener = new AdapterView.OnItemClickListener() {
        public final void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {
            // The model is changed first, then the name list at the same position. For example,
            // clicking position 2 of [A,B,C,D] leaves shown [A,B,D] and puts C first in the hidden
            // names.
            LabelArribute label = LabelsData.instance().delLabelFromShowList(position);
            LabelsData.instance().addLabelToHideList(label);
            String name = showNames.remove(position);
            hideNames.add(0, name);
            showAdapter.notifyDataSetChanged();
            hideAdapter.notifyDataSetChanged();
        }
    };

    /** Click to move a hidden label to the end of the showed labels */
    private AdapterView.OnItemClickListener hideItemClickListener = new AdapterView.OnItemClickListener() {
        public final void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {
            // For example, with hidden [X,Y], clicking position 0 appends X to the shown names and
            // leaves hidden [Y].
            LabelArribute label = LabelsData.instance().delLabelFromHideList(position);
            LabelsData.instance().addLabelToShowList(label);
            String name = hideNames.remove(position);
            showNames.add(name);
            showAdapter.notifyDataSetChanged();
            hideAdapter.notifyDataSetChanged();
        }
    };
    
    /** IMPL ListChangeCallback interface */
    @Override
    public final void onSuccess() {
        // Grid filling is posted as a message rather than done here, so it runs in handleMessage
        // like the other page updates.
        handler.sendEmptyMessage(1006);
    }

    /** IMPL ListChangeCallback interface */
    @Override
    public final void onFailure() {
        handler.sendEmptyMessage(1010);
    }

    @Override
    public boolean onQueryTextSubmit(String query) { return false; }

    @Override
    public boolean onQueryTextChange(String newText) { return false; }
    
    /**
     * Receives the drag events of the showed labels grid
     */
    public static class DragChangeListener {
        /**
         * Holds the activity to reach its grids, name list and adapter.
         */
        final LabelCustomizeActivity activity;
        DragChangeListener(LabelCustomizeActivity activity) {this.activity = activity; }
        
        /**
         * INVISIBLE keeps the hidden grid's space in the layout while it is not shown.
         */
        public void onDragStart() { activity.moreGridView.setVisibility(View.INVISIBLE); }
        public void onDragEnd() {
            // -1 clears the selection that onItemSwapped set during the drag.
            activity.showAdapter.setSelectedIndex(-1);
            activity.moreGridView.setVisibility(View.VISIBLE);
        }
        
        /**
         * Moves the item at p1 to p2 and shifts the items between by one place. For example, p1=1
         * and p2=3 on [A,B,C,D,E] gives [A,C,D,B,E]. DragGridView calls this with its last drag
         * position and the new one, so one drag can chain several moves.
         */
        public void onItemSwapped(int p1, int p2) {
            LabelsData.instance().exchangeTwoLabels(p1, p2);
            String item = activity.showNames.get(p1);
            if (p1 < p2) {
                for (int i = p1; i < p2; i++)
                    Collections.swap(activity.showNames, i, i + 1);
            } else if (p1 > p2) {
                for (int i1 = p1; i1 > p2; i1--)
                    Collections.swap(activity.showNames, i1, i1 - 1);
            }
            // After the swaps the dragged item already sits at p2; this puts the saved item there.
            activity.showNames.set(p2, item);
            // Gives the adapter the dragged item's new position.
            activity.showAdapter.setSelectedIndex(p2);
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu holds nothing beyond the action bar's
        // home button.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
        // Home sends an analytics event, then returns to MainActivity. CLEAR_TOP with SINGLE_TOP
        // closes the activities above an existing MainActivity and reuses that instance instead of
        // creating a new one.
        case android.R.id.home:
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "ActionbarBack", 0L);
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            this.overridePendingTransition(0, R.anim.base_slide_right_out);
            break;
        default:
            break;
        }
        // Reached for every item, home included.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onDestroy() {
        // Unregisters before the activity is torn down, so LabelsData no longer calls back into
        // this activity.
        LabelsData.instance().dequeueListener(this);
        super.onDestroy();
    }
    
}
