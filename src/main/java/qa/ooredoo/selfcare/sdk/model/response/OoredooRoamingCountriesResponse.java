/*
 * Parses the ooredooRoamingCountries reply. Each element of the "countries" array is parsed from
 * its text by Country.fromJSON into an array of the same length and order. readStatus then copies
 * the inherited status fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Country;

/**
 * Reply of ooredooRoamingCountries.
 */
public class OoredooRoamingCountriesResponse extends Response implements Serializable {

    private Country[] countries;

    public Country[] getCountries() {
        return countries;
    }

    public void setCountries(Country[] countries) {
        this.countries = countries;
    }

    public static OoredooRoamingCountriesResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        OoredooRoamingCountriesResponse object = new OoredooRoamingCountriesResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // With no "countries" key the field stays null; an empty array gives a zero-length
            // array.
            JSONArray countriesArray = jsonObject.optJSONArray("countries");
            if (countriesArray != null) {
                // Indexes match the reply: for example, three entries fill countries[0] to
                // countries[2].
                Country[] countries = new Country[countriesArray.length()];
                for (int i = 0; i < countriesArray.length(); i++) {
                    countries[i] = Country.fromJSON(countriesArray.optString(i));
                }
                object.setCountries(countries);
            }
            // readStatus runs last. When the body fails to parse as an object, the constructor
            // throws first, and both countries and the status keep their defaults.
            readStatus(object, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
