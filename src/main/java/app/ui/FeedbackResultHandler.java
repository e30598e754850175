/*
 * Runs with the feedback response, or null, once the feedback request has finished. In every case
 * it dismisses the activity's loading dialog if one exists. When the response is null or has no
 * content, it first writes a debug log line.
 */
package app.ui;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import app.model.FeedbackData;

import com.welsato.freevpnfastproxy.ui.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the loading dialog of the feedback screen once the feedback request has returned.
 */
public final class FeedbackResultHandler extends Lambda<Unit> implements Function1<FeedbackData, Unit> {
    public final FeedbackActivity activity;

    public FeedbackResultHandler(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(FeedbackData feedbackData) {
        DialogFragment loadingDialog;
        // Success depends only on non-null content; the email field is never checked.
        if ((feedbackData != null ? feedbackData.getContent() : null) != null) {
            loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } else {
            Log.d("Tags", "Error registering new user");
            loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
