/*
 * Holds the web screen's root layout, its WebView, a linear progress indicator and the nested
 * toolbar binding. Every constructor argument is stored as given.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WebLayoutBinding {

    public final LinearProgressIndicator progressBar;

    public final RelativeLayout rootLayout;

    public final MenuToolbarBinding toolbarBinding;

    public final WebView webView;

    public WebLayoutBinding(RelativeLayout relativeLayout, LinearProgressIndicator progressView, MenuToolbarBinding toolbarBinding,
                            WebView webView) {
        this.rootLayout = relativeLayout;
        this.progressBar = progressView;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }

}
