package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the number it was opened with (extra "number") and calls it.
 */
public class Tadka_CallActivity extends Activity {
    TextView numberView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call);
        this.numberView = findViewById(R.id.number);
        this.numberView.setText(getIntent().getStringExtra("number"));
        findViewById(R.id.call).setOnClickListener(new CallNumberClickListener(this));
    }
}
