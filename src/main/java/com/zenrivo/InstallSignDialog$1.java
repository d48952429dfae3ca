package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Confirm handler. It asks the host to uninstall, then finishes it, and the request goes out
 * before finishAct.
 */
final class InstallSignDialog$1 implements View.OnClickListener {
    private InstallSignDialog fragment;

    InstallSignDialog$1(final InstallSignDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ((SignDialogFragmentAct) this.fragment.getActivity()).uninstallSignApp();
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
