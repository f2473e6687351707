/*
 * Debug overview screen. onCreate injects its UserIdProvider through a new Bender view component
 * from AppInjector, inflates activity_debug_overview, writes the user ID into the debug_usid
 * TextView and attaches click listeners so each of eight section rows opens its own debug
 * activity. onDestroy releases that component. All view lookups go through findCachedView, which
 * memoises findViewById results per id in a lazily created HashMap. Every method also records
 * JaCoCo coverage probes.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.UserIdProvider;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

import java.util.HashMap;

import javax.inject.Inject;

public final class DebugActivity extends AppDebugActivity {
    /**
     * Shared coverage probe array for this class, filled on the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Maps boxed view ids to views and is created on the first findCachedView call. Nothing in
     * this class clears it, so found views stay cached for the activity's lifetime.
     */
    private HashMap _$_findViewCache;
    /**
     * Filled by inject() in onCreate. It must be set before showUsid reads it.
     */
    @Inject
    public UserIdProvider viewModel;

    /**
     * Returns the cached probe array, asking the JaCoCo runtime for it only while $jacocoData is
     * still null; callers then set probe entries to true.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-2155121183545588028L,
                "de/torvatec/connected/lib/bender/views/DebugActivity", 32);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Sets two probes only; viewModel stays null until onCreate injects it.
     */
    public DebugActivity() {
        $jacocoInit()[22] = true;
        $jacocoInit()[23] = true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(bundle);
        $jacocoInit[4] = true;
        // Injection has to happen before showUsid, which reads viewModel. The component
        // created here is released in onDestroy.
        AppInjector.get().createBenderViewComponent().inject(this);
        $jacocoInit[5] = true;
        // The layout must be set before showUsid and setListeners, because both look up views in
        // it; without it findViewById returns null and showUsid's null check throws.
        setContentView(R.layout.activity_debug_overview);
        $jacocoInit[6] = true;
        showUsid();
        $jacocoInit[7] = true;
        // Listeners are attached after showUsid, but the two steps are independent, since each
        // needs only the inflated layout.
        setListeners();
        $jacocoInit[8] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        // Releases the component before super.onDestroy; each onCreate calls
        // createBenderViewComponent, so create and release stay paired per activity instance.
        AppInjector.get().releaseBenderViewComponent();
        $jacocoInit[9] = true;
        super.onDestroy();
        $jacocoInit[10] = true;
    }

    /**
     * Shows the injected user ID in debug_usid. It fails fast with Kotlin exceptions if the view
     * is missing from the layout or viewModel was never injected, rather than setting text from a
     * null provider.
     */
    private final void showUsid() {
        boolean[] $jacocoInit = $jacocoInit();
        TextView textView = (TextView) findCachedView(R.id.debug_usid);
        Intrinsics.checkExpressionValueIsNotNull(textView, "debug_usid");
        // A null viewModel ends here in throwUninitializedPropertyAccessException, which throws,
        // so the getUsid call below never sees null.
        if (this.viewModel != null) {
            $jacocoInit[11] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[12] = true;
        }
        textView.setText(this.viewModel.getUsid());
        $jacocoInit[13] = true;
    }

    /**
     * Attaches one click listener per section row. Every row is looked up as a LinearLayout, so
     * the cast fails if the layout uses another view type there. Each listener starts a new
     * activity built from the base context, except the web apps row.
     */
    private final void setListeners() {
        boolean[] $jacocoInit = $jacocoInit();
        ((LinearLayout) findCachedView(R.id.debug_section_carcloud))
                .setOnClickListener(new View.OnClickListener() {
            // Probe array of this anonymous listener class, separate from the activity's own.
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens DebugCarCloudActivity with an intent that ContextExtensionsKt.createIntent
            // builds from the activity's base context.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                DebugActivity.this.startActivity(ContextExtensionsKt.createIntent(DebugActivity.this.getBaseContext(),
                        DebugCarCloudActivity.class));
                $jacocoInit[0] = true;
            }

            // Each listener class lazily fetches and caches its own probe array, the same way the
            // activity's $jacocoInit does.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-1193829428279896543L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[14] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_obd))
                .setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens DebugOBDActivity the same way as the car cloud row.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                DebugActivity.this.startActivity(ContextExtensionsKt.createIntent(DebugActivity.this.getBaseContext(),
                        DebugOBDActivity.class));
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-2423242260331906745L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$2", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[15] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_onboard))
                .setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens DebugOnboardActivity the same way.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                DebugActivity.this.startActivity(ContextExtensionsKt.createIntent(DebugActivity.this.getBaseContext(),
                        DebugOnboardActivity.class));
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4042897678692486705L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$3", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[16] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_cararea))
                .setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens DebugCarAreaActivity the same way.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                DebugActivity.this.startActivity(ContextExtensionsKt.createIntent(DebugActivity.this.getBaseContext(),
                        DebugCarAreaActivity.class));
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-7236529791822859180L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$4", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[17] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_security))
                .setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens DebugSecurityActivity the same way.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                DebugActivity.this.startActivity(ContextExtensionsKt.createIntent(DebugActivity.this.getBaseContext(),
                        DebugSecurityActivity.class));
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-8741508300621845657L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$5", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[18] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_smart_access))
                .setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens DebugSmartAccessActivity the same way.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                DebugActivity.this.startActivity(ContextExtensionsKt.createIntent(DebugActivity.this.getBaseContext(),
                        DebugSmartAccessActivity.class));
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6468895850082162291L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$6", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[19] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_remote_software_update))
                .setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens DebugRemoteSoftwareUpdateActivity the same way.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                DebugActivity.this.startActivity(ContextExtensionsKt.createIntent(DebugActivity.this.getBaseContext(),
                        DebugRemoteSoftwareUpdateActivity.class));
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-6716576763175378334L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$7", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[20] = true;
        ((LinearLayout) findCachedView(R.id.debug_section_web_apps))
                .setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[1] = true;
            }

            // Opens the web apps debug screen.
            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // Unlike the other rows, this intent comes from DebugWebAppsActivityKt and is given
                // the activity itself, not getBaseContext().
                DebugActivity.this.startActivity(DebugWebAppsActivityKt.createIntent(DebugActivity.this));
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-2198393357822218214L,
                            "de/torvatec/connected/lib/bender/views/DebugActivity$setListeners$8", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[21] = true;
    }

    /**
     * Returns the view for id, consulting the cache first. For example, the first call with
     * R.id.debug_usid runs findViewById and stores the result, and a second call returns the
     * stored view without searching again.
     */
    @Override
    public View findCachedView(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this._$_findViewCache != null) {
            $jacocoInit[24] = true;
        } else {
            // The cache is created lazily on the first lookup.
            this._$_findViewCache = new HashMap();
            $jacocoInit[25] = true;
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A null from the cache means either no entry or a stored null, so an id whose view was
        // not found is searched again on each call.
        if (view != null) {
            $jacocoInit[26] = true;
        } else {
            view = findViewById(id);
            // The result is stored even when findViewById returned null.
            this._$_findViewCache.put(Integer.valueOf(id), view);
            $jacocoInit[27] = true;
        }
        $jacocoInit[28] = true;
        return view;
    }
}
