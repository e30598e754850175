package standin;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the VPN engine, a device-level host that is not rebuilt here. It takes the ovpn
 * profile, username and password, reports connecting and then connected, and disconnected when
 * stopped. It opens no tunnel.
 */
public final class VpnEngine {
    public enum State { DISCONNECTED, CONNECTING, CONNECTED }

    public interface Listener {
        void onStateChanged(State state);
    }

    /** How long the stand-in takes to "connect". */
    public static final long CONNECT_MILLIS = 1000L;

    public State state = State.DISCONNECTED;
    public String profile;
    public String username;
    public String password;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VpnEngine(Listener listener) {
        this.listener = listener;
    }

    /** A missing profile leaves the engine disconnected, as the engine cannot start without one. */
    public void start(String profile, String username, String password) {
        this.profile = profile;
        this.username = username;
        this.password = password;
        if (profile == null || profile.isEmpty()) {
            report(State.DISCONNECTED);
            return;
        }
        report(State.CONNECTING);
        handler.postDelayed(() -> report(State.CONNECTED), CONNECT_MILLIS);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        report(State.DISCONNECTED);
    }

    private void report(State newState) {
        state = newState;
        listener.onStateChanged(newState);
    }
}
