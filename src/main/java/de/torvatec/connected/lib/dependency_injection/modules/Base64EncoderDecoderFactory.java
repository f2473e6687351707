/*
 * Supplies the Base64Decoder from AppModule.provideBase64Decoder() through the Factory interface.
 * get() forwards to proxy(), which obtains the decoder and rejects null, and create() returns the
 * shared instance built when the class loads. Coverage probes in the array from $jacocoInit()
 * record which steps ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.base64.Base64Decoder;

public final class Base64EncoderDecoderFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Set in the static initializer, which runs before create() can be reached, so create() never
     * returns null.
     */
    private static final Base64EncoderDecoderFactory INSTANCE;

    /**
     * Returns Object because the class implements the raw Factory type; the value is whatever
     * proxy() returns.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        Base64Decoder proxy = proxy();
        $jacocoInit[5] = true;
        return proxy;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new Base64EncoderDecoderFactory();
        $jacocoInit[6] = true;
    }

    public Base64EncoderDecoderFactory() {
        $jacocoInit()[0] = true;
    }

    /**
     * Nothing is cached here, and each call goes back to AppModule for the decoder.
     */
    public Base64Decoder proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        Base64Decoder decoder = AppModule.provideBase64Decoder();
        $jacocoInit[1] = true;
        // Fails fast if AppModule.provideBase64Decoder() returns null, instead of handing
        // null to callers.
        Base64Decoder result = Preconditions.checkNotNull(decoder, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return result;
    }

    public static Factory<Base64Decoder> create() {
        boolean[] $jacocoInit = $jacocoInit();
        Base64EncoderDecoderFactory base64EncoderDecoderFactory = INSTANCE;
        $jacocoInit[3] = true;
        return base64EncoderDecoderFactory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7861401827640054438L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesBase64EncoderDecoderFactory", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
