/*
 * Holds the purchase screen's views. The caller passes every view in ready-made, so this binding
 * does no lookups of its own and cannot fail on a missing id.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityPurchaseBinding {

    public final ConstraintLayout constrainlayoutonemonuth;

    public final ConstraintLayout constraintLayoutoneyear;

    public final LinearLayout vipDescription;

    public final ConstraintLayout rootLayout;

    public final LinearLayout linearvip;

    /**
     * The footer and toolbar are kept as whole nested bindings, so their inner views are reached
     * through premiumlayout and toolbarpurchase.
     */
    public final ItemFooterBinding premiumlayout;

    public final MenuToolbarBinding toolbarpurchase;

    /**
     * constrainlayoutonemonuth and constraintLayoutoneyear are the second and third
     * ConstraintLayouts. linearvip is the fourth parameter and vipDescription the last
     * LinearLayout. The six TextViews are not kept.
     */
    public ActivityPurchaseBinding(ConstraintLayout constraintLayout, ConstraintLayout topLayout,
                                   ConstraintLayout bottomLayout, LinearLayout linearLayout,
                                   ItemFooterBinding itemFooterBinding, TextView firstTextView, TextView secondTextView,
                                   TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
                                   MenuToolbarBinding menuToolbarBinding, LinearLayout footerLinearLayout) {
        // rootLayout is the first ConstraintLayout argument, which makes it the screen's root.
        this.rootLayout = constraintLayout;
        this.constrainlayoutonemonuth = topLayout;
        this.constraintLayoutoneyear = bottomLayout;
        this.linearvip = linearLayout;
        this.premiumlayout = itemFooterBinding;
        this.toolbarpurchase = menuToolbarBinding;
        this.vipDescription = footerLinearLayout;
    }

}
