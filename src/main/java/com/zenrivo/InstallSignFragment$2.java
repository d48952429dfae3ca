package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Cancel handler. It only finishes the host, which must be a SignDialogFragmentAct.
 */
final class InstallSignFragment$2 implements View.OnClickListener {
    private InstallSignFragment fragment;

    InstallSignFragment$2(final InstallSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
