package com.sysalio.connected;

public final class R {
}
