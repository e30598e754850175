package p.p.a;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thin class under the shrunk name of androidx FragmentActivity. It stands on AppCompatActivity, so
 * that every screen of the app is both.
 */
public class e extends AppCompatActivity {
}
