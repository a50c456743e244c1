// Stand-in for com.verify.VerifyUtils, the request signer (not served), written from the app's one
// call: the X-SIGN header signs the timestamp and the request body.
package com.verify;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class VerifyUtils {
    private VerifyUtils() {
    }

    /** Hex SHA-256 of the package name, the timestamp and the body, joined by newlines. */
    public static String getSign(Context context, String timestamp, String body) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String input = context.getPackageName() + "\n" + timestamp + "\n" + (body == null ? "" : body);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(input.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
