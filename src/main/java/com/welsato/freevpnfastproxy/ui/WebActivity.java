/*
 * Displays the page whose URL arrives in the EXTRA_URL intent extra, in a WebView under a toolbar
 * with a back icon titled with the privacy-policy string. UrlOverrideWebViewClient loads followed
 * links in this same view, and ProgressWebChromeClient drives the progress bar from the page's
 * load progress. DrawerTest shows the bar staying visible below 100 and hiding at 100.
 */
package com.welsato.freevpnfastproxy.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vpnjapan.fastvpnproxy.R;

import app.ui.ProgressWebChromeClient;
import app.ui.UrlOverrideWebViewClient;
import app.ui.binding.MenuToolbarBinding;
import app.ui.binding.Views;
import app.ui.binding.WebLayoutBinding;

/**
 * Shows the web page it is given (the privacy policy); its links open in the same view.
 */
public final class WebActivity extends AppCompatActivity {
    /**
     * Intent extra key for the page URL; the drawer's privacy item puts the privacy-policy URL
     * string under it.
     */
    public static final String EXTRA_URL = "url";

    public WebLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_web, null, false);
        // Each child is looked up by id in the inflated root before setContentView, and the
        // binding groups the root, progress bar, toolbar binding and web view.
        binding = new WebLayoutBinding(Views.require(root, R.id.web_root), Views.require(root, R.id.web_progress),
                MenuToolbarBinding.bind(Views.require(root, R.id.toolbar)), Views.require(root, R.id.web_view));
        setContentView(root);
        binding.toolbarBinding.showBack(this, R.string.privacy_policy);
        binding.webView.setWebViewClient(new UrlOverrideWebViewClient());
        binding.webView.setWebChromeClient(new ProgressWebChromeClient(binding.progressBar));
        // Both clients are set before this call, so the first page's progress and its link clicks
        // already go through them.
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
