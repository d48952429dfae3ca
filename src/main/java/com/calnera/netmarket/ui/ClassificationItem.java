/*
 * Shows one category tile with a title and up to three icons. freshData does not load images
 * itself: it posts one Message per icon URL to the Handler given at construction, with the target
 * ImageView in obj and the URL under "url". A click records an analytics event and opens
 * ClassificationContentFragment with the category's URL and name, guarded by an application-wide
 * flag. freshData must run before a click, since onClick reads the stored category data.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.CategoryDataWithTitle;
import com.calnera.netmarket.main.ClassificationContentFragment;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;

public class ClassificationItem extends RelativeLayout implements
        View.OnClickListener {

    public ImageView iconImageOne;
    public ImageView iconImageTwo;
    public ImageView iconImageThree;
    public TextView titleText;
    private Context context;
    private RelativeLayout categoryMain;
    private CategoryDataWithTitle categoryData;
    /**
     * This is the receiver of the icon-load messages; only the three-argument constructor sets it.
     */
    private Handler handler;
    private Message loadMessage;

    public ClassificationItem(Context context) {
        super(context);
        this.context = context;
    }

    public ClassificationItem(Context context, AttributeSet attrs, Handler loadHandler) {
        super(context, attrs);
        this.context = context;
        this.handler = loadHandler;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(R.layout.item_classification_two, this);

        iconImageOne = (ImageView) findViewById(R.id.app_one);
        iconImageTwo = (ImageView) findViewById(R.id.app_two);
        iconImageThree = (ImageView) findViewById(R.id.app_three);
        titleText = (TextView) findViewById(R.id.item_classification_title);
        categoryMain = (RelativeLayout) findViewById(R.id.category_main);
        setOnClickListener(this);

    }

    /**
     * A title equal to the fixed marker string collapses the whole category block and sends no
     * load messages.
     */
    public void freshData(CategoryDataWithTitle categoryData,int position) {
        this.categoryData = categoryData;
        if (categoryData.getTitle().equals("不可见")) {
            categoryMain.setVisibility(View.GONE);
        } else {
            categoryMain.setVisibility(View.VISIBLE);
            iconImageOne.setVisibility(View.VISIBLE);
            iconImageTwo.setVisibility(View.VISIBLE);
            iconImageThree.setVisibility(View.VISIBLE);
            titleText.setText(categoryData.getCategoryData().getName());
            // The nested checks post one message for a single icon, two for two, and three for
            // three or more; icons past the third are ignored. For example, a list of 2 URLs sends
            // messages for iconImageOne and iconImageTwo only.
            if (categoryData.getCategoryData().getIcon() != null) {
                int iconSize = categoryData.getCategoryData().getIcon().size();
                if (iconSize != 0) {
                    // A fresh Message is built for each send, because a Message already queued on
                    // a Handler cannot be sent again.
                    loadMessage= new Message();
                    loadMessage.obj=iconImageOne;
                    // Message code 1000 with obj set to the target ImageView is what the load
                    // handler receives for each icon.
                    loadMessage.what=1000;
                    Bundle bundle =new Bundle();
                    bundle.putString("url",
                            categoryData.getCategoryData().getIcon().get(0));
                    loadMessage.setData(bundle);
                    handler.sendMessage(loadMessage);
                    if (iconSize != 1) {
                        loadMessage= new Message();
                        loadMessage.obj=iconImageTwo;
                        loadMessage.what=1000;
                        Bundle bundle2 =new Bundle();
                        bundle2.putString("url",
                                categoryData.getCategoryData().getIcon().get(1));
                        loadMessage.setData(bundle2);
                        handler.sendMessage(loadMessage);
                        if (iconSize != 2) {
                            loadMessage= new Message();
                            loadMessage.obj=iconImageThree;
                            loadMessage.what=1000;
                            Bundle bundle3 =new Bundle();
                            bundle3.putString("url",
                                    categoryData.getCategoryData().getIcon().get(2));
                            loadMessage.setData(bundle3);
                            handler.sendMessage(loadMessage);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The flag is set here before the activity starts, and while it is true further clicks do
        // nothing, which blocks double launches.
        if (!ZaldaFenApplication.yActivityStartShowing) {
            ZaldaFenApplication.yActivityStartShowing = true;
            ZaldaFenAnalytic.sendEvent("ContentClick", "SubcategroyClick",
                    categoryData.getTitle(), 0l);
            Intent intent = new Intent(context,
                    ClassificationContentFragment.class);
            Bundle zhuamziBundle = new Bundle();
            // The new screen receives the category URL as "url" and its name as "fragmentTitle".
            zhuamziBundle.putString("url", categoryData.getCategoryData()
                    .getUrl());
            zhuamziBundle.putString("fragmentTitle", categoryData
                    .getCategoryData().getName());
            intent.putExtras(zhuamziBundle);
            context.startActivity(intent);
        }
    }

}
