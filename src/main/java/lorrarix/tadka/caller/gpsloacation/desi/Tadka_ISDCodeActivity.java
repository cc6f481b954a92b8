/*
 * Just inflates activity_isdcode; the fragment declared in that layout does the look-up, and this
 * activity keeps no state.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Holds CountryCodeFragment, the ISD code look-up.
 */
public class Tadka_ISDCodeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_isdcode);
    }
}
