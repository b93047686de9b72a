package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: why an ad failed. The stand-in serves no ad, so
 * none is made.
 */
public class AdError {
}
