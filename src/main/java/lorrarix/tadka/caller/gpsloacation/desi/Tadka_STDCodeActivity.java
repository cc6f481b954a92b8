/*
 * Just inflates activity_stdcode; the fragment declared in that layout does the look-up, and this
 * activity keeps no state.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Holds CityCodeFragment, the STD code look-up.
 */
public class Tadka_STDCodeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stdcode);
    }
}
