/*
 * Stand-in for the country picker library's com.mukesh.countrypicker.fragments.CountryPicker,
 * which no registry serves: a dialog that lists the countries java.util.Locale knows, by name. A
 * tap hands the listener the name, the ISO code, the dial code (from libphonenumber) and one
 * placeholder flag; the listener's caller dismisses the dialog.
 */
package com.mukesh.countrypicker.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mukesh.countrypicker.R;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class CountryPicker extends DialogFragment {
    private CountryPickerListener listener;

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString("dialogTitle", dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getArguments().getString("dialogTitle"));
        TreeMap<String, String> codes = new TreeMap<>();
        for (String code : Locale.getISOCountries()) {
            codes.put(new Locale("", code).getDisplayCountry(), code);
        }
        final List<String> names = new ArrayList<>(codes.keySet());
        final List<String> isoCodes = new ArrayList<>(codes.values());
        // A bare list without the library's search field, which there filters the countries as
        // text is typed.
        ListView list = new ListView(getActivity());
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String code = isoCodes.get(position);
                listener.onSelectCountry(names.get(position), code,
                        "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(code), R.drawable.flag);
            }
        });
        return list;
    }
}
