// Stand-in for xUtils 2, written for this project: the primary-key field (without it, a field named
// "id"); an integer key is generated unless @NoAutoIncrement is present.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
}
