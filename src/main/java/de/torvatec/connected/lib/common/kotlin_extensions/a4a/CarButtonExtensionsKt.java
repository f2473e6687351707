/*
 * Kotlin-style helpers for a car button: one sets a click action, and two set the label text or
 * icon from resource IDs. The click helper installs a listener that calls the function on every
 * click and ignores which button was pressed. The text and icon helpers build small Function0
 * lambdas, SetText and SetIcon, and run them right away through RawA4AExtensionsKt.execute. A null
 * button makes any of these a no-op.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jacoco.agent.rt.internal.Offline;

public final class CarButtonExtensionsKt {
    private static transient boolean[] $jacocoData;

    /**
     * Replaces the button's click listener with one that calls func on each click. A null receiver
     * installs nothing, but func must still be non-null.
     */
    public static final void setOnClickAction(CarButton $receiver, final Function0<Unit> func) {
        boolean[] $jacocoInit = CarButtonExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[0] = true;
        if ($receiver != null) {
            // func is captured by the anonymous listener and held as long as the button keeps it.
            $receiver.setOnClickListener(new CarButton.OnClickListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[1] = true;
                }

                @Override
                public final void onClick(CarButton carButton) {
                    boolean[] $jacocoInit = $jacocoInit();
                    func.invoke();
                    $jacocoInit[0] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes;
                    boolean[] data = $jacocoData;
                    if (data == null) {
                        probes = Offline.getProbes(452818687833607409L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarButtonExtensionsKt$onClick$1", 2);
                        $jacocoData = probes;
                    } else {
                        probes = data;
                    }
                    return probes;
                }
            });
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
    }

    /**
     * Wraps the update in SetText and runs it at once through RawA4AExtensionsKt.execute on the
     * calling thread. The resource ID is passed through unchecked.
     */
    public static final void setTextResource(CarButton $receiver, int textResource) {
        boolean[] $jacocoInit = CarButtonExtensionsKt.$jacocoInit();
        RawA4AExtensionsKt.execute(new SetText($receiver, textResource));
        $jacocoInit[8] = true;
    }

    /**
     * Function0 that sets one button's label from a text resource ID. The button and ID are
     * captured at construction and used on invoke.
     */
    static final class SetText extends Lambda implements Function0 {
        private static transient boolean[] $jacocoData;
        final CarButton button;
        final int textResource;

        /**
         * The button is read once into a local, and the label is set only when it is non-null.
         */
        public final void call() {
            boolean[] $jacocoInit = $jacocoInit();
            CarButton carButton = this.button;
            // A null button skips the update without an error.
            if (carButton != null) {
                carButton.setText(this.textResource);
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
            }
            $jacocoInit[3] = true;
        }

        SetText(CarButton button, int textResource) {
            super(0);
            boolean[] $jacocoInit = $jacocoInit();
            this.button = button;
            this.textResource = textResource;
            $jacocoInit[4] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes;
            boolean[] data = $jacocoData;
            if (data == null) {
                probes = Offline.getProbes(4365995585680210912L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarButtonExtensionsKt$text$1", 5);
                $jacocoData = probes;
            } else {
                probes = data;
            }
            return probes;
        }

        @Override
        public Object invoke() {
            boolean[] $jacocoInit = $jacocoInit();
            call();
            Unit unit = Unit.INSTANCE;
            $jacocoInit[0] = true;
            return unit;
        }
    }

    /**
     * Same pattern as setTextResource, but the SetIcon lambda calls setImage with the resource ID.
     */
    public static final void setIcon(CarButton $receiver, int iconResource) {
        boolean[] $jacocoInit = CarButtonExtensionsKt.$jacocoInit();
        RawA4AExtensionsKt.execute(new SetIcon($receiver, iconResource));
        $jacocoInit[9] = true;
    }

    /**
     * Function0 that sets a button's image from a resource ID; a null button makes invoke a no-op.
     */
    static final class SetIcon extends Lambda implements Function0 {
        private static transient boolean[] $jacocoData;
        final int iconResource;
        final CarButton button;

        public final void call() {
            boolean[] $jacocoInit = $jacocoInit();
            CarButton carButton = this.button;
            if (carButton != null) {
                // The icon is applied through setImage, which takes the raw resource ID.
                carButton.setImage(this.iconResource);
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
            }
            $jacocoInit[3] = true;
        }

        SetIcon(CarButton button, int iconResource) {
            super(0);
            boolean[] $jacocoInit = $jacocoInit();
            this.button = button;
            this.iconResource = iconResource;
            $jacocoInit[4] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes;
            boolean[] data = $jacocoData;
            if (data == null) {
                probes = Offline.getProbes(-1438497172028059098L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarButtonExtensionsKt$icon$1", 5);
                $jacocoData = probes;
            } else {
                probes = data;
            }
            return probes;
        }

        /**
         * Calls call() and returns Unit.INSTANCE, as the Function0 contract requires.
         */
        @Override
        public Object invoke() {
            boolean[] $jacocoInit = $jacocoInit();
            call();
            Unit unit = Unit.INSTANCE;
            $jacocoInit[0] = true;
            return unit;
        }
    }

    /**
     * Fetches and caches this class's JaCoCo probe array on first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1876933332133993871L, "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarButtonExtensionsKt", 10);
            $jacocoData = probes;
        }
        return probes;
    }
}
