package com.minolia.launch_intent;

public final class R {
    private R() {
    }
}
