package com.zenrivo;

import android.view.View;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;

/**
 * Confirm handler. It asks the host to uninstall, then finishes it, and the request goes out
 * before finishAct.
 */
final class InstallSignFragment$1 implements View.OnClickListener {
    private InstallSignFragment fragment;

    InstallSignFragment$1(final InstallSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ((SignDialogFragmentAct) this.fragment.getActivity()).uninstallSignApp();
        ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
    }
}
