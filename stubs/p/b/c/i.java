package p.b.c;

import androidx.fragment.app.FragmentManager;

/**
 * Thin class under the shrunk name of androidx AppCompatActivity; p() is getSupportFragmentManager.
 */
public class i extends p.p.a.e {

    public FragmentManager p() {
        return getSupportFragmentManager();
    }
}
