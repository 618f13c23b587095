/*
 * Three static helpers, each working on the given text alone.
 */
package com.peldatec.util;

/**
 * Small string helpers shared by the client and the server.
 */
public class Util {

    private Util() {}

    /**
     * True for null and for text that is only white space.
     */
    public static boolean isEmpty(String str) {
        // trim drops every character up to the space, so text of only tabs or line breaks counts
        // as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Puts a space before each capital that follows a lower-case letter or a digit, so
     * "DefaultPrice" gives "Default Price".
     */
    public static String addSpacesToCamelBackStr(String str) {
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // A capital after another capital gets no space, so "HTMLParser" stays unchanged,
            // while a digit counts: "Item2Price" gives "Item2 Price".
            if (i > 0 && Character.isUpperCase(c) && Character.isLetterOrDigit(str.charAt(i - 1))
                    && !Character.isUpperCase(str.charAt(i - 1))) {
                spaced.append(' ');
            }
            spaced.append(c);
        }
        return spaced.toString();
    }

    /**
     * Wraps the text in single quotes for a query. With escape set, each quote inside is
     * doubled so the text cannot end the literal.
     */
    public static String wrapStrForQuery(String str, boolean escape) {
        // With escape, O'Brien gives 'O''Brien'; without it, the text goes in as it is.
        return "'" + (escape ? str.replace("'", "''") : str) + "'";
    }
}
