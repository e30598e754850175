/*
 * Binds the toolbar layout, a RelativeLayout holding a menu icon and a title text. It can also
 * turn that toolbar into a back bar for an activity.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vpnjapan.fastvpnproxy.R;

public final class MenuToolbarBinding {
    public final ImageView icon;
    public final TextView titleText;

    public MenuToolbarBinding(RelativeLayout rootViewLayout, ImageView menuIcon,
                              RelativeLayout containerLayout, TextView titleTextView) {
        this.icon = menuIcon;
        this.titleText = titleTextView;
    }

    // Binds the toolbar views; the exception names the first view that is missing
    public static MenuToolbarBinding bind(View view) {
        // Starts with the icon's id so that a missing icon is reported first.
        int missingId = R.id.iv_menu_open;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_menu_open);
        if (imageView != null) {
            // The view passed in must itself be the RelativeLayout root. Any other view type
            // throws a ClassCastException here.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            if (textView != null) {
                return new MenuToolbarBinding(relativeLayout, imageView, relativeLayout, textView);
            }
            // Reached only when the icon exists and the title does not, so the message names
            // tv_title.
            missingId = R.id.tv_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Shows the screen's title and a back icon that closes the screen
    public void showBack(Activity activity, int titleRes) {
        titleText.setText(titleRes);
        icon.setImageResource(R.drawable.ic_arrow_back_mini);
        // The listener keeps a reference to the activity and finishes it on each tap.
        icon.setOnClickListener(view -> activity.finish());
    }

}
