/*
 * Holds a registered name, license key and activation key, and turns the first two into license
 * details for display and feature checks. A client gets its copy from the server through a keys
 * request, while the server builds its own from its stored properties. Each query builds a DeLic
 * from the name and key and reads its product, version, user count and expiry. A DeLic that cannot
 * be built counts as no license.
 */
package com.peldatec.client.common;

import com.peldatec.common.MethodConst;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.ServerProperties;
import com.fbi.k.DeLic;
import com.fbi.util.PropertyConst;
import com.fbi.util.logging.FBLogger;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.log4j.Logger;

/**
 * Serializable because the server sends the object back inside a response event, which the client
 * reads with getObject.
 */
public class Keys implements Serializable {

    public static final String KEY_KEY_INFO = "KeyInfo";

    private static final Logger LOGGER = FBLogger.getLogger(Keys.class);

    private String registeredName;
    private String licenseKey;
    private String activationKey;

    public Keys(String registeredName, String licenseKey, String activationKey) {
        this.registeredName = registeredName;
        this.licenseKey = licenseKey;
        this.activationKey = activationKey;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getActivationKey() {
        return activationKey;
    }

    /**
     * Only the activation key can change after construction; getDeLic never uses it.
     */
    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    /**
     * Builds a new DeLic on every call. Any Throwable from the constructor is logged and gives
     * null, which the callers below treat as an invalid key or no product.
     */
    public DeLic getDeLic() {
        try {
            return new DeLic(registeredName, licenseKey);
        }
        catch (Throwable e) {
            LOGGER.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Blocks until the server answers. Returns null when not connected or when the reply is not
     * the expected message type.
     */
    public static Keys getInstance() {
        EVEManager eveManager = EVEManagerUtil.getEveManager();
        if (!eveManager.isConnected()) {
            return null;
        }
        EVEvent request = eveManager.createRequest(MethodConst.GET_PROPERTY_KEYS);
        EVEvent response = eveManager.sendAndWait(request);
        // 102 is the response message type
        if (response.getMessageType() == 102) {
            return response.getObject(KEY_KEY_INFO, Keys.class);
        }
        return null;
    }

    public static Keys getServerInstance() {
        return new Keys(ServerProperties.getProperty(PropertyConst.REGISTER_NAME),
                ServerProperties.getProperty(PropertyConst.LICENSE_KEY),
                ServerProperties.getProperty(PropertyConst.ACTIVATION_KEY));
    }

    /**
     * Product codes 1 and 5 map to the same text, as do 2 and 6, and 3 and 7. Every other code,
     * including 8, gives an empty string.
     */
    public String getProductString() {
        if (getDeLic() == null) {
            return "";
        }
        switch (getDeLic().getProduct()) {
            case 1:
            case 5:
                return "Checkout";
            case 2:
            case 6:
                return "Manufacturing & Checkout";
            case 3:
            case 7:
                return "Manufacturing";
            default:
                return "";
        }
    }

    /**
     * The key is expected to have at least five characters, since the last five are always shown.
     */
    public String getLicenseKeyInfo(boolean hideLicense) {
        String registerName = getRegisteredName();
        String licenseKey = getLicenseKey();
        StringBuilder returnMessage = new StringBuilder();

        returnMessage.append("Name: ").append(registerName).append("\n").append("License Key: \n   ");

        if (hideLicense) {
            // Masking keeps separators and replaces each letter or digit before the last five
            // characters with X, so "AB-12-CDEFG7" becomes "XX-XX-XDEFG7".
            String start = licenseKey.substring(0, licenseKey.length() - 5);
            String end = licenseKey.substring(licenseKey.length() - 5);

            StringBuilder key = new StringBuilder();
            for (char c : start.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    key.append("X");
                }
                else {
                    key.append(c);
                }
            }
            key.append(end);

            returnMessage.append(key);
        }
        else {
            returnMessage.append(licenseKey);
        }

        returnMessage.append("\n\n");

        DeLic deLic = getDeLic();
        if (deLic == null || !deLic.isValid()) {
            returnMessage.append("License Key is Invalid");
        }
        else {
            returnMessage.append("Version: ").append(deLic.getVersion());
            returnMessage.append(" ").append(getProductString());
            // 97 marks an unlimited user count
            if (deLic.getUsers() == 97) {
                returnMessage.append("\n").append("Users: \u221e\n\n");
            }
            else {
                returnMessage.append("\n").append("Users: ").append(deLic.getUsers()).append("\n\n");
            }
            if (deLic.isExpired()) {
                returnMessage.append("This license key has expired");
            }
            else {
                // 97 marks a permanent key
                if (deLic.getYear() == 97) {
                    returnMessage.append("Expiration: Permanent Key");
                }
                else {
                    Calendar now = Calendar.getInstance();
                    Calendar expDate = Calendar.getInstance();
                    // The DeLic year is an offset from 2000, and its month is zero-based like
                    // Calendar.MONTH, which is why the displayed month adds one.
                    expDate.set(Calendar.YEAR, 2000 + deLic.getYear());
                    expDate.set(Calendar.MONTH, deLic.getMonth());
                    expDate.set(Calendar.DATE, deLic.getDay());
                    // Counts by day of year only, ignoring the year itself.
                    int daysLeft = expDate.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
                    if (daysLeft < 0) {
                        // A negative difference is taken to mean the expiry day falls in the
                        // following year and counts on from the end of this year. For example, an
                        // expiry on day 40 seen on day 300 gives 40 + (365 - 300) = 105 days.
                        daysLeft = expDate.get(Calendar.DAY_OF_YEAR) + (365 - now.get(Calendar.DAY_OF_YEAR));
                    }
                    String expireString = (deLic.getMonth() + 1) + "/" + deLic.getDay() + "/"
                            + (2000 + deLic.getYear()) + "  (in " + daysLeft + " days)";
                    returnMessage.append("Expiration: ").append(expireString);
                }
            }
            returnMessage.append("\n\n");
        }

        return returnMessage.toString();
    }

    public boolean isTrial() {
        // The name match ignores case and surrounding spaces.
        return "TRIAL".equalsIgnoreCase(getRegisteredName().trim());
    }

    public boolean isManufacturing() {
        if (getDeLic() == null) {
            return false;
        }
        // Codes 2, 3, 6 and 7 are the ones whose product text includes "Manufacturing".
        switch (getDeLic().getProduct()) {
            case 2:
            case 3:
            case 6:
            case 7:
                return true;
            default:
                return false;
        }
    }

    public boolean isSubscription() {
        if (getDeLic() == null) {
            return false;
        }
        // Codes 5 to 7 share their product text with codes 1 to 3. Code 8 counts as a subscription
        // but has no product text.
        switch (getDeLic().getProduct()) {
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }
}
