/*
 * Fills the server cache with three currencies and two products, starts the server, signs a user
 * in, hands the server to EVEManagerUtil and registers the client's list cache. It then prints
 * what the client code reads back from those lists and the user's rights. The steps run in that
 * order: the lists exist before registerList copies them, and the manager is set before anything
 * asks it for data.
 */
import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.client.common.Keys;
import com.peldatec.common.AccessRights;
import com.peldatec.common.CacheListType;
import com.peldatec.common.util.UtilCurrency;
import com.peldatec.eve.ServerCache;
import com.peldatec.eve.security.UserCredentials;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.peldatec.util.Money;
import com.fbi.fbdata.inventory.ProductSearchImpl;
import com.fbi.fbdata.setup.CurrencyFpo;
import com.fbi.sdk.constants.setup.CurrencySymbolConst;

import java.util.Arrays;

/**
 * Starts the EVE stand-in with a few lists, signs in with the subscription inactive, registers
 * the client's list cache and prints what the client parts compute from it.
 */
public class Example {

    public static void main(String[] args) {
        // Only the UK currency is built with the home flag set; the US and German ones are not.
        ServerCache.setCacheList(CacheListType.CURRENCY, Arrays.asList(
                new CurrencyFpo(1, CurrencySymbolConst.UNITED_STATES, false),
                new CurrencyFpo(2, CurrencySymbolConst.UNITED_KINGDOM, true),
                new CurrencyFpo(3, CurrencySymbolConst.GERMANY, false)));
        ServerCache.setCacheList(CacheListType.PRODUCT, Arrays.asList(
                new ProductSearchImpl(1, "P-100", "Oak chair", "", "", "", new Money("49.99"), "ea", "P-100", "", true, false),
                new ProductSearchImpl(2, "P-200", "Oak table", "", "", "", new Money("199"), "ea", "P-200", "", true, false)));

        EVEServerStandIn server = new EVEServerStandIn();
        server.start();
        // The rights list holds only SO_VIEW's right and not SO_VOID's, so the two access checks
        // below ask about a granted right and a missing one.
        server.signIn(new UserCredentials("anna", Arrays.asList(AccessRights.SO_VIEW.getAccessRight()), false));
        EVEManagerUtil.setEveManager(server);
        server.getCacheFBData().registerList();

        // ID 3 is the GERMANY entry, so the printed locale is Locale.GERMANY.
        CurrencyFpo euro = CacheListType.CURRENCY.getFbData(3);
        System.out.println("Currency 3 is shown in locale " + euro.getSymbolConst().getLocale());
        // The search text is lower case while the stored number is "P-200"; the lookup ignores
        // case, so it finds the Oak table at 199.
        ProductSearchImpl table = CacheListType.PRODUCT.getByPropertyIgnoreCase("p-200", ProductSearchImpl::getNum);
        System.out.println("Product p-200 is the " + table.getDescription() + " at " + table.getPrice());
        Money home = UtilCurrency.convertToHomeCurrency(new Money("100"), 0.86);
        System.out.println("100 EUR at 0.86 is " + UtilCurrency.localize(home, UtilCurrency.getHomeCurrency().getId()));
        System.out.println("May view sales orders: " + AccessRights.SO_VIEW.hasAccess());
        System.out.println("May void sales orders: " + AccessRights.SO_VOID.hasAccess());
        System.out.println(Keys.getInstance().getLicenseKeyInfo(false));
    }
}
