/*
 * RUNTIME retention is needed because EventBusManager reads the annotation by reflection;
 * threadMode picks the delivery thread and defaults to POSTING, the thread that posted.
 */
package net.dorvitia.obfuscated;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method that EventBusManager calls with each posted event of its parameter's type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventSubscribe {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
