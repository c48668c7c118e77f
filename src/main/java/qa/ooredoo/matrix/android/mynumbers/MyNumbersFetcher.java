/*
 * Starts the asynchronous requests for My Numbers: loading a number's subscriptions and buying an
 * add-on. Each method builds a new AsyncTask around the caller's OnFinishedListener and runs it
 * with its string arguments in a fixed order. Results come back only through the listener, and
 * neither method returns anything.
 */
package qa.ooredoo.matrix.android.mynumbers;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class MyNumbersFetcher {


    public static MyNumbersFetcher newInstance() {
        return new MyNumbersFetcher();
    }

    public void loadSubscriber(String msisdn, String accountCode, OnFinishedListener<MatrixxSubscriptionsResponse> onFinishedListener) {
        // A fresh task is built on every call because an AsyncTask instance can be executed only
        // once.
        new MatrixxSubscriptionsAsyncTask(onFinishedListener)
                .execute(msisdn, accountCode);
    }

    public void matrixxPurchaseAddOn(String accountCode,
                                     String msisdn,
                                     String addonCode,
                                     String channel,
                                     String priceInCents,
                                     String currency,
                                     OnFinishedListener<Response> onFinishedListener) {
        // The task receives these values by position only, so they must stay in exactly this
        // order; the price travels as a string of cents, not as a number.
        new MatrixxPurchaseAddOnAsyncTask(onFinishedListener)
                .execute(accountCode, msisdn, addonCode, channel, priceInCents, currency);
    }
}
