/*
 * Creates key pairs and moves keys between key objects and values stored on a Context.
 * generateNewKeyPair and savePrivateKeyAndGetPublicKey build a generator the same way, set it with
 * 2048 and take a pair from it; the second also stores both halves on the Activity. The setters
 * encode a key's bytes and store the result. getPrivateKey turns stored bytes back into a key
 * through a factory.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.Context;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class KeyUtil {
    public static KeyPair generateNewKeyPair() {
        Object keyPair;

        try {
            Object kpg = LibApplication.invokeNativeValue(Application.decrypt(""), 3002);
            LibApplication.invokeNativeSetInt(kpg, 2048, 2064);
            keyPair = LibApplication.invokeNativeValue(kpg, 6166);
        } catch (Exception e ) {
            // Any failure is logged through the same chain GenerateKeyPairAsyncTask uses and
            // turned into a null return.
            LibApplication.invokeNativeVoid(LibApplication.invokeNativeValue(LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeStatic(45), Application.decrypt(""), 5), LibApplication.invokeNativeValue(e, 896), 5), 46), 290);
            return null;
        }
        return (KeyPair) keyPair;
    }

    public static PublicKey savePrivateKeyAndGetPublicKey(Activity activity)
    {
        Object publicKey;

        try {
            Object kpg = LibApplication.invokeNativeValue(Application.decrypt(""), 3002);
            LibApplication.invokeNativeSetInt(kpg, 2048, 2064);
            Object keyPair = LibApplication.invokeNativeValue(kpg, 6166);

            // Each call makes a fresh pair. The half stored under 1786 is the same value returned,
            // so the caller's public key and the stored halves come from one pair.
            LibApplication.invokeNativeSet(activity, LibApplication.invokeNativeValue(keyPair, 5423), 2011);
            LibApplication.invokeNativeSet(activity, LibApplication.invokeNativeValue(keyPair, 851), 1786);
            publicKey = LibApplication.invokeNativeValue(keyPair, 851);
        } catch (Exception e ) {
            LibApplication.invokeNativeVoid(LibApplication.invokeNativeValue(LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeStatic(45), Application.decrypt(""), 5), LibApplication.invokeNativeValue(e, 896), 5), 46), 290);
            return null;
        }
        return (PublicKey) publicKey;
    }


    public static void setPrivateKey(Context ctx, PrivateKey privateKey) throws Exception {
        // Both setters run the key's byte form through the same element step with 0 and 247. They
        // differ only in the byte and storage selectors, and any failure propagates to the caller.
        LibApplication.invokeNativeSet(ctx, LibApplication.invokeNativeElement((byte[]) LibApplication.invokeNativeBytes(privateKey, 1910), 0, 247), 1487);
    }

    public static void setPublicKey(Context ctx, PublicKey publicKey) throws Exception {
        LibApplication.invokeNativeSet(ctx, LibApplication.invokeNativeElement((byte[]) LibApplication.invokeNativeBytes(publicKey, 5224), 0, 247), 4522);
    }

    public static PrivateKey getPrivateKey(Context ctx) throws Exception {
        byte[] privateBytes = (byte[]) LibApplication.invokeNativeBytesRange(LibApplication.invokeNativeValue(ctx, 1872), 0, 2471);
        // Uses the same factory lookup, selector 3039, as JweEncryptUtil.generatePublicKey; any
        // exception is thrown to the caller.
        return (PrivateKey) LibApplication.invokeNativeCall(LibApplication.invokeNativeValue(Application.decrypt(""), 3039), LibApplication.invokeNativeValue(privateBytes, 5684), 3862);
    }

}
