/*
 * Keeps two look-up tables in codes.db. On the first open SQLiteOpenHelper calls onCreate, which
 * builds each table and fills it row by row from its asset; later opens reuse the stored rows.
 * Name lists come back sorted by name, and a code look-up matches a name ignoring case and can
 * return several codes. At version 1 with an empty onUpgrade, the assets are not read again while
 * codes.db exists.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * STD codes of Indian cities and ISD codes of countries, loaded on first creation from the
 * assets cities.csv and countries.csv (one "name,code" a line).
 */
public class CodeDatabase extends SQLiteOpenHelper {
    private static final String CITY_TABLE = "citycode";
    private static final String COUNTRY_TABLE = "countrycode";
    private final Context context;

    public CodeDatabase(Context ctx) {
        super(ctx, "codes.db", null, 1);
        this.context = ctx;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        load(db, CITY_TABLE, "cities.csv");
        load(db, COUNTRY_TABLE, "countries.csv");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Splits each line at commas and keeps fields 0 and 1, so "Abc,044" stores name Abc and code
     * 44, because the code is parsed into an integer. A line without a comma or with a non-numeric
     * code throws out of onCreate.
     */
    private void load(SQLiteDatabase db, String table, String asset) {
        db.execSQL("create table " + table + "(name text not null, code integer not null)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(asset)))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split(",");
                db.execSQL("insert into " + table + " values(?, ?)", new Object[]{fields[0], Integer.parseInt(fields[1])});
            }
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception carrying the asset's
            // name, since onCreate cannot throw IOException.
            throw new IllegalStateException(asset, e);
        }
    }

    String[] getCityNames() {
        return names(CITY_TABLE);
    }

    String[] getCountryNames() {
        return names(COUNTRY_TABLE);
    }

    List<CodeEntry> getCityCodes(String name) {
        return codes(CITY_TABLE, name);
    }

    List<CodeEntry> getCountryCodes(String name) {
        return codes(COUNTRY_TABLE, name);
    }

    private String[] names(String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("select name from " + table + " order by name", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names.toArray(new String[0]);
    }

    private List<CodeEntry> codes(String table, String name) {
        List<CodeEntry> entries = new ArrayList<>();
        // collate nocase lets "india" match a row stored as "India". Each matching row adds one
        // CodeEntry, and an unknown name gives an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery("select code from " + table + " where name = ? collate nocase", new String[]{name})) {
            while (cursor.moveToNext()) {
                entries.add(new CodeEntry(cursor.getInt(0)));
            }
        }
        return entries;
    }
}
