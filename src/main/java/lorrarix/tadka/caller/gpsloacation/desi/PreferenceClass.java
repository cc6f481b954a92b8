package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings: the call blocking switch that Tadka_BlockCall obeys.
 */
public class PreferenceClass extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.settings);
    }
}
