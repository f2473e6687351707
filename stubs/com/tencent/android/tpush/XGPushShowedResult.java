// Stand-in for Tencent XG push's shown-notification report (a push service, not served).
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
