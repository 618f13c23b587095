/*
 * Checks how access-right strings are built from a module's display name and a right, and how
 * hasAccess answers from the credentials signed in on the server held by EVEManagerUtil. The
 * credentials' last flag changes which listed rights pass, and report access also depends on the
 * report's owner ID.
 */
package com.peldatec.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldatec.client.common.EVEManagerUtil;
import com.peldatec.eve.security.UserCredentials;
import com.peldatec.eve.standin.EVEServerStandIn;
import com.fbi.fbdata.reports.ReportFpo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AccessRightsTest {

    private final EVEServerStandIn server = new EVEServerStandIn();

    @Test
    public void rightStringsJoinTheModuleNameAndTheRight() {
        assertEquals("Part-Edit", AccessRights.PART_EDIT.toString());
        assertEquals("Part-Dropbox-View", AccessRights.PART_DROPBOX_VIEW.getAccessRight());
        assertArrayEquals(new String[] {"Currency-View", "Currency-Edit", "Currency-Delete"}, Module.CURRENCY.getAccessRights());
        assertEquals(Arrays.asList(AccessRights.UPS_VIEW, AccessRights.UPS_EDIT), Module.UPS.getAccessRightList());
        // A module with no rights, such as ORDER_HISTORY, gives an empty array rather than null.
        assertEquals(0, Module.ORDER_HISTORY.getAccessRights().length);
    }

    @Test
    public void hasAccessChecksTheSignedInCredentials() {
        EVEManagerUtil.setEveManager(server);
        // The manager is set but no one has signed in, so the right is refused.
        assertFalse(AccessRights.SO_VIEW.hasAccess());

        List<String> rights = Arrays.asList("Sales Order-View", "Sales Order-Edit", "Receiving-ViewCost");
        server.signIn(new UserCredentials("anna", rights, true));
        assertTrue(AccessRights.SO_EDIT.hasAccess());
        assertFalse(AccessRights.SO_VOID.hasAccess());
        assertFalse(AccessRights.hasAccess(""));

        // Same rights with the flag false: listed view rights still pass, RECEIVING_VIEW_PRICE
        // passes though only ViewCost is listed, and the listed edit right fails.
        server.signIn(new UserCredentials("anna", rights, false));
        assertTrue(AccessRights.SO_VIEW.hasAccess());
        assertTrue(AccessRights.RECEIVING_VIEW_PRICE.hasAccess());
        assertFalse(AccessRights.SO_EDIT.hasAccess());

        // The name Admin with the flag true passes SO_VOID with no rights list at all. In capitals
        // and with the flag false it fails SO_VOID, yet PO_VIEW, absent from the list, passes.
        server.signIn(new UserCredentials("Admin", null, true));
        assertTrue(AccessRights.SO_VOID.hasAccess());
        server.signIn(new UserCredentials("ADMIN", rights, false));
        assertFalse(AccessRights.SO_VOID.hasAccess());
        assertTrue(AccessRights.PO_VIEW.hasAccess());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void hasAccessWithoutAManagerThrows() {
        EVEManagerUtil.setEveManager(null);
        AccessRights.SO_VIEW.hasAccess();
    }

    @Test
    public void reportsOpenToTheirOwnerOrByTheirRightName() {
        EVEManagerUtil.setEveManager(server);
        server.signIn(new UserCredentials("anna", Arrays.asList("Report-Payroll"), true));
        // A report with an owner ID opens for that user ID without its right name; with no owner,
        // the listed right name decides.
        assertTrue(AccessRights.hasAccess(new ReportFpo(5, "Report-Secret"), 5));
        assertFalse(AccessRights.hasAccess(new ReportFpo(5, "Report-Secret"), 6));
        assertTrue(AccessRights.hasAccess(new ReportFpo(null, "Report-Payroll"), 6));
    }

    @Test
    public void modulesAreFoundByDisplayNameInAnyCase() {
        assertSame(Module.SO, Module.getModule("sales ORDER"));
        assertNull(Module.getModule("SO"));
        assertNull(Module.getModule(null));
        assertEquals("Sales Order", Module.SO.toString());
        List<Module> dropbox = Module.getDropboxModules();
        // Fourteen dropbox modules are expected, BOM first and WORK_ORDER last, with the DROPBOX
        // module itself left out.
        assertEquals(14, dropbox.size());
        assertSame(Module.BOM, dropbox.get(0));
        assertSame(Module.WORK_ORDER, dropbox.get(13));
        assertFalse(dropbox.contains(Module.DROPBOX));
    }
}
