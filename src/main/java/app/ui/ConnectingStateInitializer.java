package app.ui;

import com.vpnjapan.fastvpnproxy.R;

/**
 * Applies the connecting text to the given progress parameters.
 */
public final class ConnectingStateInitializer extends t.o.b.e implements t.o.a.b<m.f.a.a.j, t.j> {

    public ConnectingStateInitializer() {
        super(1);
    }

    /**
     * Stateless, so this single shared instance can serve every call.
     */
    public static final ConnectingStateInitializer INSTANCE = new ConnectingStateInitializer();

    @Override
    public t.j c(m.f.a.a.j params) {
        params.a = R.string.connecting;
        params.c = -1;
        return t.j.a;
    }
}
