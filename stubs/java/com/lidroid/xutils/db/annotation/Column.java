// Stand-in for xUtils 2, written for this project: marks a stored field; the column takes the field's
// name. Fields without it are stored too when their type is one DbUtils stores (the app's entities,
// e.g. AllSetting, rely on that).
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has no elements, unlike xUtils' Column, which can also name the column and give a default value.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
}
