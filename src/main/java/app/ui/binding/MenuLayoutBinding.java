/*
 * Holds the menu screen's root, header and content layouts, its title and subtitle texts, and the
 * nested toolbar binding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MenuLayoutBinding {

    public final ConstraintLayout contentLayout;


    public final ConstraintLayout headerLayout;

    public final TextView subtitleView;

    public final TextView titleView;

    public final ConstraintLayout rootLayout;

    public final MenuToolbarBinding menuBinding;

    /**
     * The three ConstraintLayouts are told apart only by position: root first, then header, then
     * content. The ImageView and the LinearLayout are accepted but not stored.
     */
    public MenuLayoutBinding(ConstraintLayout rootView,
                             ImageView imageView, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
                             LinearLayout footerLayout, TextView titleTextView, TextView subtitleTextView,
                             MenuToolbarBinding toolbarView) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.menuBinding = toolbarView;
    }

}
