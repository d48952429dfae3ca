package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Cancel handler. It only finishes the host, with no download started.
 */
final class AppUpdateDialog$2 implements View.OnClickListener {
    private AppUpdateDialog fragment;

    AppUpdateDialog$2(final AppUpdateDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
