// Stand-in for com.android.internal.util.Predicate, an Android internal interface that Fresco 0.9.0
// still refers to and that SDK 35 no longer has. Plain stand-in, not the platform's source.
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
