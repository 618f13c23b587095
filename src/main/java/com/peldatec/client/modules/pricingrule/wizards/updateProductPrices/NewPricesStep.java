/*
 * Wizard step that shows the prices calculated from a chosen pricing rule in a NewPricesPanel.
 * Callers set the rule, the step adds the panel as its content, and validating the step locks the
 * panel. The calculated rows are read back from the panel.
 */
package com.peldatec.client.modules.pricingrule.wizards.updateProductPrices;

import com.peldatec.client.common.EVEManager;
import com.peldatec.client.modules.pricingrule.data.ProductPriceRowData;
import com.peldatec.client.modules.pricingrule.panels.NewPricesPanel;
import com.fbi.fbo.PricingRule;
import com.fbi.gui.wizard.FBWizardStep;
import com.fbi.util.FbiException;

import java.util.List;

public class NewPricesStep extends FBWizardStep {
	private static final String title = "New List Prices";
	private static final String description = "This is a list of the new prices as calculated by the selected pricing rule.  " +
    "If you Finish this wizard all of the applicable products will be updated to their new prices.";
    private NewPricesPanel newPricesPanel;

	public NewPricesStep(EVEManager eveManager) {
		super(title, description);
		initComponents();
        // The panel is given the manager before its search panel is initialised.
        this.newPricesPanel = new NewPricesPanel();
        this.newPricesPanel.setEveModule(eveManager);
        this.newPricesPanel.initSearchPanel();
	}

    @SuppressWarnings({"QuestionableName"})
    public void setPricingRule(PricingRule pricingRule) {
        // Only forwards the rule; the panel itself holds the rule and the calculated rows.
        this.newPricesPanel.setPricingRule(pricingRule);
    }

    @SuppressWarnings({"QuestionableName"})
    public List<ProductPriceRowData> getProductPriceRowDataList() {
        return this.newPricesPanel.getProductPriceRowDataList();
    }

	@Override
	public void validateStep() throws FbiException {
        // Validation here only locks the panel and makes no checks of its own.
        this.newPricesPanel.lockdown();
	}

	@Override
	protected void initContent() {
		addComponent(this.newPricesPanel);
	}

	private void initComponents() {
	}
    
}
