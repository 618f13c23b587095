package com.fbi.k;

/**
 * Stand-in for the licence-key decoder, which is not part of these sources. It refuses every key:
 * no key is valid, every key counts as expired and carries no product, version, users or date.
 */
public class DeLic {

    public DeLic(String registeredName, String licenseKey) {
    }

    public boolean isValid() {
        return false;
    }

    public boolean isExpired() {
        return true;
    }

    public int getProduct() {
        return 0;
    }

    public int getVersion() {
        return 0;
    }

    public int getUsers() {
        return 0;
    }

    public int getYear() {
        return 0;
    }

    public int getMonth() {
        return 0;
    }

    public int getDay() {
        return 0;
    }
}
