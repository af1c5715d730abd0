/*
 * Robolectric tests that walk all ten pager pages and check each one against the table it should
 * draw from. For every page they check the title, a non-empty list, the row font, and the intent a
 * tap sends. showPage finds a page's fragment by the tag FragmentPagerAdapter gives it, built from
 * the pager id and the position, and Launch reuses this helper too.
 */
package ms.ac2.hindi_jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ms.ac2.hindi_jokes.database_helper.DatabaseHelper;
import ms.ac2.hindi_jokes.model.StatusClass;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept in the same order as the pager's pages: index N is the table that page N's tapped joke
     * should name.
     */
    static final String[] TABLES = {"SANTA_BANTA", "ROMANTIC", "BOLLYWOOD", "PATI_PATNI", "Desi",
            "DOCTOR", "DOUBLE_MEANING", "MUNNABHAI", "NETA", "SHARARTI"};

    /** Moves the pager to the page and returns that page's list, as the app has laid it out. */
    static ListView showPage(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Without smooth scrolling the move happens at once, so the page's fragment can be looked
        // up straight after.
        pager.setCurrentItem(page, false);
        // FragmentPagerAdapter tags each fragment as android:switcher:<pager id>:<position>; for
        // example, page 3 gets the tag ending in :3.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
                .getView().findViewById(R.id.listview);
    }

    @Test
    public void everyPageListsItsOwnTableAndOpensATappedJoke() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = activity.getResources().getStringArray(R.array.titles);
        for (int page = 0; page < TABLES.length; page++) {
            ListView list = showPage(activity, page);
            assertEquals(titles[page], activity.getActionBar().getTitle());
            // The table name is the failure message, so an empty category is named in the report.
            assertTrue(TABLES[page], list.getAdapter().getCount() > 0);
            TextView shown = (TextView) list.getAdapter().getView(0, null, list);
            // Robolectric's shadow records the asset path the typeface was loaded from, which
            // stands in for the family name checked here.
            assertEquals("fonts/Rosemary.ttf",
                    shadowOf(shown.getTypeface()).getFontDescription().getFamilyName());

            StatusClass row = (StatusClass) list.getAdapter().getItem(0);
            // performItemClick with a null view runs the list's click listener for row 0 without
            // needing a real row view.
            list.performItemClick(null, 0, 0);
            Intent in = shadowOf(activity).getNextStartedActivity();
            assertEquals(Share_Page.class.getName(), in.getComponent().getClassName());
            assertEquals(row.getStatus(), in.getStringExtra("statusname"));
            assertEquals(row.getStatus_id(), in.getIntExtra("s_id", -1));
            assertEquals(TABLES[page], in.getStringExtra("language"));

            // Looks the row up again by id in the named table, proving that the id and table sent
            // together locate the same joke.
            List<StatusClass> same = new DatabaseHelper(activity,
                    "SELECT * FROM " + TABLES[page] + " WHERE status_id = ?",
                    String.valueOf(row.getStatus_id())).getStatus();
            assertEquals(row.getStatus(), same.get(0).getStatus());
        }
    }
}
