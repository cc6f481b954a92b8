package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;
import android.view.View;

class ISDCodeButtonListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    ISDCodeButtonListener(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        this.activity.buttonClicked = true;
        // When isdCodeAd.isLoaded() is false the ISD code screen opens at once, without an ad.
        if (this.activity.isdCodeAd.isLoaded()) {
            this.activity.isdCodeAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_ISDCodeActivity.class));
        }
    }
}
