package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the contact it was opened with (extras "name" and "number") and calls it.
 */
public class Tadka_Contact_CallActivity extends Activity {
    TextView numberView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call);
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        this.numberView = findViewById(R.id.number);
        this.numberView.setText(getIntent().getStringExtra("number"));
        findViewById(R.id.call).setOnClickListener(new ContactCallClickListener(this));
    }
}
