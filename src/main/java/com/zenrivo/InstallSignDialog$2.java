package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Cancel handler. It only finishes the host, which must be a SignDialogFragmentAct.
 */
final class InstallSignDialog$2 implements View.OnClickListener {
    private InstallSignDialog fragment;

    InstallSignDialog$2(final InstallSignDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
