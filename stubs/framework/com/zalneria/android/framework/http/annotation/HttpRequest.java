/*
 * Stand-in for the SDK's Android framework library: names where a request class is sent.
 */
package com.zalneria.android.framework.http.annotation;

import com.zalneria.android.framework.http.app.ParamsBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {

    String host();

    String path();

    Class<? extends ParamsBuilder> builder();
}
