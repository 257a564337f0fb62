package com.braradex.braradex.webtv.network.mvvm.models;

/**
 * The operators the app is shipped for; some screens differ per client.
 */
public enum Client {
    YESNET,
    TIBO
}
