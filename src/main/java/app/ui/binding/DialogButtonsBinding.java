package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding {
    public final Button vipButton;
    public final ConstraintLayout rootLayout;
    public final Button watchAdsButton;


    /**
     * vipButton is the second parameter and watchAdsButton the third. Both are Buttons, so their
     * order matters.
     */
    public DialogButtonsBinding(ConstraintLayout constraintLayout, Button vipButtonView, Button watchAdsButtonView, ConstraintLayout buttonsLayout, TextView messageView) {
        this.rootLayout = constraintLayout;
        this.vipButton = vipButtonView;
        this.watchAdsButton = watchAdsButtonView;
    }

}
