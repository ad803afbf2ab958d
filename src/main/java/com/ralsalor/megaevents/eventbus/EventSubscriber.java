/*
 * Marks a method, readable by reflection at runtime, as a subscriber to the listed event classes,
 * with a priority.
 */
package com.ralsalor.megaevents.eventbus;

import com.ralsalor.megaevents.event.Event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventSubscriber {

    int priority() default 0;

    /**
     * Has no default, so every use must set it.
     */
    Class<? extends Event<?>>[] event();
}
