/*
 * Behaves exactly like ConnectingStateInitializer: given progress parameters, it applies the
 * connecting text and a white progress colour and returns Unit, through one shared INSTANCE.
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
public final class ConnectingStateInitializerAlt extends Lambda<Unit> implements Function1<ProgressParams, Unit> {

    public ConnectingStateInitializerAlt() {
        // Passing 1 declares the function's arity, matching its single ProgressParams parameter.
        super(1);
    }

    public static final ConnectingStateInitializerAlt INSTANCE = new ConnectingStateInitializerAlt();

    @Override
    public Unit invoke(ProgressParams params) {
        params.setButtonTextRes(R.string.connecting);
        params.setProgressColor(Color.WHITE);
        return Unit.INSTANCE;
    }
}
