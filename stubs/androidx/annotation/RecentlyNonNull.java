// Stand-in for the SDK's nullness marker (not in androidx.annotation): a marker with no effect at run time.
package androidx.annotation;

public @interface RecentlyNonNull {}
