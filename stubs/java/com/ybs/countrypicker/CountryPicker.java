/* Stand-in for the com.ybs.countrypicker library's CountryPicker: a dialog listing countries by
 * name with their calling codes (from a small table; names from java.util.Locale); picking one
 * tells the listener. */
package com.ybs.countrypicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryPicker extends DialogFragment {

    private static final String KEY_TITLE = "title";
    /**
     * ISO code and calling code of each country offered.
     */
    private static final String DIAL_CODES = "AE971 AU61 BD880 BH973 CA1 CN86 DE49 DZ213 EG20 ES34 ET251 FR33 "
            + "GB44 ID62 IN91 IQ964 IR98 IT39 JO962 JP81 KE254 KR82 KW965 LB961 LK94 LY218 MA212 MY60 NG234 "
            + "NL31 NP977 OM968 PH63 PK92 PS970 QA974 RU7 SA966 SD249 SY963 TN216 TR90 US1 YE967 ZA27";

    private CountryPickerListener mListener;

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<String[]> countries = new ArrayList<>();
        // Only the countries in this table are offered, and there is no search field over the
        // list, while the library's picker lists every country and can filter them by a typed
        // name.
        for (String entry : DIAL_CODES.split(" ")) {
            String code = entry.substring(0, 2);
            countries.add(new String[]{new Locale("", code).getDisplayCountry(), code, "+" + entry.substring(2)});
        }
        Collator collator = Collator.getInstance();
        Collections.sort(countries, (a, b) -> collator.compare(a[0], b[0]));
        String[] labels = new String[countries.size()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = countries.get(i)[0] + " (" + countries.get(i)[2] + ")";

        return new AlertDialog.Builder(requireContext())
                .setTitle(getArguments().getString(KEY_TITLE))
                .setItems(labels, (dialog, which) -> {
                    String[] country = countries.get(which);
                    if (mListener != null)
                        mListener.onSelectCountry(country[0], country[1], country[2], 0);
                })
                .create();
    }
}
