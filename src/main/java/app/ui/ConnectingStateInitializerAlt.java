package app.ui;

import com.vpnjapan.fastvpnproxy.R;

/**
 * Applies the connecting text to the given progress parameters.
 */
public final class ConnectingStateInitializerAlt extends t.o.b.e implements t.o.a.b<m.f.a.a.j, t.j> {

    public ConnectingStateInitializerAlt() {
        super(1);
    }

    /**
     * Behaves exactly like ConnectingStateInitializer; it is stateless, so one shared instance
     * serves all callers.
     */
    public static final ConnectingStateInitializerAlt INSTANCE = new ConnectingStateInitializerAlt();

    @Override
    public t.j c(m.f.a.a.j params) {
        params.a = R.string.connecting;
        params.c = -1;
        return t.j.a;
    }
}
