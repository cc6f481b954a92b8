/*
 * Shows a city search screen. onCreateView inflates the layout, binds the input, button and result
 * views, loads every city name from a code database into the input's autocomplete list, and hands
 * the button to a click listener that reads these same fields. The listener looks up the typed
 * city and fills the hidden result area, or calls showError to mark the input when nothing
 * matches.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {
    private static final String CITY_KEY = "cityval";
    private static final String ISD_KEY = "isdcodeval";
    AdView adView;
    AutoCompleteTextView cityInput;
    public Context appContext;
    String[] cityNames;
    TextView cityNameView;
    CodeDatabase database;
    List matches;
    Button submitButton;
    TextView stdCodeView;
    RelativeLayout resultLayout;

    int attempts = 3;

    /**
     * Sets the message, colored red over its whole length, as the error on the city input; when
     * the flag is false nothing is shown, and any exception is swallowed.
     */
    protected void showError(boolean shouldDrawableBeRed, String message) {
        try {
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
            ssbuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
            if (shouldDrawableBeRed) {
                this.cityInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        this.appContext = getActivity().getApplicationContext();
        View view = layoutinflater.inflate(R.layout.foto_citycode_fragment, viewgroup, false);

        try {
            this.submitButton = view.findViewById(R.id.submit);
            this.resultLayout = view.findViewById(R.id.rellayout1);
            this.cityNameView = view.findViewById(R.id.citynameVal);
            this.stdCodeView = view.findViewById(R.id.stdcodeVal);
            this.cityInput = view.findViewById(R.id.autoCompleteTvCity);
        } catch (Exception e) {
        }
        try {
            this.database = new CodeDatabase(this.appContext);
            // The city names feed the autocomplete; if opening the database throws, a toast
            // reports it and cityNames stays unset.
            this.cityNames = this.database.getCityNames();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }

        this.cityInput.setAdapter(new ArrayAdapter(this.appContext, R.layout.single_item, this.cityNames));
        // The listener keeps this fragment and reads its cityInput, database and result views, so
        // those views must be bound before the first tap.
        this.submitButton.setOnClickListener(new CitySearchClickListener(this));

        return view;
    }
}
