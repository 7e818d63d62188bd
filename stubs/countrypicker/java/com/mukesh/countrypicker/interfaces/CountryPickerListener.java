/*
 * Stand-in for the country picker library's com.mukesh.countrypicker.interfaces.CountryPickerListener,
 * which no registry serves: told the country that was tapped in a CountryPicker.
 */
package com.mukesh.countrypicker.interfaces;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
