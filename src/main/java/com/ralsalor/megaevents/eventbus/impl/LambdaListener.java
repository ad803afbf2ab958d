/*
 * Pairs an event class with a consumer; the generated constructor takes both final fields.
 */
package com.ralsalor.megaevents.eventbus.impl;

import com.ralsalor.megaevents.event.Event;

import java.util.function.Consumer;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class LambdaListener<T extends Event<T>> {
    private final Class<T> clazz;
    private final Consumer<T> listener;
}
