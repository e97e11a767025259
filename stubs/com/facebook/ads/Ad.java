// Stand-in for Facebook Audience Network's Ad, which cannot run here.
package com.facebook.ads;

public interface Ad {
}
