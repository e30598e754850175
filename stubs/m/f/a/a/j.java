package m.f.a.a;

import android.widget.TextView;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressParams;

/**
 * Thin class under the shrunk name of the progress-button library's ProgressParams: a is the
 * button text resource, c the progress colour. showProgress hands them to the library.
 */
public final class j {
    public int a;
    public int c;

    public static void showProgress(TextView button, t.o.a.b<j, t.j> initializer) {
        j params = new j();
        initializer.c(params);
        ProgressParams progressParams = new ProgressParams();
        progressParams.setButtonTextRes(params.a);
        progressParams.setProgressColor(params.c);
        DrawableButtonExtensionsKt.showProgress(button, progressParams);
    }
}
