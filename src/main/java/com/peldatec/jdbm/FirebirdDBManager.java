package com.peldatec.jdbm;

/**
 * The DBManager of the Firebird databases that Firebird.java makes.
 */
public class FirebirdDBManager extends DBManager {
}
