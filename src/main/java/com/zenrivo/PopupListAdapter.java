package com.zenrivo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarket.download.DownloadAppItem;
import com.calnera.netmarketsdk.R;

/**
 * Adapter for a popup menu of text labels. Every row shares one click listener.
 */
public final class PopupListAdapter extends BaseAdapter {
	private String[] labels;
	private Context context;
	private View.OnClickListener clickListener;
	private PopupItemHolder holder;

	public PopupListAdapter(final DownloadAppItem appItem, String[] labels, View.OnClickListener clickListener) {
		this(DownloadAppItem.contextOf(appItem), labels, clickListener);
	}

	public PopupListAdapter(Context context, String[] labels, View.OnClickListener clickListener) {
		super();
		this.context = context;
		this.labels = labels;
		this.clickListener = clickListener;
	}

	@Override
	public final int getCount() {
		return labels.length;
	}

	@Override
	public final Object getItem(int position) {
		return labels[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are inflated from the item's own context.
			convertView = View.inflate(context, R.layout.list_item, null);
			holder = new PopupItemHolder(this);
			holder.label = (TextView) convertView.findViewById(R.id.popu_text);
			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.root_rl);
			// The row's position is stored under the R.id.root_rl tag key, so the shared click
			// listener can read which label was clicked.
			holder.rootLayout.setTag(R.id.root_rl, Integer.valueOf(position));
			holder.rootLayout.setOnClickListener(clickListener);
			convertView.setTag(holder);
		} else {
			holder = (PopupItemHolder) convertView.getTag();
		}
		holder.label.setText(labels[position]);
		holder.rootLayout.setTag(R.id.root_rl, Integer.valueOf(position));
		return convertView;
	}
}
