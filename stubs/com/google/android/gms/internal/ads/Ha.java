// Stand-in for the Google Mobile Ads native loader option (obfuscated name Ha) given to the
// native loader builder.
package com.google.android.gms.internal.ads;

public class Ha {
}
