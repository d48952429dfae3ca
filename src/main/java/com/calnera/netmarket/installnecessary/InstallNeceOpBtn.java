/*
 * A download-state button for one row of the install-necessary list. setAppAndType must be called
 * first: it stores the app data and state, and the state picks the label and background. A later
 * tap then acts on that stored state. Taps reach onClick two ways: through the click listener on
 * root_rl, and through a touch listener on parent_rl that fires onClick when the finger lifts.
 * Only DOWNLOAD, UPDATE and INSTALL do anything when tapped; the in-progress and installed states
 * show a label with no background and ignore taps.
 */
package com.calnera.netmarket.installnecessary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.bean.InstallNecessaryType;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.InstallNecessaryModel;
import com.zaldafen.protocols.data.AppGeneralData;

public class InstallNeceOpBtn extends RelativeLayout implements View.OnClickListener
{
    private Context context;
    private TextView labelView;
    RelativeLayout rootLayout;
    private AppGeneralData appData;
    private RelativeLayout parentLayout;
    private InstallNecessaryType type;
    /**
     * Returns true for every event, so parent_rl consumes the whole gesture. It treats ACTION_UP
     * as a tap on root_rl, even if the finger moved off the button before lifting.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View view, MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                onClick(rootLayout);
            }
            return true;
        }
    };

    public InstallNeceOpBtn(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        factory.inflate(R.layout.install_necessary_btn, this);
        labelView = (TextView) findViewById(R.id.app_manager_btn_tv);
        rootLayout = (RelativeLayout) findViewById(R.id.root_rl);
        // Gives the download look before any state is set; setAppAndType later replaces it.
        rootLayout.setBackgroundResource(R.drawable.download_install_necessary_btn);
        labelView.setTextColor(context.getResources().getColor(R.color.download_manager_btn_tv_blue));
        rootLayout.setOnClickListener(this);

        parentLayout = (RelativeLayout) findViewById(R.id.parent_rl);
        parentLayout.setOnTouchListener(touchListener);
    }

    public final void setAppAndType(AppGeneralData appData, InstallNecessaryType type)
    {
        this.appData = appData;
        this.type = type;
        // Busy and finished states clear the background with resource id 0, so the button no
        // longer looks pressable. DOWNLOAD, INSTALL and UPDATE set the drawable again because the
        // same view is rebound each time the state changes.
        switch (type)
        {
            case DOWNLOAD:
                rootLayout.setBackgroundResource(R.drawable.download_install_necessary_btn);
                labelView.setText("下载");
                break;
            case DOWNLOADINDG:
                labelView.setText("下载中");
                rootLayout.setBackgroundResource(0);
                break;
            case INSTALL:
                rootLayout.setBackgroundResource(R.drawable.download_install_necessary_btn);
                labelView.setText("安装");
                break;
            case UPDATE:
                rootLayout.setBackgroundResource(R.drawable.download_install_necessary_btn);
                labelView.setText("更新");
                break;
            case UPDATEING:
                labelView.setText("更新中");
                rootLayout.setBackgroundResource(0);
                break;
            case INSTALLED:
                labelView.setText("安装成功");
                rootLayout.setBackgroundResource(0);
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        // DOWNLOAD and UPDATE share one path: both log the same analytics event and start a
        // download through the model. INSTALL hands the stored app to DensityUtil.doInstall, and
        // every other state does nothing.
        switch (type)
        {
            case DOWNLOAD:
            case UPDATE:
                ZaldaFenAnalytic.sendEvent("ViewEvent", "InstallNecessary", "InstallNecessaryDownload", 0L);
                InstallNecessaryModel.getInstance().downloadNecessaryApp(appData);
                break;
            case INSTALL:
                DensityUtil.doInstall(context, appData);
                break;
        }
    }
    
}
