/*
 * Checks the home screen reached from the launcher: its settings button, the runtime permissions
 * behind its call-log and contacts buttons, and which settings screen opens for the app version.
 * Permission results are delivered by calling onRequestPermissionsResult directly with the request
 * code the home screen is expected to use. Screens.next then confirms which activity was started,
 * skipping any started intent that has no component.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startsAtHomeWithVersionFromManifest() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        // appVersion is a static field of the splash screen, so it can be read after launch
        // without holding that activity.
        assertEquals(3.1, Tadka_SplashActivity.appVersion, 0);
        assertEquals("Settings", ((android.widget.Button) home.findViewById(R.id.settings)).getText().toString());
    }

    @Test
    public void refusedPermissionExplainsAndAsksAgain() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        home.findViewById(R.id.recentCalls).performClick();
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALL_LOG, first.requestedPermissions[0]);

        // Request code 2 belongs to the call-log request; a denial should raise a dialog whose
        // positive button asks again.
        home.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_CALL_LOG}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work posted by the dialog click, so the repeated request
        // is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());
        assertEquals(2, shadowOf(home).getLastRequestedPermission().requestCode);

        home.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_CALL_LOG}, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.next(home, Tadka_Recent_CallActivity.class);
    }

    @Test
    public void grantedContactsPermissionOpensTheScreenThatAsked() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        home.findViewById(R.id.blockContact).performClick();
        // Both contacts buttons share code 3, so the grant must open whichever screen asked last,
        // as the second click shows.
        home.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.next(home, Tadka_Contact_BlockActivity.class);

        home.findViewById(R.id.allContacts).performClick();
        home.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.next(home, Tadka_All_ContactsActivity.class);
    }

    @Test
    public void settingsOpenByVersion() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        home.findViewById(R.id.settings).performClick();
        // Assigning the result to PreferenceClass compiles only because Tadka_SettingActivity
        // extends it.
        PreferenceClass settings = Screens.next(home, Tadka_SettingActivity.class);
        assertTrue(((CheckBoxPreference) settings.findPreference(CallBlockDatabase.COLUMN_CALL_BLOCKING)).isChecked());
        assertTrue(home.settingAd.isLoaded());

        // Raising appVersion to 3.2 is expected to switch the settings button to PreferenceClass
        // itself.
        Tadka_SplashActivity.appVersion = 3.2;
        home.findViewById(R.id.settings).performClick();
        Screens.next(home, PreferenceClass.class);
    }
}
