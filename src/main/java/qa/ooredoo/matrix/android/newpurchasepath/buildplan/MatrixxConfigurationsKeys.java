/*
 * Key names for entries in the configuration map; SelectPlanTypeFragment, for example, reads
 * MAX_TRNX_LIMIT and parses it as a float. Each value equals its constant's name, and the map
 * compares keys with equals, so a lookup must match the stored key exactly, case included.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan;

public final class MatrixxConfigurationsKeys {
    
    public static final String MAX_TRNX_LIMIT = "MAX_TRNX_LIMIT";
    public static final String MIN_TRNX_LIMIT = "MIN_TRNX_LIMIT";
    public static final String MAX_ETR_TRNX_LIMIT = "MAX_ETR_TRNX_LIMIT";
    public static final String MIN_ETR_TRNX_LIMIT = "MIN_ETR_TRNX_LIMIT";
    public static final String MAX_NUMBER_PURCHASE = "MAX_NUMBER_PURCHASE";
    public static final String PRIMARY_SIM_PRICE = "PRIMARY_SIM_PRICE";
    public static final String SECONDARY_SIM_PRICE = "SECONDARY_SIM_PRICE";
    public static final String CORE_PACK_PURHCASE_ENABLED = "CORE_PACK_PURHCASE_ENABLED";
    public static final String PREBUILT_CORE_PACK_PURHCASE_ENABLED = "PREBUILT_CORE_PACK_PURHCASE_ENABLED";

}
