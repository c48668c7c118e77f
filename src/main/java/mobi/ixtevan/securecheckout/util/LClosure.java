/*
 * Captures a log type, value and tag at construction; when run, it reads three values from itself
 * by selectors 4372, 1718 and 1438 and forwards them together with selector 2673.
 */
package mobi.ixtevan.securecheckout.util;

import mobi.ixtevan.securecheckout.LibApplication;

final class LClosure implements Runnable {
    final String type;
    final String logValue;
    final String tag;

    LClosure(String type, String logValue, String tag) {
        this.type = type;
        this.logValue = logValue;
        this.tag = tag;
    }

    @Override
    public void run() {
        LibApplication.invokeVoidWithTwoArgs(LibApplication.invoke(this, 4372), LibApplication.invoke(this, 1718),
                LibApplication.invoke(this, 1438), 2673);
    }
}
