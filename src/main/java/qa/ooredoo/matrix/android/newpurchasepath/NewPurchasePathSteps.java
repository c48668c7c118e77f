/*
 * Fixed page indices for the purchase stepper, in the order the adapter builds pages: plan type
 * and plan, three QID scans, customer details, number choice, delivery and summary. The adapter
 * counts SUMMARY_STEP plus one pages, so the values must stay contiguous from zero.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

public final class NewPurchasePathSteps {

    public static final int SELECT_PLAN_TYPE_STEP = 0;
    public static final int SELECT_OR_CREATE_PLAN_STEP = 1;

    public static final int SCAN_FRONT_QID_STEP = 2;
    public static final int SCAN_BACK_QID_STEP = 3;
    public static final int SCAN_BARCODE_QID_STEP = 4;

    public static final int EXISTING_CUSTOMER_STEP = 5;
    public static final int NEW_CUSTOMER_FIRST_STEP = 6;
    public static final int NEW_CUSTOMER_SECOND_STEP = 7;
    public static final int NEW_CUSTOMER_ADDRESS_STEP = 8;

    public static final int SELECT_PRIMARY_NUMBER_STEP = 9;
    public static final int SELECT_CHILD_NUMBER_STEP = 10;

    public static final int SELECT_DELIVERY_STEP = 11;
    public static final int DELIVERY_STEP = 12;
    public static final int SUMMARY_STEP = 13;

}
