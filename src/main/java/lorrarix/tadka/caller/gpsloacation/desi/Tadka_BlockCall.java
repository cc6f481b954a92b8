/*
 * Runs on each phone-state broadcast and acts only when the state is ringing, a caller number is
 * present and the call-blocking preference (on until set) is true. It then opens its own
 * CallBlockDatabase and walks the blocked rows in cursor order. On the first row whose stored
 * number is a suffix of the caller's, it ends the call, writes a log row with that entry's name,
 * and then closes the database.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.text.DateFormat;
import java.util.Date;

/**
 * Ends a ringing call from a number on the block list while call blocking is on, and logs it.
 */
public class Tadka_BlockCall extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)) || number == null
                || !PreferenceManager.getDefaultSharedPreferences(context).getBoolean(CallBlockDatabase.COLUMN_CALL_BLOCKING, true)) {
            return;
        }
        CallBlockDatabase database = new CallBlockDatabase(context).open();
        try (Cursor cursor = database.queryBlockedContacts()) {
            while (cursor.moveToNext()) {
                // A stored 9876543210 also matches +919876543210.
                if (number.endsWith(cursor.getString(2))) {
                    ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
                    // The log keeps the caller's full number, not the shorter stored one.
                    database.insertCallLog(cursor.getString(1), number, DateFormat.getDateTimeInstance().format(new Date()));
                    break;
                }
            }
        }
        database.close();
    }
}
