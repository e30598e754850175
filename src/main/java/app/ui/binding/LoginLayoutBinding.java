/*
 * Holds the login form's views: the email and password inputs, the submit button, the root layout
 * and the nested toolbar binding.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LoginLayoutBinding {
    public final EditText emailInput;

    public final EditText passwordInput;

    public final RelativeLayout rootLayout;

    public final Button submitButton;


    public final MenuToolbarBinding toolbarBinding;

    /**
     * Of the eight arguments, the root, the button, both EditTexts and the toolbar binding are
     * stored. The email input must come before the password input because both are EditTexts.
     */
    public LoginLayoutBinding(RelativeLayout relativeLayout, Button button, EditText emailView, EditText passwordView,
                              LinearLayout titlesLayout, LinearLayout emailLayout, TextView titleTextView,
                              MenuToolbarBinding toolbarView) {
        this.rootLayout = relativeLayout;
        this.submitButton = button;
        this.emailInput = emailView;
        this.passwordInput = passwordView;
        this.toolbarBinding = toolbarView;
    }

}
