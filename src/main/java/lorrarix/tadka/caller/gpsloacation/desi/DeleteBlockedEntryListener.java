/*
 * Handles the delete choice in a blocked-list dialog: it moves the list fragment's shared cursor
 * to the tapped position, deletes that entry by its id and refreshes the list; a failure shows a
 * toast.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteBlockedEntryListener implements DialogInterface.OnClickListener {
    final BlockListClickListener holder;
    private final int position;

    DeleteBlockedEntryListener(BlockListClickListener owner, int pos) {
        this.holder = owner;
        this.position = pos;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        try {
            // first column of the cursor is the row id of the blocked entry
            this.holder.parent.fragment.cursor.moveToPosition(this.position);
            // The position given at construction must be the cursor row of the tapped item, or
            // another entry's id is deleted.
            this.holder.parent.fragment.database.deleteBlockedContact(this.holder.parent.fragment.cursor.getString(0));
            this.holder.parent.fragment.refreshList();
        } catch (Exception e) {
            Toast.makeText(this.holder.parent.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
    }
}
