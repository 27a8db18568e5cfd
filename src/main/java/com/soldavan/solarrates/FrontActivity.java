/*
 * Sets up the activity that hosts the main navigation graph. onCreate inflates the layout and
 * installs the toolbar as the support action bar. It then binds both the action bar and the drawer
 * menu to the host fragment's NavController, with the listed destinations treated as top level.
 * onSupportNavigateUp later hands the Up button to that same controller and configuration.
 */
package com.soldavan.solarrates;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.soldavan.solarrates.databinding.AppBarFrontBinding;

/**
 * The launcher: a drawer whose menu opens the top screens, and the toolbar of app_bar_front as the
 * support action bar. The screens are fragments in the NavHostFragment of content_front.
 */
public class FrontActivity extends AppCompatActivity {

    private AppBarConfiguration appBarConfiguration;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front);

        AppBarFrontBinding appBar = AppBarFrontBinding.bind(findViewById(R.id.app_bar_front));
        // This must come before setupActionBarWithNavController, which sets titles and the Up icon
        // through the support action bar.
        setSupportActionBar(appBar.toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // On these seven destinations the toolbar shows the drawer icon rather than an Up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_gallery, R.id.nav_buy, R.id.nav_orders, R.id.nav_slideshow,
                R.id.nav_news, R.id.nav_seller, R.id.nav_registration)
                .setOpenableLayout(drawer)
                .build();
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_front);
        // The cast and the call assume the layout holds a NavHostFragment with this id; otherwise
        // this line throws.
        navController = navHostFragment.getNavController();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // On a top-level destination this opens the drawer, and elsewhere it pops the back stack;
        // the default handling runs only when neither applies.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
