/*
 * Lists up to 100 randomly ordered rows of the NETA table in a font loaded from the app assets,
 * and opens Share_Page for a tapped row. onCreateView runs the query through DatabaseHelper, keeps
 * the StatusClass list in mCatalogList and builds ListStatusAdapter over that same list, so click
 * positions match the displayed rows.
 */
package ms.ac2.hindi_jokes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import ms.ac2.hindi_jokes.adapter.ListStatusAdapter;
import ms.ac2.hindi_jokes.database_helper.DatabaseHelper;
import ms.ac2.hindi_jokes.model.StatusClass;

public class Neta extends Fragment {

    private ListView status_list;
    private DatabaseHelper mDBHelper;
    private String query;
    private ListStatusAdapter adapter;
    private List<StatusClass> mCatalogList;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public Neta() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_english, container, false);

        // Each view creation reruns this query, so RANDOM() with LIMIT 100 gives a different
        // subset and order every time; a smaller table returns all rows.
        query= "SELECT * FROM NETA ORDER BY RANDOM() LIMIT 100";
        status_list = view.findViewById(R.id.listview);
        mDBHelper = new DatabaseHelper(getActivity(),query);
        mCatalogList = mDBHelper.getStatus();
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Rosemary.ttf");
        adapter = new ListStatusAdapter(getActivity(), mCatalogList,tf);
        status_list.setAdapter(adapter);
        status_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent in = new Intent(getActivity(),Share_Page.class);
                // position indexes mCatalogList directly, which holds because the adapter was
                // built over this same list.
                in.putExtra("statusname",mCatalogList.get(position).getStatus());
                in.putExtra("s_id",mCatalogList.get(position).getStatus_id());
                in.putExtra("language","NETA");
                startActivity(in);
            }
        });
        return view;

    }

}
