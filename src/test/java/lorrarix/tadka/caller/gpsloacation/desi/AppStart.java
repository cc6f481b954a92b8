/*
 * Brings up the home activity under Robolectric through Screens.home. It then prints the app
 * version the splash screen read, the text of every Button sharing a parent with the search
 * button, and each row of the blocked-calls list. It asserts nothing; it only prints.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the app from its launcher and prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        System.out.println("Home screen (app version " + Tadka_SplashActivity.appVersion + ")");
        ViewGroup buttons = (ViewGroup) home.findViewById(R.id.searchCall).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button) {
                System.out.println("  [" + ((Button) child).getText() + "]");
            }
        }
        ListView calls = Screens.blockedCalls(home);
        // A list with no adapter yet counts as zero rows, so the loop prints nothing.
        int count = calls.getAdapter() == null ? 0 : calls.getAdapter().getCount();
        System.out.println("Blocked calls: " + count);
        for (int i = 0; i < count; i++) {
            System.out.println("  " + calls.getAdapter().getItem(i));
        }
    }
}
