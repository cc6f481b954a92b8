/*
 * When search is tapped, hides the previous result and looks up the typed city in a freshly
 * created code database, then either shows the city with its code or flags the input as invalid.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.view.View;

import java.util.List;

class CitySearchClickListener implements View.OnClickListener {
    final CityCodeFragment fragment;

    CitySearchClickListener(CityCodeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View view) {
        this.fragment.resultLayout.setVisibility(View.GONE);
        String cityNameValue = this.fragment.cityInput.getText().toString().trim();
        this.fragment.database = new CodeDatabase(this.fragment.appContext);
        this.fragment.matches = this.fragment.database.getCityCodes(cityNameValue);
        if (this.fragment.matches.size() > 0) {
            for (CodeEntry entry : (List<CodeEntry>) this.fragment.matches) {
                this.fragment.cityNameView.setText(cityNameValue);
                // The code is shown with a leading zero, so a stored 22 displays as 022; with
                // several matches each pass overwrites the views, leaving the last one on screen.
                this.fragment.stdCodeView.setText("0" + String.valueOf(entry.code));
                this.fragment.resultLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.fragment.showError(true, "Invalid City name.");
    }
}
