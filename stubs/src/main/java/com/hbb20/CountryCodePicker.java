/* Stand-in for the CountryCodePicker fork's picker view (com.hbb20, not served here): holds the
 * default country (shown as "+code") and the preferred and custom country lists, which layouts
 * give as ccp_defaultNameCode, ccp_countryPreference and ccp_customMasterCountries (comma-separated
 * ISO codes). */
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    private String countryPreference;
    private String customMasterCountriesParam;
    private List<CCPCountry> preferredCountries = new ArrayList<>();
    private List<CCPCountry> customMasterCountriesList;
    private CCPCountry defaultCountry;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String defaultCode = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("ccp_defaultNameCode".equals(name)) defaultCode = attrs.getAttributeValue(i);
            else if ("ccp_countryPreference".equals(name)) countryPreference = attrs.getAttributeValue(i);
            else if ("ccp_customMasterCountries".equals(name)) customMasterCountriesParam = attrs.getAttributeValue(i);
        }
        setDefaultCountryUsingNameCode(defaultCode != null ? defaultCode : Locale.getDefault().getCountry());
        if (defaultCountry == null) setDefaultCountryUsingNameCode("us");
        refreshPreferredCountries();
        refreshCustomMasterList();
    }

    /** Makes the country with this ISO code the default; an unknown code leaves the default as it was. */
    public void setDefaultCountryUsingNameCode(String defaultCountryNameCode) {
        CCPCountry country = CCPCountry.getCountryForNameCode(defaultCountryNameCode);
        if (country == null) return;
        defaultCountry = country;
        setText("+" + country.getPhoneCode());
    }

    public CCPCountry getDefaultCountry() {
        return defaultCountry;
    }

    /** Rebuilds the preferred list (shown first in country lists) from the preference codes. */
    public void refreshPreferredCountries() {
        preferredCountries = CCPCountry.listForNameCodes(countryPreference);
    }

    /** Rebuilds the custom master list from its codes; null when the picker has none. */
    public void refreshCustomMasterList() {
        customMasterCountriesList = customMasterCountriesParam == null ? null
                : CCPCountry.listForNameCodes(customMasterCountriesParam);
    }

    public List<CCPCountry> getPreferredCountries() {
        return preferredCountries;
    }

    public List<CCPCountry> getCustomMasterCountriesList() {
        return customMasterCountriesList;
    }
}
