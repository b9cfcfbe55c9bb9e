/*
 * Hosts four tab fragments in one container and switches among them from a bottom navigation bar
 * by hiding and showing, not replacing, so each tab's fragment stays alive while hidden. On first
 * creation all four are added with tags, and all but the search tab are hidden. After recreation
 * the same tags find the fragments the manager restored. onTabItemSelected needs all four
 * references set, which both branches of onCreate provide.
 */
package com.zennevik.copywriting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.fragment.BlankFragment;
import com.zennevik.copywriting.fragment.FilmFragment;
import com.zennevik.copywriting.fragment.PersonalFragment;
import com.zennevik.copywriting.fragment.SearchFragment;
import com.zennevik.copywriting.fragment.TelevisionFragment;

public class MainActivity extends AppCompatActivity {

    private BlankFragment blankFragment;
    private SearchFragment searchFragment;
    private FilmFragment filmFragment;
    private TelevisionFragment televisionFragment;
    private PersonalFragment personalFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏背景色
        Window window = this.getWindow();
        // setStatusBarColor only takes effect with the translucent status flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, which is why both calls come before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_main);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A recreated activity takes back the four tabs that the fragment manager has restored,
        // shown or hidden as they were, instead of adding new ones beside them.
        if (savedInstanceState != null) {
            searchFragment = (SearchFragment) fragmentManager.findFragmentByTag("search");
            filmFragment = (FilmFragment) fragmentManager.findFragmentByTag("film");
            televisionFragment = (TelevisionFragment) fragmentManager.findFragmentByTag("television");
            personalFragment = (PersonalFragment) fragmentManager.findFragmentByTag("personal");
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            blankFragment = (BlankFragment) fragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main);

            // add fragment
            searchFragment = new SearchFragment();
            fragmentTransaction.add(R.id.nav_host_fragment_activity_main, searchFragment, "search");
            filmFragment = new FilmFragment();
            fragmentTransaction.add(R.id.nav_host_fragment_activity_main, filmFragment, "film");
            televisionFragment = new TelevisionFragment();
            fragmentTransaction.add(R.id.nav_host_fragment_activity_main, televisionFragment, "television");
            personalFragment = new PersonalFragment();
            fragmentTransaction.add(R.id.nav_host_fragment_activity_main, personalFragment, "personal");

            //hide remainder fragment
            fragmentTransaction.hide(filmFragment);
            fragmentTransaction.hide(televisionFragment);
            fragmentTransaction.hide(personalFragment);

            // One commit applies the four adds and three hides together, so the search tab is the
            // only one shown once it runs.
            fragmentTransaction.commit();
        }

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            Fragment cFragment = null;

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Log.i("======", "onNavigationItemSelected被选中");
                //获取ID
                int itemId = item.getItemId();
                //切换显示对应的fragment
                onTabItemSelected(itemId);
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });

    }

    /**
     * Hides all four tabs, then shows the one matching the item id, all in one transaction; an id
     * matching none of the four leaves every tab hidden. For example, tapping the film item hides
     * all four and reshows only film, so a repeated tap on the current item changes nothing
     * visible.
     */
    private void onTabItemSelected(int itemId) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.hide(searchFragment);
        fragmentTransaction.hide(filmFragment);
        fragmentTransaction.hide(televisionFragment);
        fragmentTransaction.hide(personalFragment);

        if(itemId == R.id.nav_item_search) {
            fragmentTransaction.show(searchFragment);
        } else if (itemId == R.id.nav_item_film) {
            fragmentTransaction.show(filmFragment);
        } else if (itemId == R.id.nav_item_television) {
            fragmentTransaction.show(televisionFragment);
        } else if (itemId == R.id.nav_item_personal) {
            fragmentTransaction.show(personalFragment);
        }

        fragmentTransaction.commit();

    }
}
