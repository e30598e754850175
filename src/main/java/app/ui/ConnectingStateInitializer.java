/*
 * Singleton one-argument Kotlin function that sets a progress button's text to the connecting
 * string and its progress colour to white, then returns Unit. It extends Kotlin's Lambda base so
 * INSTANCE can be passed wherever a function of ProgressParams is expected.
 */
package app.ui;

import android.graphics.Color;

import com.github.razir.progressbutton.ProgressParams;
import com.vpnjapan.fastvpnproxy.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the connecting text to the given progress parameters.
 */
public final class ConnectingStateInitializer extends Lambda<Unit> implements Function1<ProgressParams, Unit> {

    public ConnectingStateInitializer() {
        super(1);
    }

    public static final ConnectingStateInitializer INSTANCE = new ConnectingStateInitializer();

    @Override
    public Unit invoke(ProgressParams params) {
        params.setButtonTextRes(R.string.connecting);
        params.setProgressColor(Color.WHITE);
        return Unit.INSTANCE;
    }
}
