/* Stand-in for the CountryCodePicker fork's CCPCountry (com.hbb20, not served here): a country
 * (ISO name code, dialling code, English name) from a table written here. No flag art is
 * bundled: the flag resource id is 0. */
package com.hbb20;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CCPCountry implements Serializable, Comparable<CCPCountry> {
    private static final long serialVersionUID = 1L;
    /**
     * The library lists every country, but this table lists far fewer. A missing code such as "ad"
     * gives null from getCountryForNameCode and is skipped by listForNameCodes.
     */
    private static final String TABLE = "af,93,Afghanistan;al,355,Albania;dz,213,Algeria;ar,54,Argentina;"
            + "am,374,Armenia;au,61,Australia;at,43,Austria;az,994,Azerbaijan;bh,973,Bahrain;"
            + "bd,880,Bangladesh;by,375,Belarus;be,32,Belgium;bo,591,Bolivia;ba,387,Bosnia and Herzegovina;"
            + "br,55,Brazil;bg,359,Bulgaria;kh,855,Cambodia;cm,237,Cameroon;ca,1,Canada;cl,56,Chile;"
            + "cn,86,China;co,57,Colombia;cr,506,Costa Rica;hr,385,Croatia;cu,53,Cuba;cy,357,Cyprus;"
            + "cz,420,Czech Republic;dk,45,Denmark;do,1,Dominican Republic;ec,593,Ecuador;eg,20,Egypt;"
            + "sv,503,El Salvador;ee,372,Estonia;et,251,Ethiopia;fi,358,Finland;fr,33,France;ge,995,Georgia;"
            + "de,49,Germany;gh,233,Ghana;gr,30,Greece;gt,502,Guatemala;hn,504,Honduras;hk,852,Hong Kong;"
            + "hu,36,Hungary;is,354,Iceland;in,91,India;id,62,Indonesia;ir,98,Iran;iq,964,Iraq;ie,353,Ireland;"
            + "il,972,Israel;it,39,Italy;jm,1,Jamaica;jp,81,Japan;jo,962,Jordan;kz,7,Kazakhstan;ke,254,Kenya;"
            + "kw,965,Kuwait;kg,996,Kyrgyzstan;la,856,Laos;lv,371,Latvia;lb,961,Lebanon;ly,218,Libya;"
            + "lt,370,Lithuania;lu,352,Luxembourg;mo,853,Macao;my,60,Malaysia;mv,960,Maldives;mt,356,Malta;"
            + "mx,52,Mexico;md,373,Moldova;mn,976,Mongolia;ma,212,Morocco;mm,95,Myanmar;np,977,Nepal;"
            + "nl,31,Netherlands;nz,64,New Zealand;ni,505,Nicaragua;ng,234,Nigeria;no,47,Norway;om,968,Oman;"
            + "pk,92,Pakistan;pa,507,Panama;py,595,Paraguay;pe,51,Peru;ph,63,Philippines;pl,48,Poland;"
            + "pt,351,Portugal;qa,974,Qatar;ro,40,Romania;ru,7,Russia;sa,966,Saudi Arabia;sn,221,Senegal;"
            + "rs,381,Serbia;sg,65,Singapore;sk,421,Slovakia;si,386,Slovenia;za,27,South Africa;"
            + "kr,82,South Korea;es,34,Spain;lk,94,Sri Lanka;se,46,Sweden;ch,41,Switzerland;tw,886,Taiwan;"
            + "tj,992,Tajikistan;tz,255,Tanzania;th,66,Thailand;tn,216,Tunisia;tr,90,Turkey;"
            + "tm,993,Turkmenistan;ug,256,Uganda;ua,380,Ukraine;ae,971,United Arab Emirates;"
            + "gb,44,United Kingdom;us,1,United States;uy,598,Uruguay;uz,998,Uzbekistan;ve,58,Venezuela;"
            + "vn,84,Vietnam;ye,967,Yemen;zm,260,Zambia;zw,263,Zimbabwe";
    private static List<CCPCountry> library;

    private final String nameCode;
    private final String phoneCode;
    private final String name;
    private final int flagResID;

    public CCPCountry(String nameCode, String phoneCode, String name, int flagResID) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
        this.flagResID = flagResID;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    public int getFlagID() {
        return flagResID;
    }

    /** True when the query (lower case) occurs in the name, the name code or the dialling code. */
    public boolean isEligibleForQuery(String query) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        return q.isEmpty() || name.toLowerCase(Locale.ROOT).contains(q) || nameCode.contains(q) || phoneCode.contains(q);
    }

    /** The letter the country is listed under: the name's first letter, or "#". */
    String getIndexTag() {
        char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public int compareTo(CCPCountry other) {
        return name.compareToIgnoreCase(other.name);
    }

    /** Every country of the table, sorted by name. */
    public static synchronized List<CCPCountry> getLibraryMasterCountryList() {
        if (library == null) {
            List<CCPCountry> list = new ArrayList<>();
            for (String row : TABLE.split(";")) {
                String[] f = row.split(",");
                list.add(new CCPCountry(f[0], f[1], f[2], 0));
            }
            Collections.sort(list);
            library = Collections.unmodifiableList(list);
        }
        return new ArrayList<>(library);
    }

    /** The picker's own country list when it has one, otherwise every country. */
    public static List<CCPCountry> getCustomMasterCountryList(Context context, CountryCodePicker picker) {
        picker.refreshCustomMasterList();
        List<CCPCountry> custom = picker.getCustomMasterCountriesList();
        return custom != null && !custom.isEmpty() ? new ArrayList<>(custom) : getLibraryMasterCountryList();
    }

    static CCPCountry getCountryForNameCode(String code) {
        if (code == null) return null;
        for (CCPCountry c : getLibraryMasterCountryList()) {
            if (c.nameCode.equalsIgnoreCase(code.trim())) return c;
        }
        return null;
    }

    /** Countries for comma-separated name codes, in the given order; unknown codes are skipped. */
    static List<CCPCountry> listForNameCodes(String codes) {
        List<CCPCountry> list = new ArrayList<>();
        if (codes == null) return list;
        for (String code : codes.split(",")) {
            CCPCountry c = getCountryForNameCode(code);
            if (c != null && !list.contains(c)) list.add(c);
        }
        return list;
    }
}
