/*
 * Opens the STD code screen from home, first showing the STD interstitial when one is loaded; the
 * click flag is set before either path.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;
import android.view.View;

class STDCodeButtonListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    STDCodeButtonListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        this.activity.buttonClicked = true;
        // show the interstitial if ready, otherwise open the screen directly
        if (this.activity.stdCodeAd.isLoaded()) {
            this.activity.stdCodeAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_STDCodeActivity.class));
        }
    }
}
