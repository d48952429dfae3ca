package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Confirm handler. It starts the signature update on the host, then finishes it, and the update
 * call goes out before finishAct.
 */
final class UpdateSignDialog2$1 implements View.OnClickListener {
    private UpdateSignDialog2 fragment;

    UpdateSignDialog2$1(final UpdateSignDialog2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ((SignDialogFragmentAct) this.fragment.getActivity()).startUpdateSignNotSame();
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
