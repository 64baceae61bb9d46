package com.ha.android.utilities;

public final class R {
    private R() {}
}
