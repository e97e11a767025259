/*
 * Empty MyApplication.AdEventListener, used by onMoveToForeground as its listener.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds;

public final class DefaultAdEventListener implements MyApplication.AdEventListener { }
