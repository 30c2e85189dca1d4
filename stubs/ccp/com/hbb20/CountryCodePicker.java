// Stand-in for CountryCodePicker (not the real library): a spinner of a few phone country codes that
// starts at the code in the string resource default_country_code.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import net.tordevio.android.demo.R;

/**
 * A spinner of phone country codes ("+1", "+44", ...); the default code (string resource
 * default_country_code) comes first and is selected.
 */
public class CountryCodePicker extends Spinner {

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinkedHashSet<String> codes = new LinkedHashSet<>(Arrays.asList(
                context.getString(R.string.default_country_code), "+1", "+44", "+65", "+81", "+855"));
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new ArrayList<>(codes)));
    }

    /** The selected code with its plus sign, e.g. "+1". */
    public String getSelectedCountryCodeWithPlus() {
        return (String) getSelectedItem();
    }
}
