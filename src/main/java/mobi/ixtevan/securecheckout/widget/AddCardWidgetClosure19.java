/*
 * On click, gathers the entered number, the '/'-separated date and other field texts, runs an
 * ordered chain of checks, and either reports the first failing one through ii with 2525 or sends
 * the data on. A type string is matched through a switch on its ii_5 result plus an ii_51 check to
 * an index from 0 to 4. Index 0 and 1 share one ii call with every gathered value, 2 and 3 use
 * ii_38 with different selectors, 4 uses ii_39, and an unmatched type sends nothing. Each outgoing
 * call receives the last four characters of cardNumber.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure19 implements View.OnClickListener {
    final AddCardWidget this$0;
    final Activity val$activity;
    final String val$type;
    final AddCardWidget.PayOrAddListener val$payOrAddListener;
    final String val$cardId;

    AddCardWidgetClosure19(AddCardWidget addCardWidget, Activity activity, String type,
            AddCardWidget.PayOrAddListener payOrAddListener, String cardId) {
        this.this$0 = addCardWidget;
        this.val$activity = activity;
        this.val$type = type;
        this.val$payOrAddListener = payOrAddListener;
        this.val$cardId = cardId;
    }

    @Override
    public void onClick(View v) {
        Object rawCardNumber = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                6), 25), 97), 100);
        Object dash = LibApplication.ii('-', 791);
        Object error = "";
        // cardNumber comes from one ii call with 645 taking the raw text, the value made from '-',
        // and an empty string; date follows the same pattern with '/' and the decrypted string.
        Object cardNumber = LibApplication.ii(rawCardNumber, dash, "", 645);
        Object date = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(
                LibApplication.ii_14(this, 6), 52), 311), 369), LibApplication.ii('/', 791), Application.decrypt(""), 645);
        Object monthStr = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 6),
                350), 97), 100);
        // month takes the text behind ii_14 with 146 when its ii_5 check gives 0, the value from
        // ii_14 with 4182 when the ii_48 test on i_12(126) holds, and null otherwise.
        Object month;
        if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 6), 146), 596) == 0) {
            month = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 6), 146),
                    97), 100);
        } else if (LibApplication.ii_48(LibApplication.i_12(126), 4746)) {
            month = LibApplication.ii_14(LibApplication.ii_14(this, 15), 4182);
        } else {
            month = null;
        }
        // addCard is built before validation, so it exists even when an error later stops the
        // click.
        Object addCard = LibApplication.ii(LibApplication.ii_14(this, 15), cardNumber, date, monthStr, 4726);
        // Validate the entered fields, keeping the first error message
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 6), 5116)) {
            error = LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(4309), 59);
        } else if (!LibApplication.ii_47(date, '/', 2391)) {
            error = LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(1796), 59);
            // This failure and the next also pass an empty string through ii_32 with 872 to the
            // field behind ii_14 with 52.
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 6), 52), "", 872);
        } else if (!LibApplication.ii_47(date, '/', 3282)) {
            // Same reset as above, but this ii_47 check uses 3282 where the previous one used
            // 2391.
            error = LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(5064), 59);
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 6), 52), "", 872);
        } else if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 6), 350), 596) == 0
                && !LibApplication.ii_48(monthStr, 1568)) {
            error = LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(5486), 59);
            // Here the field behind ii_14 with 350 is reset instead, through ii_32 with 979.
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 6), 350), "", 979);
        } else if (LibApplication.ii_48(LibApplication.ii_14(this, 6), 2924)
                && !LibApplication.ii_48(LibApplication.ii_14(this, 6), 3237)) {
            error = LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(1300), 59);
        } else if (LibApplication.ii_48(LibApplication.ii_14(this, 6), 1032) && LibApplication.ii_48(month, 260)) {
            error = LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(2929), 59);
        } else if (LibApplication.ii_48(LibApplication.ii_14(this, 6), 1032)
                && LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(
                LibApplication.ii_14(this, 6), 146), 97), 100), 260)
                || !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(
                LibApplication.ii_14(this, 6), 146), 97), 100), 260)
                && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(
                LibApplication.ii_14(this, 6), 146), 97), 100), 5229)) {
            error = LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(1220), 59);
        }
        // When no branch fired, error keeps its initial value and the ii_48 result with 260
        // decides whether to stop; a set message goes out with a second string from i_4(4555), and
        // the return skips every sending call.
        if (!LibApplication.ii_48(error, 260)) {
            LibApplication.ii(LibApplication.ii_14(this, 15), null, error,
                    LibApplication.ii_15(LibApplication.ii_14(this, 15), LibApplication.i_4(4555), 59), null, null,
                    2525);
            return;
        }
        Object updateAll = LibApplication.ii_14(this, 731);
        int typeIndex = -1;
        // Map the type string to its handling branch by hash code and equality
        switch (LibApplication.ii_5(updateAll, 467)) {
            case -1477354445:
                if (LibApplication.ii_51(updateAll, Application.decrypt(""), 24)) {
                    typeIndex = 3;
                }
                break;
            case -1051953286:
                if (LibApplication.ii_51(updateAll, Application.decrypt(""), 24)) {
                    typeIndex = 0;
                }
                break;
            case 96417:
                if (LibApplication.ii_51(updateAll, Application.decrypt(""), 24)) {
                    typeIndex = 2;
                }
                break;
            case 110760:
                if (LibApplication.ii_51(updateAll, Application.decrypt(""), 24)) {
                    typeIndex = 1;
                }
                break;
            case 3108362:
                if (LibApplication.ii_51(updateAll, Application.decrypt(""), 24)) {
                    typeIndex = 4;
                }
                break;
            default:
                break;
        }
        // Index 0 and 1 share the call in the final else; -1 fails all four tests and nothing is
        // sent.
        if (typeIndex != 0 && typeIndex != 1) {
            if (typeIndex != 2) {
                if (typeIndex != 3) {
                    if (typeIndex == 4) {
                        // ii_15 receives cardNumber's ii_5 result minus 4, for example 12 for a
                        // 16-character number, as in the ii_38 calls below.
                        LibApplication.ii_39(LibApplication.ii_14(this, 6), LibApplication.ii_14(this, 15), addCard,
                                LibApplication.ii_14(this, 4056), LibApplication.ii_14(this, 195),
                                LibApplication.ii_15(cardNumber, LibApplication.ii_5(cardNumber, 293) - 4, 331), 4501);
                    }
                } else {
                    // Index 3 uses ii_38 with 2377; index 2 below makes the same call with 2214.
                    LibApplication.ii_38(LibApplication.ii_14(this, 6), LibApplication.ii_14(this, 15), addCard,
                            LibApplication.ii_14(this, 195),
                            LibApplication.ii_15(cardNumber, LibApplication.ii_5(cardNumber, 293) - 4, 331), 2377);
                }
            } else {
                LibApplication.ii_38(LibApplication.ii_14(this, 6), LibApplication.ii_14(this, 15), addCard,
                        LibApplication.ii_14(this, 195),
                        LibApplication.ii_15(cardNumber, LibApplication.ii_5(cardNumber, 293) - 4, 331), 2214);
            }
        } else {
            // Only this branch forwards date, monthStr and month, along with the full cardNumber
            // and the value from ii_14 with 731.
            LibApplication.ii(LibApplication.ii_14(this, 6), LibApplication.ii_14(this, 15),
                    LibApplication.ii_14(this, 731), addCard, LibApplication.ii_14(this, 195), cardNumber, date,
                    monthStr, month, 3392);
        }
    }
}
