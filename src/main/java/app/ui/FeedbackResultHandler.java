package app.ui;

import android.util.Log;

import app.model.FeedbackData;

import com.welsato.freevpnfastproxy.ui.FeedbackActivity;

/**
 * Closes the loading dialog of the feedback screen once the feedback request has returned.
 */
public final class FeedbackResultHandler extends t.o.b.e implements t.o.a.b<FeedbackData, t.j> {
    public final FeedbackActivity activity;

    public FeedbackResultHandler(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * A null reply, or one with null content, counts as failure; both outcomes dismiss the loading
     * dialog, and failure only adds a log line.
     */
    @Override
    public t.j c(FeedbackData feedbackData) {
        p.p.a.c loadingDialog;
        if ((feedbackData != null ? feedbackData.getContent() : null) != null) {
            loadingDialog = activity.loadingDialog;
            // A null dialog is skipped, so this never throws when no dialog exists.
            if (loadingDialog != null) {
                loadingDialog.a0(false, false);
            }
        } else {
            Log.d("Tags", "Error registering new user");
            loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.a0(false, false);
            }
        }
        return t.j.a;
    }
}
