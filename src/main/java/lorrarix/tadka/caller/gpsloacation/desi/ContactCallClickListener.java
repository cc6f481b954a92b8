/*
 * Starts a direct call to the trimmed number in the contact call screen's number view when tapped;
 * if starting the call throws, for example when the call permission is missing, a short toast is
 * shown instead.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallClickListener implements View.OnClickListener {
    final Tadka_Contact_CallActivity activity;

    ContactCallClickListener(Tadka_Contact_CallActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent callIntent = new Intent("android.intent.action.CALL");
            callIntent.setData(Uri.parse("tel:" + this.activity.numberView.getText().toString().trim()));
            this.activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(this.activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
