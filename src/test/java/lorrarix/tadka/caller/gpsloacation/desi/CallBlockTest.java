/*
 * Drives the block list and the receiver through Robolectric: blockList grants the contacts
 * permission and taps the home button, add fills and submits the add dialog, and ring sends a
 * ringing broadcast and counts log rows. One test checks the three input errors and that No keeps
 * a row while Yes deletes it. The other checks that an unlisted number and a disabled switch log
 * nothing, and that an enabled switch logs one call that the home screen then lists.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {
    private Tadka_Contact_BlockActivity blockList() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        // Granted before the tap so the contacts check passes at once and the block list opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        home.findViewById(R.id.blockContact).performClick();
        return Screens.next(home, Tadka_Contact_BlockActivity.class);
    }

    /** Fills the add dialog and saves; returns the error shown, or the reopened block list. */
    private Object add(Tadka_Contact_BlockActivity screen, String name, String number) {
        screen.findViewById(R.id.add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText(name);
        ((EditText) dialog.findViewById(R.id.number)).setText(number);
        dialog.findViewById(R.id.save).performClick();
        // A rejected entry leaves the screen open with an error; a saved one finishes it, and the
        // block list started next is returned.
        if (!screen.isFinishing()) {
            // The name error wins when both are set; with no error at all this gives the text
            // "null".
            return screen.nameInput.getError() != null ? screen.nameInput.getError().toString() : String.valueOf(screen.numberInput.getError());
        }
        return Screens.next(screen, Tadka_Contact_BlockActivity.class);
    }

    private static ListView list(Tadka_Contact_BlockActivity screen) {
        return screen.fragment.listView;
    }

    @Test
    public void addRefusesBadInputAndDeleteAsks() throws Exception {
        Tadka_Contact_BlockActivity screen = blockList();
        assertEquals("Please enter name", add(screen, " ", "9876543210"));
        assertEquals("Please enter number", add(screen, "Ravi", ""));
        assertEquals("Enter atleast 10 digits", add(screen, "Ravi", "98765"));
        // A successful add returns a new activity, so screen is reassigned before the next add.
        screen = (Tadka_Contact_BlockActivity) add(screen, "Ravi", "9876543210");
        screen = (Tadka_Contact_BlockActivity) add(screen, "Asha", "9123456780");
        assertEquals(2, list(screen).getAdapter().getCount());
        assertEquals("Ravi  9876543210", list(screen).getAdapter().getItem(0));

        shadowOf(list(screen)).performItemClick(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs what the dialog button posted, such as a list refresh, before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list(screen).getAdapter().getCount());

        shadowOf(list(screen)).performItemClick(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(screen).getAdapter().getCount());
        assertEquals("Asha  9123456780", list(screen).getAdapter().getItem(0));
    }

    private static int ring(String number) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Idling the main looper delivers the broadcast, so Tadka_BlockCall has run before the log
        // is counted.
        shadowOf(Looper.getMainLooper()).idle();
        CallBlockDatabase database = new CallBlockDatabase(app).open();
        int rows = database.queryCallLog().getCount();
        database.close();
        return rows;
    }

    @Test
    public void ringingBlockedNumberIsEndedLoggedAndListedAtHome() throws Exception {
        Tadka_Contact_BlockActivity screen = blockList();
        add(screen, "Asha", "9123456780");
        // +919876543210 does not end with the stored 9123456780, so nothing is ended or logged.
        assertEquals(0, ring("+919876543210"));
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putBoolean(CallBlockDatabase.COLUMN_CALL_BLOCKING, false).commit();
        // With the switch off, the receiver returns before opening the database, even for a listed
        // caller.
        assertEquals(0, ring("+919123456780"));
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putBoolean(CallBlockDatabase.COLUMN_CALL_BLOCKING, true).commit();
        // +919123456780 ends with 9123456780, so the call is ended and one row is logged.
        assertEquals(1, ring("+919123456780"));

        ListView calls = Screens.blockedCalls(Screens.home());
        assertEquals(1, calls.getAdapter().getCount());
        assertTrue(((String) calls.getAdapter().getItem(0)).startsWith("Asha  +919123456780  "));
    }
}
