package com.peldatec.security;

/**
 * Stand-in for the cipher of the passwords stored in the settings, which is not part of these
 * sources and is not rebuilt here: it decodes nothing, so a stored password is used as given.
 */
public class Encryptor {

    private static final Encryptor INSTANCE = new Encryptor();

    private Encryptor() {}

    public static Encryptor getInstance(int keyLength, int seed) {
        return INSTANCE;
    }

    public String decrypt(String text) {
        return text;
    }
}
