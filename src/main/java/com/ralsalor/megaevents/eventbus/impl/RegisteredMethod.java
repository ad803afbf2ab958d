/*
 * Holds a target object, a method and a priority, and invokes the method reflectively with the
 * argument list spread into its parameters.
 */
package com.ralsalor.megaevents.eventbus.impl;

import com.ralsalor.megaevents.exeptions.InvokeRegisteredMethodException;

import java.lang.reflect.Method;
import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class RegisteredMethod {
    private final Object object;
    private final Method method;
    private final int priority;

    public void invoke(List<Object> args) {
        try {
            method.invoke(object, args.toArray());
        } catch (ReflectiveOperationException e) {
            // The cause is the exception the subscriber itself threw.
            throw new InvokeRegisteredMethodException(e.getCause());
        }
    }
}
