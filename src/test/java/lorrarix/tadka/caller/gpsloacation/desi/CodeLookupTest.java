/*
 * Drives the STD and ISD code lookups as a user would, starting from the launched home screen. A
 * home button opens the lookup screen, text typed into its input is submitted, and the test checks
 * either the shown code or the input's error.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeLookupTest {
    @Test
    public void stdCodeOfACityHasItsLeadingZero() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        home.findViewById(R.id.stdCode).performClick();
        Tadka_STDCodeActivity screen = Screens.next(home, Tadka_STDCodeActivity.class);
        AutoCompleteTextView input = (AutoCompleteTextView) screen.findViewById(R.id.autoCompleteTvCity);
        // More than 100 entries in the autocomplete adapter shows the city list was loaded before
        // any lookup.
        assertTrue(input.getAdapter().getCount() > 100);

        // The lowercase spelling and trailing space are still expected to match the city.
        input.setText("mumbai ");
        screen.findViewById(R.id.submit).performClick();
        // The code is compared as text, so "022" must keep its zero; a number would read 22.
        assertEquals("022", ((TextView) screen.findViewById(R.id.stdcodeVal)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rellayout1).getVisibility());
        assertNull(input.getError());

        // An unknown city right after a good one checks that the earlier result panel is hidden
        // again.
        input.setText("Nowhere");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Invalid City name.", input.getError().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.rellayout1).getVisibility());
    }

    @Test
    public void isdCodeOfACountry() throws Exception {
        Tadka_HomeActivity home = Screens.home();
        home.findViewById(R.id.isdCode).performClick();
        Tadka_ISDCodeActivity screen = Screens.next(home, Tadka_ISDCodeActivity.class);
        // The ISD screen hosts its lookup in a fragment, so the test drives the fragment's fields
        // rather than looking up views.
        CountryCodeFragment fragment = (CountryCodeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.codeFragment);
        assertTrue(Arrays.asList(fragment.countryNames).contains("India"));

        fragment.countryInput.setText("India");
        fragment.searchButton.performClick();
        assertEquals("91", fragment.isdCodeView.getText().toString());

        fragment.countryInput.setText("Atlantis");
        fragment.searchButton.performClick();
        assertEquals("Invalid Country name.", fragment.countryInput.getError().toString());
    }
}
