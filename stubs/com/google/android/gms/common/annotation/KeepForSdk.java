// Stand-in for the consent SDK's KeepForSdk marker (the SDK is not rebuilt): a plain annotation
// with no runtime effect.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepForSdk {
}
