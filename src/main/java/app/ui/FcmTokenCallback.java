/*
 * Stores the Firebase Cloud Messaging registration token in the splash activity's shared
 * preferences under FIREBASE_DEVICE_TOKEN once the asynchronous token request completes. If the
 * task fails, the error is only logged and any token stored earlier stays as it was.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welsato.freevpnfastproxy.ui.SplashActivity;
import app.util.PrefManager;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FcmTokenCallback<TResult> implements OnCompleteListener<String> {
    public final SplashActivity activity;

    @Override
    public final void onComplete(@NotNull Task<String> task) {

        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            String message = "Fetching FCM registration token failed";
            Log.w("TAGTOKEN", message, task.getException());
        } else {

            String token = task.getResult();
            PrefManager prf = activity.prefManager;
            // prefManager must be set on the activity before the task completes; otherwise an
            // UninitializedPropertyAccessException is thrown and nothing is stored.
            if (prf == null)
                Intrinsics.throwUninitializedPropertyAccessException("prf");

            // apply() writes in the background, so the token may not be on disk yet when this
            // returns.
            prf.preferences.edit().putString("FIREBASE_DEVICE_TOKEN", token).apply();
        }

    }

    public FcmTokenCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
