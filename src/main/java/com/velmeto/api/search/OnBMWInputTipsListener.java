/*
 * Receives the suggestions for typed input together with an int error code.
 */
package com.velmeto.api.search;

import java.util.List;

public interface OnBMWInputTipsListener {
    void onGetInputtips(List<ITip> tips, int errorCode);
}
