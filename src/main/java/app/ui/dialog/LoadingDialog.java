/*
 * Shows a full-width dialog with a progress bar and two lines of text taken from the fragment
 * arguments under the keys text1 and text2. onCreateView inflates the layout, binds the title,
 * message and progress views, and copies both argument strings into fields. onViewCreated runs
 * after it and writes those fields into the views. onStart sets the window size and a transparent
 * background.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.vpnjapan.fastvpnproxy.R;

import app.ui.binding.ProgressDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends DialogFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the view has been
     * created.
     */
    public ProgressDialogBinding binding;
    public String text1;
    public String text2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View root = inflater.inflate(R.layout.fragment_dialog_loading, container, false);
        // i tracks the id being looked up, so the exception below names the first view the layout
        // lacks. For example, it names wl_loading when both text views exist.
        int i = R.id.textView;
        TextView titleTv = (TextView) root.findViewById(R.id.textView);
        if (titleTv != null) {
            i = R.id.textView2;
            TextView messageTv = (TextView) root.findViewById(R.id.textView2);
            if (messageTv != null) {
                i = R.id.wl_loading;
                ProgressBar loadingBar = (ProgressBar) root.findViewById(R.id.wl_loading);
                if (loadingBar != null) {
                    binding = new ProgressDialogBinding(
                            (ConstraintLayout) root, titleTv, messageTv, loadingBar);
                    Bundle bundle = getArguments();
                    // With no arguments bundle, or no such key, the field stays null, and that
                    // null is what onViewCreated passes to setText.
                    this.text1 = bundle != null ? bundle.getString("text1") : null;
                    Bundle bundle2 = getArguments();
                    this.text2 = bundle2 != null ? bundle2.getString("text2") : null;
                    return binding.rootLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height. The
                // dialog spans the screen width but is only as tall as its content.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window1 = dialog1.getWindow();
            if (window1 != null) {
                // Colour 0 is fully transparent, leaving the layout's own background as the
                // visible frame.
                window1.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView2 = binding.messageText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.textView2");
        // text1 goes into the message view (textView2) and text2 into the title view (textView).
        textView2.setText(text1);
        TextView textView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textView");
        textView.setText(text2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
