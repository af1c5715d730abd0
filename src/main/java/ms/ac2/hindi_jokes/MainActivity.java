/*
 * Sets up a ten-page pager where each page is a fragment built from the matching entry of PAGES,
 * and keeps the window title in step with the page shown by reading the titles string array at the
 * same position. PAGES and titles are indexed together, so titles needs at least as many entries
 * as PAGES.
 */
package ms.ac2.hindi_jokes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The start: one page a category, and the action bar names the page shown.
 */
public class MainActivity extends FragmentActivity {

    private static final Class<?>[] PAGES = {EnglishFragment.class, HindiFragment.class,
            AttitudeFragment.class, BadFragment.class, CoolFragment.class, Doctor.class, Mix.class,
            Munnabhai.class, Neta.class, Shararati.class};

    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        titles = getResources().getStringArray(R.array.titles);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Fragment.instantiate creates the fragment by class name through reflection, so
                // every listed class needs a public no-argument constructor.
                return Fragment.instantiate(MainActivity.this, PAGES[position].getName());
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }
        });
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setTitle(titles[position]);
            }
        });
        // The listener only fires on later page changes, so the title for the starting page is set
        // here once.
        setTitle(titles[pager.getCurrentItem()]);
    }
}
