// Stand-in for the Audience Network SDK (ad services are not rebuilt here).
package com.facebook.ads;

/**
 * No constants here, unlike the SDK, which defines flags such as ALL.
 */
public enum CacheFlag {}
