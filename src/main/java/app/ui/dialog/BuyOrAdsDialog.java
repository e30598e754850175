/*
 * Presents a dialog offering a VIP button and a watch-ads button in a window sized to its content.
 * onCreateView inflates the layout and collects four required views into a DialogButtonsBinding.
 * onStart sizes the window and clears its background. onViewCreated runs after onCreateView and
 * attaches click listeners through that binding.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.vpnjapan.fastvpnproxy.R;

import app.ui.binding.DialogButtonsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BuyOrAdsDialog extends DialogFragment {
    public DialogButtonsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // the fragment's own layout inflater is used, not the one passed in
        View root = getLayoutInflater().inflate(R.layout.fragment_dialog_buyor_ads, container, false);
        // i always holds the id of the view being looked up, so a failed lookup names that view.
        // For example, if btn_vip is found but btn_whatch_ads is not, i is btn_whatch_ads when
        // control falls through to the throw.
        int i = R.id.btn_vip;
        Button btnVip = (Button) root.findViewById(R.id.btn_vip);
        if (btnVip != null) {
            i = R.id.btn_whatch_ads;
            Button btnWashVideo = (Button) root.findViewById(R.id.btn_whatch_ads);
            if (btnWashVideo != null) {
                i = R.id.constraintLayout_whatch_ads;
                ConstraintLayout watchAdsLayout = (ConstraintLayout) root.findViewById(R.id.constraintLayout_whatch_ads);
                if (watchAdsLayout != null) {
                    i = R.id.textheader;
                    TextView tvH = (TextView) root.findViewById(R.id.textheader);
                    if (tvH != null) {
                        binding = new DialogButtonsBinding((ConstraintLayout) root, btnVip, btnWashVideo, watchAdsLayout, tvH);
                        return binding.rootLayout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null, so a layout missing any required
        // view fails here and never returns a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window takes the size of the
                // inflated layout in both directions.
                window.setLayout(-2, -2);
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window1 = dialog1.getWindow();
            if (window1 != null) {
                // Colour 0 is fully transparent, so only the layout's own background shows around
                // the content.
                window1.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Both buttons use BuyOrAdsClickListener with this dialog. Only the integer tells the two
        // instances apart: 0 for the watch-ads button, 1 for the VIP button.
        binding.watchAdsButton.setOnClickListener(new BuyOrAdsClickListener(0, this));
        binding.vipButton.setOnClickListener(new BuyOrAdsClickListener(1, this));


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
