// Stand-in for Tencent XG push's registration report (a push service, not served).
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
