package com.peldatec.common;

import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.eve.ServerCache;
import com.fbi.fbdata.FBData;

import java.util.List;

/**
 * Enumeration used to pull out different server cache object lists.
 */
public enum CacheListType {

    /**
     * Each constant carries the method used to fetch its list.
     */
    ADDRESS(MethodConst.LIST_ADDRESS), AS_ACCOUNT(MethodConst.GET_ACCOUNTING_ASACCOUNT_LIST), BI_SCRIPT(MethodConst.LIST_BI_SCRIPT), BOM(MethodConst.LIST_BOM),
    CARRIER(MethodConst.LIST_CARRIER), CARRIER_SERVICE(MethodConst.LIST_CARRIER_SERVICE), CASH_REGISTER(MethodConst.LIST_REGISTER), COUNTRY(MethodConst.LIST_COUNTRY),
    CURRENCY(MethodConst.LIST_CURRENCY), CUSTOMER(MethodConst.LIST_CUSTOMERS), CUSTOMER_GROUP(MethodConst.GET_CUSTOMER_GROUP_LIST), DISCOUNT(MethodConst.LIST_DISCOUNT),
    FOB_POINT(MethodConst.LIST_FOB_POINT), LOCATION(MethodConst.LIST_OF_LOCATIONS), LOCATION_GROUP(MethodConst.LIST_USER_LOCATION_GROUP),
    LOCATION_GROUP_ALL(MethodConst.LIST_ENTIRE_LOCATION_GROUP), PART(MethodConst.LIST_PARTS), PAYMENT_TERM(MethodConst.LIST_PAYMENT_TERMS), PRODUCT(MethodConst.LIST_PRODUCTS),
    QB_CLASS(MethodConst.GET_QBCLASS_LIST), SHIPPING_TERMS(MethodConst.LIST_SHIP_TERMS), STATE(MethodConst.LIST_STATES), TAX(MethodConst.GET_LIST_TAX_RATE),
    USER(MethodConst.USER_LIST_USER),
    UOM_CONVERSION( MethodConst.LIST_UOM_CONVERSION ),
    UOM( MethodConst.LIST_UOM ),
    VENDOR(MethodConst.LIST_VENDORS);

    private MethodConst registerMethod;

    private CacheListType( MethodConst registerMethod ) {
        this.registerMethod = registerMethod;
    }

    public MethodConst getRegisterMethod() {
        return registerMethod;
    }

    /**
     * The caller chooses T. Asking for the wrong element type fails with ClassCastException when
     * an element is used, not here.
     */
    public <T extends FBData> List<T> getList() {
        if ( EVEManagerUtil.getEveManager() != null ) {
            return EVEManagerUtil.getEveManager().getCacheFBData().getList( this );
        }
        // This check runs only when there is no EVE manager, so clients can still read location
        // groups from their own cache.
        if ( this == LOCATION_GROUP || this == LOCATION_GROUP_ALL ) {
            throw new UnsupportedOperationException( "Location group cache is not available on the server." );
        }
        return ServerCache.getCacheList( this );
    }

    /**
     * Looks up a single cached object of this type, from the client cache when an EVE manager
     * is present, otherwise from the server cache.
     *
     * @param id
     *
     * @return T extends FBData
     */
    public <T extends FBData> T getFbData( int id ) {
        if ( EVEManagerUtil.getEveManager() != null ) {
            return EVEManagerUtil.getEveManager().getCacheFBData().getData( this, id );
        }
        // The same rule as getList applies: location group types have no server cache.
        if ( this == LOCATION_GROUP || this == LOCATION_GROUP_ALL ) {
            throw new UnsupportedOperationException( "Location group cache is not available on the server." );
        }
        return ServerCache.getCacheObject( this, id );
    }

}
