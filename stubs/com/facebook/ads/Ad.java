package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, whose ads come from servers that can't be reached
 * here: an ad that a listener is told of.
 */
public interface Ad {
}
