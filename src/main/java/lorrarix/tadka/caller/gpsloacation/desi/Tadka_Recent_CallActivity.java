/*
 * Queries the call log for number, cached name and date, newest first. Each number goes into
 * numbers at the same index as its row, so a tap's position picks the number to pass on. A row is
 * the name, number and formatted time joined by two spaces; the name and its spaces are left out
 * when the log holds no name.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's call log, newest first; a tap opens the call screen with that number.
 */
public class Tadka_Recent_CallActivity extends ListActivity {
    final List<String> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE}, null, null, CallLog.Calls.DATE + " DESC")) {
            // A null cursor from a failed query leaves the list empty instead of throwing.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                this.numbers.add(cursor.getString(0));
                rows.add((name == null ? "" : name + "  ") + cursor.getString(0) + "  "
                        + DateFormat.getDateTimeInstance().format(cursor.getLong(2)));
            }
        }
        setListAdapter(new ArrayAdapter<>(this, R.layout.single_item, rows));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        startActivity(new Intent(this, Tadka_CallActivity.class).putExtra("number", this.numbers.get(position)));
    }
}
