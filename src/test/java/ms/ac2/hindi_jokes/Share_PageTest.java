/*
 * Robolectric test that opens the NETA page, taps the joke with the lowest id, and drives
 * Share_Page through next, share, previous and a run of next presses past the end. Each shown text
 * is compared with the table read straight from the database in id order.
 */
package ms.ac2.hindi_jokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class Share_PageTest {

    @Test
    public void showsSharesAndStepsThroughItsTable() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives a reference copy in ascending id order, the same order next and previous step
        // through; the test needs at least two rows.
        List<StatusClass> table = new DatabaseHelper(main,
                "SELECT * FROM NETA ORDER BY status_id").getStatus();
        // Page 8 is NETA in MainActivityTest.TABLES.
        ListView list = MainActivityTest.showPage(main, 8);
        // The list's order is not assumed to be id order, so this searches for the row holding the
        // lowest id.
        int first = 0;
        while (((StatusClass) list.getAdapter().getItem(first)).getStatus_id() != table.get(0).getStatus_id()) {
            first++;
        }
        list.performItemClick(null, first, 0);
        Share_Page page = Robolectric.buildActivity(Share_Page.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView shown = page.findViewById(R.id.status_text);
        assertEquals(table.get(0).getStatus(), shown.getText().toString());

        page.findViewById(R.id.next).performClick();
        assertEquals(table.get(1).getStatus(), shown.getText().toString());
        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(table.get(1).getStatus(), send.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.previous).performClick();
        assertEquals(table.get(0).getStatus(), shown.getText().toString());

        // Starting from the first row, table.size() presses reach the last row and then make one
        // extra press, which finds nothing and leaves the last joke shown.
        for (int i = 0; i < table.size(); i++) {
            page.findViewById(R.id.next).performClick();
        }
        assertEquals(table.get(table.size() - 1).getStatus(), shown.getText().toString());
    }
}
