package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: reads the app's version, which decides the settings path, then opens the home
 * screen.
 */
public class Tadka_SplashActivity extends Activity {
    static double appVersion;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            appVersion = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
        }
        startActivity(new Intent(this, Tadka_HomeActivity.class));
        finish();
    }
}
