/*
 * Builds the web address for one legal or help page chosen at construction, combining the
 * gateway's secure domain, a path resource and a brand-specific target query parameter. The
 * constructor precomputes the three gateway-based addresses once, so getUrl only selects one by
 * page. The UI toolkit address instead comes from a per-brand resource read on each call and does
 * not use the gateway.
 */
package de.prinolix.bmw.humorbot50.config2;

import android.content.res.Resources;

import de.prinolix.bmw.humorbot50.R;
import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.config.Configuration.Brand;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LegalUrlProvider implements LegalUrlSource {
    /**
     * Null arguments are rejected up front by name. The resources and brand fields must be
     * assigned before the URL lines run, because those lines read this.resources and
     * getTargetParameter switches on this.brand; moving the assignments below them would fail with
     * a NullPointerException.
     */
    public LegalUrlProvider(WebPage webApp, Brand brand, GatewayUrlProvider gatewayUrlProvider, Resources resources) {
        super();
        Intrinsics.checkParameterIsNotNull(webApp, "webApp");
        Intrinsics.checkParameterIsNotNull(brand, "brand");
        Intrinsics.checkParameterIsNotNull(gatewayUrlProvider, "gatewayUrlProvider");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.webApp = webApp;
        this.brand = brand;
        this.resources = resources;
        // With brand MINI this yields the secure domain, then the FAQ path, then
        // ?target=android-mini. The secure domain is fetched separately for each of the three
        // addresses.
        this.faqUrl = gatewayUrlProvider.getSecureDomainName() + this.resources.getString(R.string.FAQ_URL_PATH) + "?" + this.getTargetParameter();
        this.gdprUrl = gatewayUrlProvider.getSecureDomainName() + this.resources.getString(R.string.GDPR_URL_PATH) + "?" + this.getTargetParameter();
        // The extra query resource is appended straight after the target parameter, with no
        // separator added here.
        this.gdprLegalDocumentsUrl = gatewayUrlProvider.getSecureDomainName() + this.resources.getString(R.string.GDPR_ONLY_LEGAL_DOCUMENTS_PATH) + "?" + this.getTargetParameter() + this.resources.getString(R.string.GDPR_ONLY_LEGAL_DOCUMENTS_QUERY_PARAMS);
    }

    private final WebPage webApp;
    private final Brand brand;
    private final Resources resources;

    private final String faqUrl;
    private final String gdprUrl;
    private final String gdprLegalDocumentsUrl;


    @Override
    public String getUrl() {
        switch (this.webApp) {
            case FREQUENTLY_ASKED_QUESTIONS:
                return faqUrl;

            case GDPR:
                return gdprUrl;

            case GDPR_ONLY_LEGAL_DOCUMENTS:
                return gdprLegalDocumentsUrl;

            case UI_TOOLKIT:
                return getUiToolkitUrl();

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String getUiToolkitUrl() {
        switch (this.brand) {
            case BMW: {
                String string = this.resources.getString(R.string.UI_TOOLKIT_URL_FOR_BMW);
                Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st\u2026g.UI_TOOLKIT_URL_FOR_BMW)");
                return string;
            }

            case MINI: {
                String string = this.resources.getString(R.string.UI_TOOLKIT_URL_FOR_MINI);
                Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st\u2026.UI_TOOLKIT_URL_FOR_MINI)");
                return string;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String getTargetParameter() {
        switch (this.brand) {
            case BMW:
                return "target=android-bmw";

            case MINI:
                return "target=android-mini";

            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
