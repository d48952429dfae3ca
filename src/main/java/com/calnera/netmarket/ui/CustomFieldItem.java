/*
 * Makes a clickable tile for a custom label column. On a tap it reads the LabelArribute placed in
 * the view's tag, logs an analytics event with its name, stores it in the shared LabelsDetailModel
 * instance and opens CustomFieldDetailFragAct without intent extras.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.calnera.netmarket.main.CustomFieldDetailFragAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LabelArribute;
import com.zaldafen.models.LabelsDetailModel;

public class CustomFieldItem extends RelativeLayout implements
		View.OnClickListener {

	private Context context;

	private RelativeLayout itemView;

	public CustomFieldItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.custom_field_item, this);

		findViewById(R.id.text);
		itemView = (RelativeLayout) findViewById(R.id.appItemView);
		itemView.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.appItemView:
			// Callers must set the tag to a LabelArribute before the tile can be tapped, or this
			// cast and getName fail.
			LabelArribute cfData = (LabelArribute) getTag();
			ZaldaFenAnalytic.sendEvent("ContentClick",
					"PersonlizedColumnClick", cfData.getName(), 0l);
			// The label is handed over through the model singleton, so it has to be stored before
			// the activity starts.
			LabelsDetailModel.getInstance().setItemData(cfData);
			Intent intent = new Intent(context, CustomFieldDetailFragAct.class);
			context.startActivity(intent);
			break;
		}
	}
}
