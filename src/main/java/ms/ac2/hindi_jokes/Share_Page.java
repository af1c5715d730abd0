/*
 * Shows the joke text passed in the starting intent, lets the user step to the neighbouring row of
 * the same table by id, and sends the shown text through a chooser. The table comes from the
 * language extra and the current row from s_id. show() replaces both the id and the text whenever
 * a neighbour is found, so each next or previous press starts from the row last shown.
 */
package ms.ac2.hindi_jokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ms.ac2.hindi_jokes.database_helper.DatabaseHelper;
import ms.ac2.hindi_jokes.model.StatusClass;

/**
 * Shows one joke, shares it, and steps to the joke before or after it in the same table.
 */
public class Share_Page extends Activity {

    private TextView status_text;
    private String language;
    private int s_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_page);
        status_text = findViewById(R.id.status_text);
        status_text.setText(getIntent().getStringExtra("statusname"));
        // Defaults to 0 when the extra is absent, in which case next finds the lowest id above 0.
        s_id = getIntent().getIntExtra("s_id", 0);
        language = getIntent().getStringExtra("language");

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finds the smallest id above the shown one and skips gaps; for example, with rows
                // 4, 5 and 7 and 5 shown, it finds 7.
                show("SELECT * FROM " + language + " WHERE status_id > ? ORDER BY status_id LIMIT 1");
            }
        });
        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // DESC with LIMIT 1 picks the largest id below the shown one; with rows 4, 5 and 7
                // and 5 shown, it finds 4.
                show("SELECT * FROM " + language + " WHERE status_id < ? ORDER BY status_id DESC LIMIT 1");
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // Sends the text as currently shown, so after stepping it shares the neighbour
                // rather than the joke that opened the page.
                send.putExtra(Intent.EXTRA_TEXT, status_text.getText().toString());
                startActivity(Intent.createChooser(send, getString(R.string.share)));
            }
        });
    }

    /** Shows the joke the query finds from the shown id; with none, the shown joke stays. */
    private void show(String query) {
        // The id is bound as a string; SQLite's integer affinity on status_id makes it compare as
        // a number.
        List<StatusClass> found = new DatabaseHelper(this, query, String.valueOf(s_id)).getStatus();
        // Past either end of the table the result is empty, so repeated presses leave both the
        // text and s_id unchanged.
        if (!found.isEmpty()) {
            s_id = found.get(0).getStatus_id();
            status_text.setText(found.get(0).getStatus());
        }
    }
}
