/*
 * Background task that first checks whether a value reached from this task is present. If it is,
 * the task obtains a file through a dispatch call and reads content from it. It then hands both an
 * object derived from the file and that content to the same value in one call. Any Exception is
 * caught and passed to one dispatch call, so none leaves run.
 */
package mobi.ixtevan.securecheckout;

class WalletCheckoutInternalClosure8 implements Runnable {
    final WalletCheckoutInternal walletCheckoutInternal;

    WalletCheckoutInternalClosure8(WalletCheckoutInternal walletCheckoutInternal) {
        this.walletCheckoutInternal = walletCheckoutInternal;
    }

    @Override
    public void run() {
        try {
            // A null value ends the task before any file is touched. The chain is read again at
            // each later step rather than kept in a local.
            if (LibApplication.invokeObject(LibApplication.invokeObject(this, 361), 88) == null) {
                return;
            }
            Object file = LibApplication.invokeObjectWithArg(
                    LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 361), 88), 2179),
                    Application.decrypt(""), 5301);
            Object content = LibApplication.invokeObject(LibApplication.invokeObject(file, 5321), 2078);
            LibApplication.invokeVoidWithArgs(LibApplication.invokeObject(LibApplication.invokeObject(this, 361), 88),
                    LibApplication.invokeObjectWithArg(this, file, 3668), content, 1624);
        } catch (Exception e) {
            LibApplication.invokeVoid(e, 5797);
        }
    }
}
