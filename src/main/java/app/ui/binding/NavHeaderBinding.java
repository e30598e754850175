package app.ui.binding;

import android.view.View;

/**
 * The header of the main screen's drawer.
 */
public final class NavHeaderBinding {
    public final View rootLayout;

    public NavHeaderBinding(View rootLayout) {
        this.rootLayout = rootLayout;
    }
}
