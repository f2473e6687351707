/*
 * Turns a user slot into a stream of its TAN and serves as the flatMap step in the send-TAN view
 * model. The slot's activation TAN goes to ifNotBlankOr with two callbacks. FetchTan receives that
 * value, asks the service's getPackageTitle for it and turns the Single into an Observable.
 * MissingTanThrower throws IllegalStateException.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DecryptedTanMapper implements Function<UserSlot, Observable<String>> {
    final SmartAccessService smartAccessService;

    @Override
    public final Observable<String> apply(UserSlot userSlot) {
        final class FetchTan extends Lambda<Observable<String>> implements Function1<String, Observable<String>> {

            @Override
            public Observable<String> invoke(String it) {
                return fetchTan(it);
            }

            public final Observable<String> fetchTan(String it) {
                return smartAccessService.getPackageTitle(it).toObservable();
            }

            FetchTan() {
                // Arity 1 for Kotlin's Lambda base, matching Function1's single String argument.
                super(1);
            }
        }
        // An exception thrown here inside the flatMap mapper reaches subscribers as onError.
        Observable<String> tanStream = (Observable<String>) StringExtensionsKt.ifNotBlankOr(userSlot.getActivationTan(),
                                                                       (Function1)new FetchTan(),
                                                                       (Function0)MissingTanThrower.INSTANCE);
        return tanStream;
    }

    DecryptedTanMapper(SmartAccessService smartAccessService) {
        this.smartAccessService = smartAccessService;
    }
}
