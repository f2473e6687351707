/*
 * Contract for loading the Hub content as one AppHubModel through a single-value RxJava stream.
 */
package de.torvatec.connected.lib.app_hub.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.AppHubModel;

import io.reactivex.Single;

public interface AppHubDataSource {
    @NonNull
    Single<AppHubModel> getAppHubModels();
}
