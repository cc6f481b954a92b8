/*
 * Places a phone call to the number typed into the call screen when its button is tapped, trimming
 * spaces first.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallNumberClickListener implements View.OnClickListener {
    final Tadka_CallActivity activity;

    CallNumberClickListener(Tadka_CallActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        try {
            // ACTION_CALL dials at once; if starting it throws, for example without the call
            // permission, the catch shows a toast and logs it.
            Intent callIntent = new Intent("android.intent.action.CALL");
            callIntent.setData(Uri.parse("tel:" + this.activity.numberView.getText().toString().trim()));
            this.activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(this.activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            Log.e("call exception", e.getMessage());
        }
    }
}
