/*
 * Holds the drawer screen's views, including the nested bindings for the main content and the
 * navigation header.
 */
package app.ui.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerLayoutBinding {

    public final DrawerLayout drawerLayout;

    public final NavigationView navigationView;

    public final DrawerLayout rootLayout;

    public final MainLayoutBinding contentBinding;

    public final NavHeaderBinding navBinding;

    /**
     * The two DrawerLayout parameters are told apart only by position. The first becomes
     * rootLayout and the third becomes drawerLayout.
     */
    public DrawerLayoutBinding(DrawerLayout drawerLayout, MainLayoutBinding contentBinding, DrawerLayout rootDrawerLayout,
                               NavHeaderBinding navHeaderBinding, NavigationView navigationLayout) {
        this.rootLayout = drawerLayout;
        this.contentBinding = contentBinding;
        this.drawerLayout = rootDrawerLayout;
        this.navBinding = navHeaderBinding;
        this.navigationView = navigationLayout;
    }

}
