/*
 * Shows the same seven-row report form as a fragment-managed dialog: the view is built in
 * onCreateView, and the window is sized in onResume. Confirm starts with no listener, gets the
 * submit listener and the active background while any box is checked, and loses both when none is.
 * A row tap toggles its box, and every box change recomputes the confirm state. Submitting needs a
 * network type other than -1: it then thanks the user when a box is checked and dismisses;
 * otherwise it shows a message and stays open.
 */
package com.zenrivo;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zaldafen.network.NetworkStatus;

public class ReportFragment extends DialogFragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	private View confirmLayout;
	private View cancelLayout;
	CheckBox reportCheck1;
	CheckBox reportCheck2;
	CheckBox reportCheck3;
	CheckBox reportCheck4;
	CheckBox reportCheck5;
	CheckBox reportCheck6;
	CheckBox reportCheck7;
	private RelativeLayout reportRow1;
	private RelativeLayout reportRow2;
	private RelativeLayout reportRow3;
	private RelativeLayout reportRow4;
	private RelativeLayout reportRow5;
	private RelativeLayout reportRow6;
	private RelativeLayout reportRow7;

	/**
	 * Built once in the constructor; the checked-state logic attaches or detaches it from confirm.
	 */
	private View.OnClickListener submitListener;

	/**
	 * Any box change, whether direct or through toggleCheck, lands here, so confirm always matches
	 * the boxes.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (reportCheck1.isChecked() || reportCheck2.isChecked()
				|| reportCheck3.isChecked() || reportCheck4.isChecked()
				|| reportCheck5.isChecked() || reportCheck6.isChecked()
				|| reportCheck7.isChecked()) {
			confirmLayout.setOnClickListener(submitListener);
			confirmLayout.setBackgroundResource(R.drawable.add_comment_submit_bg);
		} else {
			confirmLayout.setOnClickListener(null);
			confirmLayout
					.setBackgroundResource(R.drawable.add_comment_submit_bg_gray);
		}
	}

	/**
	 * Flips the box, which in turn fires onCheckedChanged on the fragment.
	 */
	private static void toggleCheck(CheckBox cb) {
		if (cb.isChecked()) {
			cb.setChecked(false);
		} else {
			cb.setChecked(true);
		}
	}

	/**
	 * Maps row n to checkbox n; toggling already runs onCheckedChanged, so the recompute below
	 * reaches the same state a second time.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.report_check_rl1) {
			toggleCheck(reportCheck1);
		} else if (id == R.id.report_check_rl2) {
			toggleCheck(reportCheck2);
		} else if (id == R.id.report_check_rl3) {
			toggleCheck(reportCheck3);
		} else if (id == R.id.report_check_rl4) {
			toggleCheck(reportCheck4);
		} else if (id == R.id.report_check_rl5) {
			toggleCheck(reportCheck5);
		} else if (id == R.id.report_check_rl6) {
			toggleCheck(reportCheck6);
		} else if (id == R.id.report_check_rl7) {
			toggleCheck(reportCheck7);
		}
		if (reportCheck1.isChecked() || reportCheck2.isChecked()
				|| reportCheck3.isChecked() || reportCheck4.isChecked()
				|| reportCheck5.isChecked() || reportCheck6.isChecked()
				|| reportCheck7.isChecked()) {
			confirmLayout.setOnClickListener(submitListener);
			confirmLayout.setBackgroundResource(R.drawable.add_comment_submit_bg);
		} else {
			confirmLayout.setOnClickListener(null);
			confirmLayout
					.setBackgroundResource(R.drawable.add_comment_submit_bg_gray);
		}
	}

	/**
	 * The listener reads the checkbox fields lazily; they are assigned in onCreateView before
	 * confirm can carry the listener.
	 */
	public ReportFragment() {
		this.submitListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A network type of -1 is treated as offline, and the dialog stays open.
				if (NetworkStatus
						.getNetworkStatusInstance(ZaldaFenApplication.get())
						.networkType() != -1) {
					// Confirm carries this listener only while a box is checked, so this normally
					// holds and the thank-you message shows.
					if (reportCheck1.isChecked() || reportCheck2.isChecked()
							|| reportCheck3.isChecked()
							|| reportCheck4.isChecked()
							|| reportCheck5.isChecked()
							|| reportCheck6.isChecked()
							|| reportCheck7.isChecked()) {
						Conjunction.makeToast("感谢您的举报，我们会尽快处理，谢谢！");
					}
					// With a connection, the dialog closes whether or not a box is checked.
					dismiss();
				} else {
					Conjunction.makeToastCover("网络不给力！");
				}
			}
		};
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null root, so the dialog supplies the container.
		View view = getActivity().getLayoutInflater().inflate(
				R.layout.add_report_fragment, null);
		confirmLayout = view.findViewById(R.id.confirm_layout);
		cancelLayout = view.findViewById(R.id.cancel_layout);
		reportCheck1 = (CheckBox) view.findViewById(R.id.report_check1);
		reportCheck2 = (CheckBox) view.findViewById(R.id.report_check2);
		reportCheck3 = (CheckBox) view.findViewById(R.id.report_check3);
		reportCheck4 = (CheckBox) view.findViewById(R.id.report_check4);
		reportCheck5 = (CheckBox) view.findViewById(R.id.report_check5);
		reportCheck6 = (CheckBox) view.findViewById(R.id.report_check6);
		reportCheck7 = (CheckBox) view.findViewById(R.id.report_check7);
		reportRow1 = (RelativeLayout) view.findViewById(R.id.report_check_rl1);
		reportRow2 = (RelativeLayout) view.findViewById(R.id.report_check_rl2);
		reportRow3 = (RelativeLayout) view.findViewById(R.id.report_check_rl3);
		reportRow4 = (RelativeLayout) view.findViewById(R.id.report_check_rl4);
		reportRow5 = (RelativeLayout) view.findViewById(R.id.report_check_rl5);
		reportRow6 = (RelativeLayout) view.findViewById(R.id.report_check_rl6);
		reportRow7 = (RelativeLayout) view.findViewById(R.id.report_check_rl7);

		// Direct taps on the boxes report through onCheckedChanged.
		reportCheck1.setOnCheckedChangeListener(this);
		reportCheck2.setOnCheckedChangeListener(this);
		reportCheck3.setOnCheckedChangeListener(this);
		reportCheck4.setOnCheckedChangeListener(this);
		reportCheck5.setOnCheckedChangeListener(this);
		reportCheck6.setOnCheckedChangeListener(this);
		reportCheck7.setOnCheckedChangeListener(this);

		// Row taps route to onClick, which toggles the matching box.
		reportRow1.setOnClickListener(this);
		reportRow2.setOnClickListener(this);
		reportRow3.setOnClickListener(this);
		reportRow4.setOnClickListener(this);
		reportRow5.setOnClickListener(this);
		reportRow6.setOnClickListener(this);
		reportRow7.setOnClickListener(this);

		// Confirm starts inert; only a checked box attaches the submit listener.
		confirmLayout.setOnClickListener(null);
		cancelLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The width is read from a dimension resource on each resume and truncated to whole
		// pixels.
		int screenWidth = (int) getActivity().getResources().getDimension(
				R.dimen.dialog_report_width);

		// The size and centering are applied again on every resume, after the window exists.
		Window window = getDialog().getWindow();
		window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
	}
}
