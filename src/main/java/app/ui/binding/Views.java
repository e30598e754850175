package app.ui.binding;

import android.view.View;

/**
 * Looks up a view that a binding needs; a missing one throws, naming its id.
 */
public final class Views {

    public static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
