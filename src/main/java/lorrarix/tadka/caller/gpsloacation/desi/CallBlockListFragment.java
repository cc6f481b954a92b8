/*
 * Builds its ListView in code and fills it from the block activity's database, rebuilding the
 * whole adapter each time refreshList runs. The activity's database must already be open when this
 * view is created.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The blocked entries, one row each in cursor order; a tap asks whether to delete that entry.
 */
public class CallBlockListFragment extends Fragment {
    CallBlockDatabase database;
    /**
     * Kept open after its rows are read and closed at the next refresh, so at most one cursor is
     * held at a time.
     */
    Cursor cursor;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Tadka_Contact_BlockActivity activity = (Tadka_Contact_BlockActivity) getActivity();
        this.database = activity.database;
        this.listView = new ListView(activity);
        this.listView.setOnItemClickListener(new BlockListClickListener(activity));
        refreshList();
        return this.listView;
    }

    void refreshList() {
        if (this.cursor != null) {
            this.cursor.close();
        }
        this.cursor = this.database.queryBlockedContacts();
        List<String> rows = new ArrayList<>();
        while (this.cursor.moveToNext()) {
            // Column 1 is the name and column 2 the number, so a row reads as the name, two
            // spaces, then e.g. 9876543210.
            rows.add(this.cursor.getString(1) + "  " + this.cursor.getString(2));
        }
        this.listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.single_item, rows));
    }
}
