/*
 * Collects feedback and an email address and posts them to the backend. onCreate binds the layout
 * through LoginLayoutBinding, leaving three of its parameters null, and wires the submit button to
 * sendFeedback. Each send shows a new loading dialog and enqueues one request. A response and a
 * network failure both end in FeedbackResultHandler, which receives null on failure.
 */
package com.welsato.freevpnfastproxy.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vpnjapan.fastvpnproxy.R;

import app.model.FeedbackData;
import app.network.BackendClient;
import app.network.VpnApi;
import app.ui.FeedbackResultHandler;
import app.ui.binding.LoginLayoutBinding;
import app.ui.binding.MenuToolbarBinding;
import app.ui.binding.Views;
import app.ui.dialog.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the user's feedback and email to the backend under the loading dialog.
 */
public final class FeedbackActivity extends AppCompatActivity {
    /**
     * Replaced on each send. It is kept on the activity, which FeedbackResultHandler is given.
     */
    public LoadingDialog loadingDialog;
    public LoginLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        binding = new LoginLayoutBinding(Views.require(root, R.id.feedback_root), Views.require(root, R.id.submit_button),
                Views.require(root, R.id.email_input), Views.require(root, R.id.feedback_input), null, null, null,
                MenuToolbarBinding.bind(Views.require(root, R.id.toolbar)));
        setContentView(root);
        binding.toolbarBinding.showBack(this, R.string.feedback);
        binding.submitButton.setOnClickListener(view -> sendFeedback());
    }

    public void sendFeedback() {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "DialogLoading");
        // FeedbackData takes passwordInput's text first and emailInput's second, both read at the
        // moment of the tap.
        FeedbackData feedback = new FeedbackData(binding.passwordInput.getText().toString(), binding.emailInput.getText().toString());
        // A new BackendClient and API proxy are built for every send.
        new BackendClient(this).getRetrofit().create(VpnApi.class).sendFeedback(feedback).enqueue(new Callback<FeedbackData>() {
            @Override
            public void onResponse(Call<FeedbackData> call, Response<FeedbackData> response) {
                // In Retrofit, response.body() is null for an unsuccessful HTTP status, so the
                // handler can meet null on this path too.
                new FeedbackResultHandler(FeedbackActivity.this).invoke(response.body());
            }

            @Override
            public void onFailure(Call<FeedbackData> call, Throwable t) {
                new FeedbackResultHandler(FeedbackActivity.this).invoke(null);
            }
        });
    }
}
