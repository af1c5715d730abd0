/*
 * Turns a list of jokes into list rows: it inflates status_row as a bare TextView and sets the
 * joke's text and the typeface passed in. Recycled rows are reused as they are, so both are set
 * again on every getView call.
 */
package ms.ac2.hindi_jokes.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ms.ac2.hindi_jokes.R;
import ms.ac2.hindi_jokes.model.StatusClass;

/**
 * Shows each joke's text as a row, in the given typeface.
 */
public class ListStatusAdapter extends ArrayAdapter<StatusClass> {

    private Typeface mTypeface;

    public ListStatusAdapter(Context context, List<StatusClass> statusList, Typeface typeface) {
        super(context, R.layout.status_row, statusList);
        mTypeface = typeface;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Casting convertView directly requires status_row's root view to be a TextView.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.status_row, parent, false);
        }
        row.setText(getItem(position).getStatus());
        // Set on recycled rows too, because convertView may come from any earlier position.
        row.setTypeface(mTypeface);
        return row;
    }
}
