/*
 * Holds every value gathered across the purchase steps in one mutable object: plan choice and
 * segments, prices, customer identity and QID images, home and delivery addresses, chosen numbers
 * and summary identifiers. NewPurchasePathActivity creates one instance, fills it from its step
 * callbacks and hands it back to the steps, which read it through the getters. Most accessors
 * store and return fields unchanged, but a few derive values: the delivery type comes from the
 * store-pickup flag, the language has a default, the session token is URL-encoded and the child
 * list is null-safe. toJsonArray flattens 22 chosen values into a positional JSON string array and
 * needs the primary number to be set first.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class MatrixOrder {

    /**
     * Set from onSelectPlanType and stored as given, with no check against a fixed set of values.
     */
    private String planType;
    private String localMins;
    private String localData;
    private String idd;
    /**
     * The three component prices are kept as text; only total and childSimsPrice hold numbers.
     */
    private String idd_price;
    private String mins_price;
    private String data_price;
    private String localMinsUnit;
    private String localDataUnit;
    private String iddUnit;
    private String addressDetails;
    private float migrateBillValue;
    private boolean isNewCustomer;
    // My Info
    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String email;
    private String customerName;
    /**
     * The three segments are filled either all together by onBuildCustomPlan or by position from a
     * prebuilt product's segment array (0 unit, 1 data, 2 IDD).
     */
    private MatrixxSegment unitSegment;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private MatrixxSegment dataSegement;
    private MatrixxSegment iddSegement;
    /**
     * Stored raw. Only getSessionToken encodes it, so the field and the getter differ whenever the
     * token contains reserved characters.
     */
    private String sessionToken;
    private String dateOfBirth;
    private String qid;
    private String qidExpiry;
    private String nationality;
    private String buildingNumber;
    private String city;
    private String flatNumber;
    private String streetAddress;
    private String zone;
    private String contactnumber;
    /**
     * Set only when a prebuilt plan is chosen; a custom build leaves it as it was.
     */
    private MatrixxProduct preBuildFlexiPlan;
    private float matrixxTransLimit;
    private String moid;
    /**
     * Full bitmaps of both QID sides, held in memory for as long as this order lives.
     */
    private Bitmap frontQid;
    private Bitmap backQid;
    /**
     * These come together from onCustomerQIDInfo, along with the new-customer flag.
     */
    private Msisdn[] msisdns;
    private int remainingSims;
    /**
     * Set together with the back image and the QID number in onQIDBackTaken.
     */
    private String filePath;


    private String deliveryType;
    private String flatnumberForDelivery;
    private String buildingnumberForDelivery;
    private String streetForDelivery;
    private String cityForDelivery;
    private String zoneForDelivery;
    private String storeName;
    private String addressDetailsForDelivery;

    /**
     * Set by onChooseNumbers and read by toJsonArray, which needs it to be non-null.
     */
    private ETR primaryMSISDN;

    private ETR primaryEtr;
    private List<ETR> childNumbers;
    /**
     * toJsonArray sends this string as it is. It is not rebuilt from childNumbers, which
     * getChildNumbersToString joins separately.
     */
    private String secondaryMSISDNs;

    // config
    private String preferedLanguage;
    private String pushToken;

    private float total;
    private float childSimsPrice;
    /**
     * getDeliveryType derives its result from this flag alone.
     */
    private boolean isStorePickup;
    /**
     * Key-value configuration handed over by onMatrixxConfigurations. It stays null until then,
     * and it is package-private, so classes in the same package can read it directly.
     */
    ArrayMap<String, String> matrixxConfigurations;

    // summary
    private String correlationId;
    private String receiptNo;
    private boolean showExistingNumber;
    private boolean saveAddressForShipping;

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public MatrixxProduct getPreBuildFlexiPlan() {
        return preBuildFlexiPlan;
    }

    public void setPreBuildFlexiPlan(MatrixxProduct preBuildFlexiPlan) {
        this.preBuildFlexiPlan = preBuildFlexiPlan;
    }

    public float getMatrixxTransLimit() {
        return matrixxTransLimit;
    }

    public void setMatrixxTransLimit(float matrixxTransLimit) {
        this.matrixxTransLimit = matrixxTransLimit;
    }

    public String getMoid() {
        return moid;
    }

    public void setMoid(String moid) {
        this.moid = moid;
    }

    public Bitmap getFrontQid() {
        return frontQid;
    }

    public ETR getPrimaryEtr() {
        return primaryEtr;
    }

    public void setPrimaryEtr(ETR primaryEtr) {
        this.primaryEtr = primaryEtr;
    }

    public Msisdn[] getMsisdns() {
        return msisdns;
    }

    public void setMsisdns(Msisdn[] msisdns) {
        this.msisdns = msisdns;
    }

    public void setFrontQid(Bitmap frontQid) {
        this.frontQid = frontQid;
    }

    public Bitmap getBackQid() {
        return backQid;
    }

    public void setBackQid(Bitmap backQid) {
        this.backQid = backQid;
    }

    public String getData_price() {
        return data_price;
    }

    public void setData_price(String data_price) {
        this.data_price = data_price;
    }

    public String getIdd_price() {
        return idd_price;
    }

    public void setIdd_price(String idd_price) {
        this.idd_price = idd_price;
    }

    public String getMins_price() {
        return mins_price;
    }

    public void setMins_price(String mins_price) {
        this.mins_price = mins_price;
    }

    public List<ETR> getChildNumbers() {
        // When the list is unset, this returns an immutable empty list, so callers can loop
        // without a null check but must not add to the result. When it is set, the stored list
        // itself is returned.
        return childNumbers == null ? Collections.<ETR>emptyList() : childNumbers;
    }

    // child MSISDNs joined by '>'
    public String getChildNumbersToString() {
        List<String> childSIMSNumbers = new ArrayList<>();
        for (ETR etr : getChildNumbers()) {
            childSIMSNumbers.add(etr.getMsisdn());
        }
        // With no children the result is an empty string; with children "A" and "B" it is "A>B".
        return TextUtils.join(">", childSIMSNumbers);
    }

    public boolean isShowExistingNumber() {
        return showExistingNumber;
    }

    public void setShowExistingNumber(boolean showExistingNumber) {
        this.showExistingNumber = showExistingNumber;
    }

    public void setChildNumbers(List<ETR> childNumbers) {
        this.childNumbers = childNumbers;
    }

    public int getRemainingSims() {
        return remainingSims;
    }

    public void setRemainingSims(int remainingSims) {
        this.remainingSims = remainingSims;
    }

    public boolean isStorePickup() {
        return isStorePickup;
    }

    public void setStorePickup(boolean storePickup) {
        isStorePickup = storePickup;
    }

    public String getAddressDetailsForDelivery() {
        return addressDetailsForDelivery;
    }

    public void setAddressDetailsForDelivery(String addressDetailsForDelivery) {
        this.addressDetailsForDelivery = addressDetailsForDelivery;
    }

    public ArrayMap<String, String> getMatrixxConfigurations() {
        return matrixxConfigurations;
    }

    public void setMatrixxConfigurations(ArrayMap<String, String> matrixxConfigurations) {
        this.matrixxConfigurations = matrixxConfigurations;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getChildSimsPrice() {
        return childSimsPrice;
    }

    public void setChildSimsPrice(float childSimsPrice) {
        this.childSimsPrice = childSimsPrice;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocalMinsUnit() {
        return localMinsUnit;
    }

    public void setLocalMinsUnit(String localMinsUnit) {
        this.localMinsUnit = localMinsUnit;
    }

    public String getLocalDataUnit() {
        return localDataUnit;
    }

    public void setLocalDataUnit(String localDataUnit) {
        this.localDataUnit = localDataUnit;
    }

    public String getIddUnit() {
        return iddUnit;
    }

    public void setIddUnit(String iddUnit) {
        this.iddUnit = iddUnit;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        isNewCustomer = newCustomer;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getLocalMins() {
        return localMins;
    }

    public void setLocalMins(String localMins) {
        this.localMins = localMins;
    }

    public String getLocalData() {
        return localData;
    }

    public void setLocalData(String localData) {
        this.localData = localData;
    }

    public String getIdd() {
        return idd;
    }

    public void setIdd(String idd) {
        this.idd = idd;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSessionToken() {
        // A missing token stays null rather than being encoded.
        if (sessionToken == null)
            return null;
        try {
            // The token is encoded from the raw value on every call; for example, "a b+c" becomes
            // "a+b%2Bc". Encoding that result again would also encode its percent signs.
            return URLEncoder.encode(sessionToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so in practice the method reaches the null
            // return after this branch only when the token was null.
            e.printStackTrace();
        }
        return null;
    }

    public MatrixxSegment getUnitSegment() {
        return unitSegment;
    }

    public void setUnitSegment(MatrixxSegment unitSegment) {
        this.unitSegment = unitSegment;
    }

    public MatrixxSegment getDataSegement() {
        return dataSegement;
    }

    public void setDataSegement(MatrixxSegment dataSegement) {
        this.dataSegement = dataSegement;
    }

    public MatrixxSegment getIddSegement() {
        return iddSegement;
    }

    public void setIddSegement(MatrixxSegment iddSegement) {
        this.iddSegement = iddSegement;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQidExpiry() {
        return qidExpiry;
    }

    public void setQidExpiry(String qidExpiry) {
        this.qidExpiry = qidExpiry;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getContactnumber() {
        return contactnumber;
    }

    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    /**
     * The result depends only on isStorePickup. The default false gives door delivery, and the
     * value passed to setDeliveryType has no effect here.
     */
    public String getDeliveryType() {
        //DOOR_DELIVERY|STORE_PICKUP
        if (isStorePickup())
            return "STORE_PICKUP";
        return "DOOR_DELIVERY";
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getFlatnumberForDelivery() {
        return flatnumberForDelivery;
    }

    public void setFlatnumberForDelivery(String flatnumberForDelivery) {
        this.flatnumberForDelivery = flatnumberForDelivery;
    }

    public String getBuildingnumberForDelivery() {
        return buildingnumberForDelivery;
    }

    public void setBuildingnumberForDelivery(String buildingnumberForDelivery) {
        this.buildingnumberForDelivery = buildingnumberForDelivery;
    }

    public String getStreetForDelivery() {
        return streetForDelivery;
    }

    public void setStreetForDelivery(String streetForDelivery) {
        this.streetForDelivery = streetForDelivery;
    }

    public String getCityForDelivery() {
        return cityForDelivery;
    }

    public void setCityForDelivery(String cityForDelivery) {
        this.cityForDelivery = cityForDelivery;
    }

    public String getZoneForDelivery() {
        return zoneForDelivery;
    }

    public void setZoneForDelivery(String zoneForDelivery) {
        this.zoneForDelivery = zoneForDelivery;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public ETR getPrimaryMSISDN() {
        return primaryMSISDN;
    }

    public void setPrimaryMSISDN(ETR primaryMSISDN) {
        this.primaryMSISDN = primaryMSISDN;
    }

    public String getSecondaryMSISDNs() {
        return secondaryMSISDNs;
    }

    public void setSecondaryMSISDNs(String secondaryMSISDNs) {
        this.secondaryMSISDNs = secondaryMSISDNs;
    }

    public boolean isSaveAddressForShipping() {
        return saveAddressForShipping;
    }

    public void setSaveAddressForShipping(boolean saveAddressForShipping) {
        this.saveAddressForShipping = saveAddressForShipping;
    }

    public String getPreferedLanguage() {
        // A null or empty value falls back to en-US, so toJsonArray never sends a blank language.
        if (preferedLanguage == null || preferedLanguage.isEmpty())
            return "en-US";
        return preferedLanguage;
    }

    public void setPreferedLanguage(String preferedLanguage) {
        this.preferedLanguage = preferedLanguage;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String toJsonArray() {
        // Each value's position in this list is its identity in the output array. Inserting,
        // removing or reordering an add changes what every later index means to whoever reads the
        // JSON.
        List<String> list = new ArrayList<String>();
        list.add(getNationality());
        list.add(getDateOfBirth());
        list.add(getQid());
        list.add(getQidExpiry());
        list.add(getEmail());
        list.add(getBuildingNumber());
        list.add(getCity());
        list.add(getFlatNumber());
        list.add(getStreetAddress());
        list.add(getZone());
        list.add(getContactnumber());
        list.add(getDeliveryType());
        list.add(getFlatnumberForDelivery());
        list.add(getBuildingnumberForDelivery());
        list.add(getStreetForDelivery());
        list.add(getCityForDelivery());
        list.add(getZoneForDelivery());
        list.add(getStoreName());
        // This is dereferenced without a null check, so calling toJsonArray before a primary
        // number is set throws NullPointerException. A null msisdn inside the ETR is still caught
        // by the loop below.
        list.add(getPrimaryMSISDN().getMsisdn());
        list.add(getSecondaryMSISDNs());
        list.add(getPreferedLanguage());
        list.add(getPushToken());
        // Replaces each null with an empty string before serializing, so unset fields appear as ""
        // and the array always has 22 entries. For example, if only email and the primary number
        // are set, index 4 holds the email and index 18 the number. Index 11 holds DOOR_DELIVERY,
        // index 20 holds en-US, and every other index holds "".
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                list.set(i, "");
            }
        }
        // created custom converter since when string is null it serialize to null instead of ""
        final GsonBuilder builder = new GsonBuilder();
        // Registers StringConverter for String so each string element goes through it. A new Gson
        // instance is built on every call.
        builder.registerTypeAdapter(String.class, new StringConverter());
        final Gson gson = builder.create();
        String result = gson.toJson(list);
        return result;
    }

    /**
     * Maps String to JSON primitives in both directions. serialize emits "" for null and the text
     * otherwise. deserialize returns the primitive's string form, so a JSON number such as 5 reads
     * back as "5".
     */
    static class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            if (null == src) {
                return new JsonPrimitive("");
            } else {
                return new JsonPrimitive(src.toString());
            }
        }

        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A non-primitive element, such as an object or an array, makes getAsJsonPrimitive
            // throw IllegalStateException.
            return json.getAsJsonPrimitive().getAsString();
        }
    }
}
