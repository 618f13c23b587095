/*
 * Names each cached list and the server method that registerList uses to fetch it. Its lookups
 * read the list from the client cache when an EVEManager is present, and from ServerCache
 * otherwise. The getByProperty family scans that list for the first item whose extracted property
 * matches a value.
 */
package com.peldatec.common;

import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.eve.ServerCache;
import com.fbi.fbdata.FBData;

import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Function;

public enum CacheListType {
    ADDRESS(MethodConst.LIST_ADDRESS),
    AS_ACCOUNT(MethodConst.GET_ACCOUNTING_ASACCOUNT_LIST),
    BI_SCRIPT(MethodConst.LIST_BI_SCRIPT),
    BOM(MethodConst.LIST_BOM),
    CARRIER(MethodConst.LIST_CARRIER),
    CARRIER_SERVICE(MethodConst.LIST_CARRIER_SERVICE),
    CASH_REGISTER(MethodConst.LIST_REGISTER),
    COUNTRY(MethodConst.LIST_COUNTRY),
    CURRENCY(MethodConst.LIST_CURRENCY),
    CUSTOMER(MethodConst.LIST_CUSTOMERS),
    CUSTOMER_GROUP(MethodConst.GET_CUSTOMER_GROUP_LIST),
    DISCOUNT(MethodConst.LIST_DISCOUNT),
    FOB_POINT(MethodConst.LIST_FOB_POINT),
    LOCATION(MethodConst.LIST_OF_LOCATIONS),
    LOCATION_GROUP(MethodConst.LIST_USER_LOCATION_GROUP),
    LOCATION_GROUP_ALL(MethodConst.LIST_ENTIRE_LOCATION_GROUP),
    PART(MethodConst.LIST_PARTS),
    PAYMENT_TERM(MethodConst.LIST_PAYMENT_TERMS),
    PRODUCT(MethodConst.LIST_PRODUCTS),
    QB_CLASS(MethodConst.GET_QBCLASS_LIST),
    SHIPPING_TERMS(MethodConst.LIST_SHIP_TERMS),
    STATE(MethodConst.LIST_STATES),
    TAX(MethodConst.GET_LIST_TAX_RATE),
    USER(MethodConst.USER_LIST_USER),
    UOM_CONVERSION(MethodConst.LIST_UOM_CONVERSION),
    UOM(MethodConst.LIST_UOM),
    VENDOR(MethodConst.LIST_VENDORS);

    /**
     * Its method and module names are used to build the FBDataSourceImpl for this list.
     */
    private MethodConst registerMethod;

    CacheListType(MethodConst methodConst) {
        registerMethod = methodConst;
    }

    public MethodConst getRegisterMethod() {
        return registerMethod;
    }

    public <T extends FBData> List<T> getList() {
        // Only the client cache answers for location group lists. With no EVEManager, they throw
        // instead of reaching ServerCache.
        if (EVEManagerUtil.getEveManager() != null)
            return EVEManagerUtil.getEveManager().getCacheFBData().getList(this);
        else if (this == LOCATION_GROUP || this == LOCATION_GROUP_ALL)
            throw new UnsupportedOperationException("Location group cache is not available on the server.");
        else
            return ServerCache.getCacheList(this);
    }

    public <T extends FBData> T getFbData(int id) {
        // Uses the same routing as getList. On the client, an id that is absent from a registered
        // list gives null.
        if (EVEManagerUtil.getEveManager() != null)
            return EVEManagerUtil.getEveManager().getCacheFBData().getData(this, id);
        else if (this == LOCATION_GROUP || this == LOCATION_GROUP_ALL)
            throw new UnsupportedOperationException("Location group cache is not available on the server.");
        else
            return ServerCache.getCacheObject(this, id);
    }

    public <T extends FBData<T>> T getByProperty (Function<T, Boolean> property) {
        // Matches the first item for which property returns true. A null result counts as no
        // match, because it is compared with Objects.equals.
        return getByProperty(true, property);
    }

    public <T extends FBData<T>, U> T getByProperty (U value, Function<T, U> property) {
        return getByProperty(value, property, Objects::equals);
    }

    public <T extends FBData<T>> T getByPropertyIgnoreCase (String value, Function<T, String> property) {
        // Arguments reach the predicate as (item's property, value), so equalsIgnoreCase is called
        // on the item's string.
        return getByProperty(value, property, String::equalsIgnoreCase);
    }

    public <T extends FBData<T>, U> T getByProperty (U value, Function<T, U> property, BiPredicate<U, U> predicate) {
        // Scans the list in order and returns the first match, or null when nothing matches or the
        // list is empty. For example, getByProperty(7, FBData::getId) returns the item whose id is
        // 7.
        for (T data : this.<T>getList()) {
            if (predicate.test(property.apply(data), value))
                return data;
        }
        return null;
    }
}
