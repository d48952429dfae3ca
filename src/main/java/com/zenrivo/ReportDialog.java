/*
 * Shows a report dialog with seven checkbox rows. Confirm gets the submit listener and the active
 * background only while at least one box is checked. A tap on a row toggles its box, and every box
 * change recomputes the confirm state. Submitting checks the network type: with a network it
 * thanks the user when a box is checked and dismisses; with none it shows a message and stays
 * open. onCreateDialog builds the Dialog itself, with a transparent window background and a fixed
 * width, and assigns the view fields that every listener reads.
 */
package com.zenrivo;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zaldafen.network.NetworkStatus;

public class ReportDialog extends DialogFragment implements View.OnClickListener,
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
	 * Created once in the constructor and then attached to or detached from the confirm view as
	 * boxes change; the listener is not rebuilt.
	 */
	private View.OnClickListener submitListener;

	/**
	 * Called for every box change, whether it comes from a direct tap or from toggleCheck, so the
	 * confirm state follows any change.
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
	 * Inverts the box's checked state; setChecked fires onCheckedChanged on the dialog.
	 */
	private static void toggleCheck(CheckBox cb) {
		if (cb.isChecked()) {
			cb.setChecked(false);
		} else {
			cb.setChecked(true);
		}
	}

	/**
	 * Row n toggles checkbox n; any other id only reaches the recompute. The toggle has already
	 * run onCheckedChanged, so the check below sets the same confirm state again.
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
	 * The listener reads the checkbox fields only when it runs; it is attached only after
	 * onCreateDialog has assigned them.
	 */
	public ReportDialog() {
		this.submitListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A network type of -1 counts as no connection; the dialog stays open so the user
				// can try again.
				if (NetworkStatus
						.getNetworkStatusInstance(ZaldaFenApplication.get())
						.networkType() != -1) {
					// The listener is attached only while a box is checked, so the thank-you
					// message normally shows.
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
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Inflated without a parent; the Dialog created below becomes its container.
		View mainView = getActivity().getLayoutInflater().inflate(
				R.layout.add_report_fragment, null);
		confirmLayout = mainView.findViewById(R.id.confirm_layout);
		cancelLayout = mainView.findViewById(R.id.cancel_layout);
		reportCheck1 = (CheckBox) mainView.findViewById(R.id.report_check1);
		reportCheck2 = (CheckBox) mainView.findViewById(R.id.report_check2);
		reportCheck3 = (CheckBox) mainView.findViewById(R.id.report_check3);
		reportCheck4 = (CheckBox) mainView.findViewById(R.id.report_check4);
		reportCheck5 = (CheckBox) mainView.findViewById(R.id.report_check5);
		reportCheck6 = (CheckBox) mainView.findViewById(R.id.report_check6);
		reportCheck7 = (CheckBox) mainView.findViewById(R.id.report_check7);
		reportRow1 = (RelativeLayout) mainView
				.findViewById(R.id.report_check_rl1);
		reportRow2 = (RelativeLayout) mainView
				.findViewById(R.id.report_check_rl2);
		reportRow3 = (RelativeLayout) mainView
				.findViewById(R.id.report_check_rl3);
		reportRow4 = (RelativeLayout) mainView
				.findViewById(R.id.report_check_rl4);
		reportRow5 = (RelativeLayout) mainView
				.findViewById(R.id.report_check_rl5);
		reportRow6 = (RelativeLayout) mainView
				.findViewById(R.id.report_check_rl6);
		reportRow7 = (RelativeLayout) mainView
				.findViewById(R.id.report_check_rl7);

		// Direct taps on a box reach onCheckedChanged through these listeners.
		reportCheck1.setOnCheckedChangeListener(this);
		reportCheck2.setOnCheckedChangeListener(this);
		reportCheck3.setOnCheckedChangeListener(this);
		reportCheck4.setOnCheckedChangeListener(this);
		reportCheck5.setOnCheckedChangeListener(this);
		reportCheck6.setOnCheckedChangeListener(this);
		reportCheck7.setOnCheckedChangeListener(this);

		// Taps on the surrounding rows go to onClick, which toggles the matching box.
		reportRow1.setOnClickListener(this);
		reportRow2.setOnClickListener(this);
		reportRow3.setOnClickListener(this);
		reportRow4.setOnClickListener(this);
		reportRow5.setOnClickListener(this);
		reportRow6.setOnClickListener(this);
		reportRow7.setOnClickListener(this);

		cancelLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {
				dismiss();
			}
		});

		int screenWidth = (int) getActivity().getResources().getDimension(
				R.dimen.dialog_report_width);
		/**
		 * set Dialog Size
		 */
		Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(mainView);

		// A color of 0 is fully transparent, so only the layout's own background shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// The width comes from a dimension resource and the height wraps the content; both are set
		// once, when the dialog is built.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = screenWidth;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(params);

		return dialog;
	}
}
