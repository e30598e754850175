package app.ui.dialog;

import android.view.View;

/**
 * Clicks of the rate dialog: 0 "later" closes it, 1 "rate" and 2 the star rate the app.
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final int index;
    public final RateDialog dialog;

    public RateDialogClickListener(int index, RateDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            dialog.dismiss();
        } else {
            dialog.rateApp();
        }
    }
}
