package p.p.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Thin class under the shrunk name of androidx DialogFragment: maps the names that the dialogs use
 * onto the real one. B, C, J, L and D are onCreate, onCreateView, onStart, onViewCreated and
 * onDestroyView.
 */
public class c extends DialogFragment {
    /** Set by onDestroyView (D). */
    public boolean C;
    /** The layout inflater, once N has asked for it. */
    public LayoutInflater M;
    /** The dialog, from onStart on. */
    public Dialog b0;
    /** The arguments, from onCreateView on. */
    public Bundle f_3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        B(savedInstanceState);
    }

    public void B(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_3 = getArguments();
        return C(inflater, container, savedInstanceState);
    }

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        L(view, savedInstanceState);
    }

    public void L(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onStart() {
        b0 = getDialog();
        J();
    }

    public void J() {
        super.onStart();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        D();
    }

    public void D() {
        C = true;
    }

    public LayoutInflater N(Bundle savedInstanceState) {
        M = getLayoutInflater();
        return M;
    }

    /** dismiss */
    public void a0(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public void V(Bundle args) {
        setArguments(args);
    }

    public void c0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public Context j() {
        return getContext();
    }

    public e f() {
        return (e) getActivity();
    }

    public void Z(Intent intent) {
        startActivity(intent);
    }
}
