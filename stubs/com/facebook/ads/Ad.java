package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not served by any registry reachable here): an
 * ad that a listener is told of.
 */
public interface Ad {
}
