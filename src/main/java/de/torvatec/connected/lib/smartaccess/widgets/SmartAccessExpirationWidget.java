/*
 * Shows a smart access package expiration banner with a headline, an optional description and a
 * single action button. Each constructor inflates the same banner layout into this LinearLayout.
 * The public setup methods then set the headline and the button label: the extend-package label on
 * the master paths and the learn-more label on the slave paths. Only showExpired also sets the
 * description. show() makes the whole widget visible. Child views are looked up through
 * findCachedViewById, which keeps findViewById results in a map on the instance, and listeners
 * given to setOnClickListener go to the button rather than the banner.
 */
package de.torvatec.connected.lib.smartaccess.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessExpirationWidget extends LinearLayout {
	/**
	 * Probe array for this class, fetched lazily with a size of 38. The shown code marks indices 0
	 * to 34.
	 */
	private static transient boolean[] coverageProbes;

	/**
	 * The Kotlin intrinsic checks run after the superclass constructor, so a null context or attrs
	 * throws before the layout is inflated. The three constructors differ only in which superclass
	 * constructor they call, which arguments they check, and their probes: 21 to 23, 24 to 26 and
	 * 27 to 29.
	 */
	public SmartAccessExpirationWidget(Context context, AttributeSet attrs, 
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		boolean[] $jacocoData = __$getCoverageProbes();
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(attrs, "attrs");
		$jacocoData[21] = true;
		$jacocoData[22] = true;
		// inflate attaches the layout to this view, so the banner ids can be found from the very
		// first lookup.
		inflate(getContext(), R.layout.view_smart_access_expiration_banner, this);
		$jacocoData[23] = true;
	}

	public SmartAccessExpirationWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		boolean[] $jacocoData = __$getCoverageProbes();
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(attrs, "attrs");
		$jacocoData[24] = true;
		$jacocoData[25] = true;
		inflate(getContext(), R.layout.view_smart_access_expiration_banner, this);
		$jacocoData[26] = true;
	}

	/**
	 * Only context is checked here, since no attrs are passed on to the superclass.
	 */
	public SmartAccessExpirationWidget(Context context) {
		super(context);
		boolean[] $jacocoData = __$getCoverageProbes();
		Intrinsics.checkParameterIsNotNull(context, "context");
		$jacocoData[27] = true;
		$jacocoData[28] = true;
		inflate(getContext(), R.layout.view_smart_access_expiration_banner, this);
		$jacocoData[29] = true;
	}

    /**
     * Overrides the View method so the listener is attached to the extension button only; a tap
     * elsewhere on the banner does not reach it. A null listener throws through the Kotlin check
     * instead of clearing the listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        boolean[] $jacocoData = __$getCoverageProbes();
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        $jacocoData[0] = true;
        Button smart_access_expiration_banner_get_extension = (Button) findCachedViewById(R.id.smart_access_expiration_banner_get_extension);
        smart_access_expiration_banner_get_extension.setOnClickListener(listener);
        $jacocoData[1] = true;
    }

    /**
     * Sets this click widget to show a package expiration on the master role.
     */
	public final void setupMasterExpiresSoon(String headline) {
		boolean[] $jacocoData = __$getCoverageProbes();
		Intrinsics.checkParameterIsNotNull(headline, "headline");
		$jacocoData[2] = true;
		// Leaves the description untouched, unlike showExpired, so it keeps whatever text and
		// visibility it already had.
		this.setExpirationHeadline(headline);
		$jacocoData[3] = true;
		this.setButtonText(R.string.smart_access_service_package_expiry_extend_package);
		$jacocoData[4] = true;
	}

    /**
     * Set this click widget to show an expired smart access package on the master role.
     */
	public final void showExpired() {
		boolean[] $jacocoData = __$getCoverageProbes();
		// These are resource-id overloads, so the strings are resolved from resources rather than
		// passed in by the caller.
		this.setExpirationHeadline(R.string.smart_access_service_package_expired);
		$jacocoData[5] = true;
		this.setExpirationDescription(R.string.smart_access_service_package_expiry_description);
		$jacocoData[6] = true;
		this.setButtonText(R.string.smart_access_service_package_expiry_extend_package);
		$jacocoData[7] = true;
	}

	/**
     * Set this click widget to show that the smart access package expires soon on a slave role.
     */
	public final void setupSlaveExpiresSoon(String headline) {
		boolean[] $jacocoData = __$getCoverageProbes();
		Intrinsics.checkParameterIsNotNull(headline, "headline");
		$jacocoData[8] = true;
		this.setExpirationHeadline(headline);
		$jacocoData[9] = true;
		// The slave paths use the learn-more label, where both master paths use the extend-package
		// label.
		this.setButtonText(R.string.smart_access_service_package_expiry_learn_more);
		$jacocoData[10] = true;
	}

	/**
     * Set this click widget to show that the smart access package has expired on a slave role.
     */
	public final void showExpiredSlave() {
		boolean[] $jacocoData = __$getCoverageProbes();
		// Like the slave expires-soon case, this sets no description.
		this.setExpirationHeadline(R.string.smart_access_service_package_expired_slave);
		$jacocoData[11] = true;
		this.setButtonText(R.string.smart_access_service_package_expiry_learn_more);
		$jacocoData[12] = true;
	}

    /**
     * None of the setup methods change this widget's own visibility, so the banner only appears
     * when this is called. Nothing in this class hides it again.
     */
    public final void show() {
        boolean[] $jacocoData = __$getCoverageProbes();
        this.setVisibility(VISIBLE);
        $jacocoData[13] = true;
    }

    /**
     * Set the text for the headline of the smart access package expiration banner.
     */
	private void setExpirationHeadline(String headline) {
		boolean[] $jacocoData = __$getCoverageProbes();
		TextView smart_access_expiration_banner_headline =
				(TextView) findCachedViewById(R.id.smart_access_expiration_banner_headline);
		// The Kotlin check throws if the layout has no view with this id, before setText is
		// called.
		Intrinsics.checkExpressionValueIsNotNull(smart_access_expiration_banner_headline, "smart_access_expiration_banner_headline");
		smart_access_expiration_banner_headline.setText(headline);
		$jacocoData[15] = true;
	}

    /**
     * Set the text for the headline of the smart access package expiration banner.
     */
	private void setExpirationHeadline(int headline) {
		boolean[] $jacocoData = __$getCoverageProbes();
		TextView smart_access_expiration_banner_headline =
				(TextView) findCachedViewById(R.id.smart_access_expiration_banner_headline);
		smart_access_expiration_banner_headline.setText(headline);
		$jacocoData[16] = true;
	}

    /**
     * Sets the text for the actionable button on the smart access package expiration banner.
     */
	private void setButtonText(int buttonText) {
		boolean[] $jacocoData = __$getCoverageProbes();
		Button smart_access_expiration_banner_get_extension = (Button)
				findCachedViewById(R.id.smart_access_expiration_banner_get_extension);
		smart_access_expiration_banner_get_extension.setText(buttonText);
		$jacocoData[17] = true;
        // The second lookup is served from the cache filled by the first one. Making the button
        // visible here means every setup method reveals the button, even if the layout started
        // with it hidden.
        Button smart_access_expiration_banner_get_extension1 = (Button)
                findCachedViewById(R.id.smart_access_expiration_banner_get_extension);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_expiration_banner_get_extension1, "smart_access_expiration_banner_get_extension");
        smart_access_expiration_banner_get_extension1.setVisibility(VISIBLE);
        $jacocoData[18] = true;
	}

    /**
     * Sets the text first and then makes the description visible. Only showExpired calls this, so
     * the description appears only in that state.
     */
    private void setExpirationDescription(int description) {
        boolean[] $jacocoData = __$getCoverageProbes();
        ((TextView) findCachedViewById(R.id.smart_access_expiration_banner_description)).setText(description);
        $jacocoData[19] = true;

        TextView smart_access_expiration_banner_description = (TextView) findCachedViewById(R.id.smart_access_expiration_banner_description);
        Intrinsics.checkExpressionValueIsNotNull(smart_access_expiration_banner_description, "smart_access_expiration_banner_description");
        smart_access_expiration_banner_description.setVisibility(VISIBLE);
        $jacocoData[20] = true;
    }

    // Lazily fetches this class's coverage probe array from the coverage runtime.
    private static boolean[] __$getCoverageProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-5494326924059994676L, "de/torvatec/connected/lib/smartaccess/widgets/SmartAccessExpirationWidget", 38);
            coverageProbes = probes;
        }
        return probes;
    }

    /**
     * Maps view ids, boxed as Integer keys in a raw HashMap, to child views. It is created on the
     * first lookup and never cleared, so a view replaced after inflation would still be returned
     * from here.
     */
    private HashMap findViewCache;

    /**
     * Returns the cached view for id, or otherwise calls findViewById and stores the result. For
     * example, the first lookup of the headline id misses, searches the view tree and caches the
     * TextView; later lookups of that id skip the search.
     */
    public View findCachedViewById(int id) {
        boolean[] $jacocoData = __$getCoverageProbes();
        if (findViewCache != null) {
            $jacocoData[30] = true;
        } else {
            findViewCache = new HashMap();
            $jacocoData[31] = true;
        }

        View view = (View) this.findViewCache.get(id);
        if (view != null) {
            $jacocoData[32] = true;
        } else {
            // A search that finds nothing stores null, and get then returns null again, so that id
            // is searched anew on every call rather than remembered.
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
            $jacocoData[33] = true;
        }

        $jacocoData[34] = true;
        return view;
    }
}
