/* Stand-in for the com.ybs.countrypicker library's CountryPickerListener: told which country was
 * picked in a CountryPicker. */
package com.ybs.countrypicker;

public interface CountryPickerListener {

    /**
     * name is the country's name in the current language, code its ISO 3166 code, dialCode its
     * calling code with a leading "+". This stand-in has no flag art, so flagDrawableResID is 0.
     */
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
