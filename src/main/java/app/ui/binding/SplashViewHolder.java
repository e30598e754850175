package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.vpnjapan.fastvpnproxy.R;

/**
 * The splash screen's header and subtitle; both start invisible and are animated in.
 */
public final class SplashViewHolder {
    public final TextView txtHeaderSplash;
    public final TextView txtSubSplash;

    public SplashViewHolder(View root) {
        this.txtHeaderSplash = Views.require(root, R.id.txt_header_splash);
        this.txtSubSplash = Views.require(root, R.id.txt_sub_splash);
    }
}
