/*
 * Reads the name and number of every phone entry from the contacts provider, sorted by display
 * name. Each pair goes into contacts and its two-line text into the adapter in the same order, so
 * one list position indexes both. A contact with several numbers gives one row per number.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts with their numbers, by name; a tap opens the contact's call screen.
 */
public class Tadka_All_ContactsActivity extends ListActivity {
    final List<String[]> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            // A null cursor, returned when the provider query fails, leaves the list empty instead
            // of throwing.
            while (cursor != null && cursor.moveToNext()) {
                this.contacts.add(new String[]{cursor.getString(0), cursor.getString(1)});
                rows.add(cursor.getString(0) + "\n" + cursor.getString(1));
            }
        }
        setListAdapter(new ArrayAdapter<>(this, R.layout.single_item, rows));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        String[] contact = this.contacts.get(position);
        // The number is passed exactly as stored, spaces included, and the name travels with it
        // for display.
        startActivity(new Intent(this, Tadka_Contact_CallActivity.class).putExtra("name", contact[0]).putExtra("number", contact[1]));
    }
}
