package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutBinding {

    public final ConstraintLayout cardTop;

    public final ConstraintLayout cardBottom;

    public final LinearLayout footerLayout;

    public final ConstraintLayout rootLayout;

    public final LinearLayout listLayout;

    public final ItemFooterBinding adBinding;

    public final MenuToolbarBinding menuBinding;

    /**
     * cardTop and cardBottom are the second and third ConstraintLayouts. listLayout is the fourth
     * parameter and footerLayout the last LinearLayout. The six TextViews are not kept.
     */
    public CardLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout topLayout,
                             ConstraintLayout bottomLayout, LinearLayout linearLayout,
                             ItemFooterBinding itemFooterBinding, TextView firstTextView, TextView secondTextView,
                             TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
                             MenuToolbarBinding menuToolbarBinding, LinearLayout footerLinearLayout) {
        this.rootLayout = constraintLayout;
        this.cardTop = topLayout;
        this.cardBottom = bottomLayout;
        this.listLayout = linearLayout;
        this.adBinding = itemFooterBinding;
        this.menuBinding = menuToolbarBinding;
        this.footerLayout = footerLinearLayout;
    }

}
