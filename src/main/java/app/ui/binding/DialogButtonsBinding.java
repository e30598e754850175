package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding {
    public final Button cancelButton;
    public final ConstraintLayout rootLayout;
    public final Button okButton;


    /**
     * cancelButton is the second parameter and okButton the third. Both are Buttons, so their
     * order matters.
     */
    public DialogButtonsBinding(ConstraintLayout constraintLayout, Button cancelButtonView, Button okButtonView, ConstraintLayout buttonsLayout, TextView messageView) {
        this.rootLayout = constraintLayout;
        this.cancelButton = cancelButtonView;
        this.okButton = okButtonView;
    }

}
