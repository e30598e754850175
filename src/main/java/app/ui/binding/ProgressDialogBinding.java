/*
 * Holds a progress dialog's root layout and its title and message texts. The ProgressBar argument
 * is accepted but not kept.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressDialogBinding {

    public final TextView messageText;

    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * The title comes before the message. Both are TextViews, so their order matters.
     */
    public ProgressDialogBinding(ConstraintLayout rootLayout, TextView titleView,
                                 TextView messageView, ProgressBar progressView) {
        this.rootLayout = rootLayout;
        this.titleText = titleView;
        this.messageText = messageView;
    }

}
