package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Confirm handler. It starts the update download through AppUpdateManager, then finishes the host.
 */
final class AppUpdateDialog$1 implements View.OnClickListener {
    private AppUpdateDialog fragment;

    AppUpdateDialog$1(final AppUpdateDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        AppUpdateManager.getInstance().startUpdateDownload();
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
