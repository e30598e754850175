package app.ui;

import android.view.View;

import com.welsato.freevpnfastproxy.ui.PurchaseActivity;

/**
 * Clicks of the two plans: 0 one month, 1 one year. Shows the loading dialog and asks the store
 * for the plan.
 */
public final class OnPurchaseClickListener implements View.OnClickListener {
    public final int index;
    public final PurchaseActivity activity;

    public OnPurchaseClickListener(int index, PurchaseActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
        PurchaseActivity.querySubscriptions(activity, index == 0 ? "30dayvip" : "1yearvip");
    }
}
