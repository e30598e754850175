/*
 * Mirrors a WebView's page-load progress onto a linear progress indicator.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final LinearProgressIndicator progressBar;

    public ProgressWebChromeClient(LinearProgressIndicator progressBar) {
        super();
        this.progressBar = progressBar;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // At 100 the bar is hidden; any lower value, for example 40, shows the bar and sets its
        // progress to 40, so it appears again when a new load reports progress.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }
}
