/*
 * Shows the install-necessary apps in a grid and lets the user leave for MainActivity, either just
 * leaving or also starting downloads of every listed app. onCreate has InstallNecessaryModel init
 * and return its list, then builds an InstallNecessaryAdapter around that list and the inherited
 * handler. handleMessage on that handler loads icons and refreshes the grid. Model callbacks such
 * as dataChanged reach the grid only by posting to that handler. The inherited active flag is
 * cleared while the adapter is rebuilt and on destroy.
 */
package com.calnera.netmarket.installnecessary;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.main.BaseFragmentListActivity;
import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarketsdk.R;
import com.zenrivo.InstallNecessaryAdapter;
import com.zenrivo.ImageHostLoader;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.InstallNecessaryModel;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

public class InstalledNecessaryFragmentAct extends BaseFragmentListActivity
{
    private Context context;
    private ActionBar actionBar;
    private GridView gridView;
    private RelativeLayout cancelLayout;
    private RelativeLayout confirmLayout;
    private ArrayList<AppGeneralData> appList;
    private InstallNecessaryAdapter adapter;
    /**
     * Starts at 1 but is reread from a resource in onCreate and on each configuration change, so
     * the number of columns can follow the current screen.
     */
    private int columnCount = 1;
    private TextView confirmText;

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds no items; returning true keeps the options menu enabled, but it stays empty.
        return true;
    }

    @Override
    protected void onDestroy()
    {
        active = false;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.install_necessary_fragment);
        context = this;
        columnCount = context.getResources().getInteger(R.integer.search_app_item_num);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle(R.string.install_necessary);
        cancelLayout = (RelativeLayout) findViewById(R.id.cancel_layout);
        confirmLayout = (RelativeLayout) findViewById(R.id.confirm_layout);
        gridView = (GridView) findViewById(R.id.image_grid_view);
        cancelLayout.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
        confirmText = (TextView) findViewById(R.id.confirm_tv);

        // initData must run before installNecessaryList. The returned list is shared with the
        // adapter and searched by indexOfPackage, and its size at this point fixes the count shown
        // on the confirm button.
        InstallNecessaryModel.getInstance().initData();
        appList = InstallNecessaryModel.getInstance().installNecessaryList();

        adapter = new InstallNecessaryAdapter(context, gridView, appList, handler);
        gridView.setNumColumns(columnCount);
        gridView.setAdapter(adapter);
        gridView.setVisibility(View.VISIBLE);
        confirmText.setText(String.format("一键安装（%d）", appList.size()));
        active = true;
    }

    /**
     * The search callbacks return false, meaning not handled, so default behaviour applies.
     */
    @Override
    public boolean onQueryTextSubmit(String query)
    {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        return false;
    }

    @Override
    public boolean onSuggestionSelect(int position)
    {
        return false;
    }

    @Override
    public boolean onSuggestionClick(int position)
    {
        return false;
    }

    /**
     * Linear search by exact package name. It returns -1 when the list is null, pkgName is null or
     * empty, nothing matches, or anything throws, such as an item whose package name is null. For
     * a list [a, b, c] and pkgName b, the result is 1.
     */
    @Override
    protected final int indexOfPackage(String pkgName)
    {
        try
        {
            if (appList != null && !TextUtils.isEmpty(pkgName))
            {
                int count = appList.size();
                for (int i = 0; i < count; i++)
                {

                    AppGeneralData appItem = appList.get(i);
                    if (appItem != null && pkgName.compareTo(appItem.getPkgName()) == 0)
                    {
                        return i;
                    }

                }
            }
        }
        catch (Exception e)
        {
        }
        return -1;
    }

    @Override
    protected final void handleMessage(Message msg)
    {
        // 1000 is the icon request: obj is the target ImageView and the "url" extra is the icon
        // address. 1003 and 1011 redraw the whole grid, while 2000 redraws only the item at arg1.
        switch (msg.what)
        {
            case 1000:
                Bundle bundle = msg.getData();
                ImageView imageView = (ImageView) msg.obj;
                ImageHostLoader.getInstance().displayImage(bundle.getString("url"), imageView,
                        ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
                break;
            case 1003:
                adapter.notifyDataSetChanged();
                break;
            case 1011:
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2000:
                if (adapter != null)
                {
                    int position = msg.arg1;
                    adapter.refreshItemAt(position);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void dataConstructErr(int errCode)
    {
        // do nothing
    }

    @Override
    public void dataChanged()
    {
        // Posts a message instead of touching the adapter directly. The refresh then runs wherever
        // the handler processes messages, inside the null check of case 1011.
        handler.sendEmptyMessage(1011);
    }

    @Override
    public void downloadedSize(String pkgName, long downloadSize)
    {

    }

    @Override
    public void dateRemoved(String pkgName)
    {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        boolean ret = false;

        // Only ACTION_DOWN of the back key is handled here: it logs the event and returns to
        // MainActivity. The matching ACTION_UP and every other key go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            ZaldaFenAnalytic.sendEvent("ViewEvent", "InstallNecessary", "InstallNecessaryBack", 0L);
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes
            // activities above it, instead of starting a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            finish();
            ret = true;
        }
        else
        {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        active = false;
        super.onConfigurationChanged(newConfig);
        // Column count and adapter are rebuilt because the resource value may differ for the new
        // configuration. The same appList is reused, so no data is reloaded.
        columnCount = context.getResources().getInteger(R.integer.search_app_item_num);
        adapter = new InstallNecessaryAdapter(context, gridView, appList, handler);
        gridView.setNumColumns(columnCount);
        gridView.setAdapter(adapter);
        gridView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        active = true;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both buttons go to MainActivity and close this screen. Only confirm also starts
        // downloads for every listed app, calling downloadAll after startActivity and before
        // finish.
        int id = v.getId();
        if (id == R.id.cancel_layout)
        {
            ZaldaFenAnalytic.sendEvent("ViewEvent", "InstallNecessary", "EnterMainAct", 0L);
            context.startActivity(intent);
            finish();
        }
        else if (id == R.id.confirm_layout)
        {
            ZaldaFenAnalytic.sendEvent("ViewEvent", "InstallNecessary", "InstallNecessaryInsAll", 0L);
            context.startActivity(intent);
            InstallNecessaryModel.getInstance().downloadAll();
            finish();
        }
    }

}
