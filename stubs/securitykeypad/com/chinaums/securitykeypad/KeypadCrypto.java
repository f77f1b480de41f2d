// Stand-in for the security keypad's KeypadCrypto: makes the pad's session key that the server's random key request carries.
package com.chinaums.securitykeypad;

import java.security.SecureRandom;

public class KeypadCrypto {
    private final String key;

    public KeypadCrypto() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        key = hex.toString();
    }

    /** This session's key, as hex. */
    public String getKey() {
        return key;
    }
}
