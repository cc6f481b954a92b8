/*
 * Shows a country search screen. onCreateView inflates the layout, binds the search button, input
 * and result views, and fills the input's autocomplete list with every country name read from a
 * code database. The search button's listener reads the typed name, fills the hidden result area
 * from the database, and calls showError to flag the input when no country matches.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {
    AutoCompleteTextView countryInput;
    TextView countryNameView;
    String[] countryNames;
    TextView isdCodeView;
    String[] isdCodes;
    List matches;
    Context appContext;
    private static final String COUNTRY_KEY = "country";
    private static final String ISD_KEY = "isdcodeval";
    /**
     * Starts at 3; each search tap advances it and wraps 4 back to 0, so the first tap leaves it
     * at 0.
     */
    int attempts = 3;
    CodeDatabase database;
    ArrayList codeList = new ArrayList();
    Button searchButton;
    RelativeLayout resultLayout;


    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        this.appContext = getActivity().getApplicationContext();
        View view = layoutinflater.inflate(R.layout.foto_countrycode_fragment, viewgroup, false);

        try {
            this.searchButton = view.findViewById(R.id.search);
            this.resultLayout = view.findViewById(R.id.rellayout1);
            this.countryNameView = view.findViewById(R.id.countrynameVal);
            this.isdCodeView = view.findViewById(R.id.isdcodeval);
            this.countryInput = view.findViewById(R.id.autoCompleteTvCountry);
        } catch (Exception e) {
        }

        try {
            this.database = new CodeDatabase(this.appContext);
            // A failure here is swallowed silently, leaving countryNames unset for the adapter
            // below.
            this.countryNames = this.database.getCountryNames();
        } catch (Exception e) {
        }

        this.countryInput.setAdapter(new ArrayAdapter(this.appContext, R.layout.single_item, this.countryNames));

        this.searchButton.setOnClickListener(new CountrySearchClickListener(this));
        return view;
    }

    /**
     * Marks the country input with the message in red across its full length when the flag is
     * true; a false flag shows nothing, and exceptions are ignored.
     */
    protected void showError(boolean shouldDrawableBeRed, String message) {
        try {
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
            ssbuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
            if (shouldDrawableBeRed) {
                this.countryInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }
}
