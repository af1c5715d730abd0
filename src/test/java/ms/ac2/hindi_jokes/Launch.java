package ms.ac2.hindi_jokes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app in Robolectric and prints what the screen shows.
 * -Dpage=N shows page N; -Drow=N taps row N of it and prints Share_Page; -Dpress=next|previous|share
 * then presses that button and prints the joke shown, or the text of the share intent sent.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page defaults to 0 when -Dpage is not given.
        ListView list = MainActivityTest.showPage(activity, Integer.getInteger("page", 0));
        System.out.println("== " + activity.getActionBar().getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println(i + ": " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        Integer row = Integer.getInteger("row");
        if (row == null) {
            return;
        }
        list.performItemClick(null, row, 0);
        // Robolectric only records the started intent, so Share_Page is built from it by hand.
        Share_Page page = Robolectric.buildActivity(Share_Page.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView shown = page.findViewById(R.id.status_text);
        System.out.println("== Share_Page: " + shown.getText());
        String press = System.getProperty("press");
        if (press == null) {
            return;
        }
        // The button is looked up by resource name. A name other than next, previous or share
        // gives id 0, and the click fails on null.
        page.findViewById(page.getResources().getIdentifier(press, "id", page.getPackageName())).performClick();
        // Next and previous start nothing. Share starts a chooser, whose EXTRA_INTENT holds the
        // ACTION_SEND intent.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        if (chooser == null) {
            System.out.println("== after " + press + ": " + shown.getText());
        } else {
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("== shared (" + send.getType() + "): " + send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
