/*
 * Pairs one stored query and its arguments with the shared jokes.db file. getStatus opens the
 * database, runs the query, maps each row's status_id and status columns to a StatusClass, and
 * closes everything before it returns. On first open, SQLiteOpenHelper calls onCreate, which
 * creates the ten two-column tables and loads them from the jokes.txt asset. The version is fixed
 * at 1 and onUpgrade does nothing, so an existing database keeps its contents.
 */
package ms.ac2.hindi_jokes.database_helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ms.ac2.hindi_jokes.model.StatusClass;

/**
 * Runs one query against the jokes database. The database is made on first use: one table a
 * category, filled from assets/jokes.txt (a line each: table, a tab, the joke).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "jokes.db";
    private static final String DATA_FILE = "jokes.txt";
    private static final String[] TABLES = {"SANTA_BANTA", "ROMANTIC", "BOLLYWOOD", "PATI_PATNI",
            "Desi", "DOCTOR", "DOUBLE_MEANING", "MUNNABHAI", "NETA", "SHARARTI"};

    private Context mContext;
    private String query;
    private String[] args;

    public DatabaseHelper(Context context, String query, String... args) {
        super(context, DB_NAME, null, 1);
        mContext = context;
        this.query = query;
        this.args = args;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // INTEGER PRIMARY KEY aliases SQLite's rowid, so inserts that leave it out get
            // increasing ids in file order within each table.
            db.execSQL("CREATE TABLE " + table + " (status_id INTEGER PRIMARY KEY, status TEXT)");
        }
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(mContext.getAssets().open(DATA_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of 2 splits only at the first tab, so tabs inside the joke stay in its
                // text; each line needs at least one tab for parts[1] to exist.
                String[] parts = line.split("\t", 2);
                // The table name comes from the file line and has to match one of TABLES; the joke
                // text is bound as a parameter.
                db.execSQL("INSERT INTO " + parts[0] + " (status) VALUES (?)", new Object[]{parts[1]});
            }
            reader.close();
        } catch (IOException e) {
            // SQLiteOpenHelper runs onCreate inside a transaction, so this unchecked throw leaves
            // no tables behind and creation is tried again on the next open.
            throw new RuntimeException("Cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<StatusClass> getStatus() {
        List<StatusClass> mCatalogList = new ArrayList<StatusClass>();
        SQLiteDatabase db = getReadableDatabase();
        // args is an empty array when the helper was built with no arguments, which suits queries
        // without placeholders.
        Cursor cursor = db.rawQuery(query, args);
        while (cursor.moveToNext()) {
            mCatalogList.add(new StatusClass(cursor.getInt(cursor.getColumnIndexOrThrow("status_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("status"))));
        }
        cursor.close();
        // Each call opens and closes the database itself, so nothing stays open between queries.
        close();
        return mCatalogList;
    }
}
