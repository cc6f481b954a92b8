/*
 * Reads the typed text when the search button is tapped and either marks the field with an error
 * or opens Tadka_CallActivity with that text.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Takes a number and opens the call screen with it.
 */
public class Tadka_Search_CallActivity extends Activity {
    EditText numberInput;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_call);
        this.numberInput = findViewById(R.id.number);
        findViewById(R.id.search).setOnClickListener(v -> search());
    }

    private void search() {
        String number = this.numberInput.getText().toString();
        // Input of only spaces counts as empty, but a non-empty number is passed as typed,
        // surrounding spaces included.
        if (number.trim().isEmpty()) {
            this.numberInput.setError("Please enter number");
        } else {
            startActivity(new Intent(this, Tadka_CallActivity.class).putExtra("number", number));
        }
    }
}
