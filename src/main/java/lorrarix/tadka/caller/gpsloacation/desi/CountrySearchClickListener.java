/*
 * On a search tap, hides the old result, advances the fragment's attempt counter, queries a new
 * code database for the trimmed country name, and either fills and shows the result views or marks
 * the input with an error; any exception is dropped.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.view.View;

import java.util.List;

class CountrySearchClickListener implements View.OnClickListener {
    final CountryCodeFragment fragment;

    CountrySearchClickListener(CountryCodeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        try {
            this.fragment.resultLayout.setVisibility(View.GONE);
            this.fragment.attempts++;
            if (this.fragment.attempts == 4) {
                this.fragment.attempts = 0;
            }
            String countryNameVal = this.fragment.countryInput.getText().toString().trim();
            this.fragment.database = new CodeDatabase(this.fragment.appContext);
            this.fragment.matches = this.fragment.database.getCountryCodes(countryNameVal);
            if (this.fragment.matches.size() > 0) {
                for (CodeEntry entry : (List<CodeEntry>) this.fragment.matches) {
                    this.fragment.countryNameView.setText(countryNameVal);
                    // Unlike city codes, the code is shown as stored, with no leading zero; when
                    // several rows match, the last one written stays on screen.
                    this.fragment.isdCodeView.setText(String.valueOf(entry.code));
                    this.fragment.resultLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            this.fragment.showError(true, "Invalid Country name.");
        } catch (Exception e) {
        }
    }
}
