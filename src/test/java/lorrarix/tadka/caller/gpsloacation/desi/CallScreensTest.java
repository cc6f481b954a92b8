/*
 * Starts each test on a home screen with the phone, call-log and contacts permissions granted, so
 * every permission check passes at once. Each test walks from a home button to a call screen, and
 * assertCalls checks that the call button starts an ACTION_CALL intent for "tel:" plus the
 * expected number. The call log and contacts come from RoboCursor rows registered on the content
 * resolver.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.CallLog;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    private Tadka_HomeActivity home;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        home = Screens.home();
    }

    private static void assertCalls(Activity screen, String number) {
        screen.findViewById(R.id.call).performClick();
        // Takes the next queued started intent, so it must follow the tap directly.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    @Test
    public void searchRefusesEmptyAndCallsTrimmedNumber() {
        home.findViewById(R.id.searchCall).performClick();
        Tadka_Search_CallActivity search = Screens.next(home, Tadka_Search_CallActivity.class);
        EditText input = (EditText) search.findViewById(R.id.number);
        search.findViewById(R.id.search).performClick();
        assertEquals("Please enter number", input.getError().toString());

        // The spaces around the number should be gone from the tel: URI, even though the search
        // screen passes them on.
        input.setText(" 9876543210 ");
        search.findViewById(R.id.search).performClick();
        assertCalls(Screens.next(search, Tadka_CallActivity.class), "9876543210");
    }

    @Test
    public void recentCallTapOpensCallScreen() {
        RoboCursor log = new RoboCursor();
        log.setColumnNames(Arrays.asList(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE));
        // The fake cursor returns rows in the order given, so the first row stays row 0. Tapping
        // row 1 picks the number with no cached name.
        log.setResults(new Object[][]{{"9811122233", "Ravi", 1700000000000L}, {"9123456780", null, 1690000000000L}});
        shadowOf(home.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, log);
        home.findViewById(R.id.recentCalls).performClick();
        ListView list = Screens.next(home, Tadka_Recent_CallActivity.class).getListView();
        assertEquals(2, list.getAdapter().getCount());

        shadowOf(list).performItemClick(1);
        Tadka_CallActivity call = Screens.next((Activity) list.getContext(), Tadka_CallActivity.class);
        assertEquals("9123456780", call.numberView.getText().toString());
        assertCalls(call, "9123456780");
    }

    @Test
    public void contactTapOpensContactCallScreen() {
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        // The first number has inner and trailing spaces; the expected tel: URI keeps the inner
        // ones and drops the trailing one.
        contacts.setResults(new Object[][]{{"Asha", "91234 56780 "}, {"Ravi", "9811122233"}});
        shadowOf(home.getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        home.findViewById(R.id.allContacts).performClick();
        ListView list = Screens.next(home, Tadka_All_ContactsActivity.class).getListView();
        // Row text is the name, a newline and the number, in cursor order.
        assertEquals("Ravi\n9811122233", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(0);
        assertCalls(Screens.next((Activity) list.getContext(), Tadka_Contact_CallActivity.class), "91234 56780");
    }
}
