/*
 * Fallback for the ETA chain when loading commute data fails. It logs the error and substitutes
 * CommuteData.EMPTY, so the chain goes on to build a message without an ETA instead of failing at
 * this step.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.commute_data.CommuteData;

import io.reactivex.functions.Function;

final class A4ANotifyOthersViewModel$notifyShareEta$1$1<T, R> implements Function {
    final A4ANotifyOthersViewModel$notifyShareEta$1 parent;

    A4ANotifyOthersViewModel$notifyShareEta$1$1(A4ANotifyOthersViewModel$notifyShareEta$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object value) {
        return apply((Throwable) value);
    }

    public final CommuteData apply(Throwable throwable) {
        this.parent.viewModel.LOGGER.error("CommuteData returned with an error. Passing on an empty object.", throwable);
        return CommuteData.EMPTY;
    }
}
