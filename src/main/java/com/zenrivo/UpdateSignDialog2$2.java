package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Cancel handler. It only finishes the host, which must be a SignDialogFragmentAct.
 */
final class UpdateSignDialog2$2 implements View.OnClickListener {
    private UpdateSignDialog2 fragment;

    UpdateSignDialog2$2(final UpdateSignDialog2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
