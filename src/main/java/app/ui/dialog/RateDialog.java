/*
 * Shows a full-width rating prompt with a face icon, title, subtitle, animated star view and
 * later/rate buttons, and can open the app's store listing. onCreateView binds six required views
 * into an ItemCardBinding. onViewCreated creates the PrefManager and gives the later button, rate
 * button and animation view RateDialogClickListener instances numbered 0, 1 and 2. rateApp tries
 * the store app first, then the store web page, and shows a toast if neither can be opened.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.vpnjapan.fastvpnproxy.R;

import app.ui.binding.ItemCardBinding;
import app.util.PrefManager;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialog extends DialogFragment {

    /**
     * Created in onViewCreated from the fragment's context; rateApp records a rating of 100
     * through it once a listing has a handler.
     */
    public PrefManager prefs;
    public ItemCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_dialog_rating, container, false);
        // i follows each lookup so the exception names the first missing view. For instance, if
        // face_icon and later_button exist but motion_star does not, the message names
        // motion_star.
        int i = R.id.face_icon;
        AppCompatImageView imageView2 = (AppCompatImageView) root.findViewById(R.id.face_icon);
        if (imageView2 != null) {
            i = R.id.later_button;
            AppCompatTextView counterTextLabel = (AppCompatTextView) root.findViewById(R.id.later_button);
            if (counterTextLabel != null) {
                i = R.id.motion_star;
                LottieAnimationView counterTextValue = (LottieAnimationView) root.findViewById(R.id.motion_star);
                if (counterTextValue != null) {
                    i = R.id.rate_button;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) root.findViewById(R.id.rate_button);
                    if (appCompatTextView != null) {
                        i = R.id.sub_title;
                        AppCompatTextView textView = (AppCompatTextView) root.findViewById(R.id.sub_title);
                        if (textView != null) {
                            i = R.id.title;
                            AppCompatTextView tvTitle = (AppCompatTextView) root.findViewById(R.id.title);
                            if (tvTitle != null) {
                                binding = new ItemCardBinding(
                                        (ConstraintLayout) root, imageView2, counterTextLabel, counterTextValue, appCompatTextView, textView, tvTitle);
                                return binding.rootLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null, so it is valid only from onCreateView until here.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width (MATCH_PARENT, -1) and content height (WRAP_CONTENT, -2).
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // prefs is first set here, so rateApp must not run before onViewCreated.
        prefs = new PrefManager(getContext());
        binding.laterButton.setOnClickListener(new RateDialogClickListener(0, this));
        binding.rateButton.setOnClickListener(new RateDialogClickListener(1, this));
        // The three listeners share one class and differ only by the integer: 0 for later, 1 for
        // rate and 2 for the animation view.
        binding.animationView.setOnClickListener(new RateDialogClickListener(2, this));


    }

    /**
     * Opens the store listing and saves the rating. The dialog is dismissed after either launch,
     * but it stays open when no handler exists.
     */
    public final void rateApp() {
        Uri uri = Uri.parse("market://details?id=com.vpnjapan.fastvpnproxy");
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // MULTIPLE_TASK with NEW_DOCUMENT launches it as a separate task instead of on top of this
        // app's task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Activity activity = getActivity();
        PackageManager packageManager;
        ComponentName marketActivity;
        // resolveActivity returns null when no installed activity handles the intent. A missing
        // activity or package manager is treated the same way, which sends control to the web
        // fallback.
        if (activity != null && (packageManager = activity.getPackageManager()) != null) {
            marketActivity = goToMarket.resolveActivity(packageManager);
        } else {
            marketActivity = null;
        }
        if (marketActivity != null) {
            startActivity(goToMarket);

            // The rating is saved only on a path where a handler was resolved, so nothing is
            // recorded when the listing cannot be opened.
            prefs.saveRating(100);
        } else {
            // no store app: fall back to the store web page
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.vpnjapan.fastvpnproxy"));
            Activity activity2 = getActivity();
            PackageManager packageManager2;
            ComponentName webActivity;
            if (activity2 != null && (packageManager2 = activity2.getPackageManager()) != null) {
                webActivity = i.resolveActivity(packageManager2);
            } else {
                webActivity = null;
            }
            if (webActivity == null) {
                // Nothing can open the listing, so a long toast tells the user (duration 1 is
                // Toast.LENGTH_LONG). The early return skips both saving the rating and dismiss,
                // leaving the dialog on screen.
                FragmentActivity context = getActivity();

                // str stays null when the fragment has no activity.
                String str = null;
                FragmentActivity activity3 = getActivity();

                if (activity3 != null) {
                    Resources resources = activity3.getResources();
                    if (resources != null) {
                        str = resources.getString(R.string.no_playstore_installed);
                    }
                }
                Toast.makeText(context, str, 1).show();
                return;
            }
            prefs.saveRating(100);
            startActivity(i);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
