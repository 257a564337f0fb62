/*
 * Client names; Utils.isClient compares them by name() with the stored client setting.
 */
package com.braradex.braradex.webtv.network.mvvm.models;

public enum Client {
    YESNET, TIBO
}
