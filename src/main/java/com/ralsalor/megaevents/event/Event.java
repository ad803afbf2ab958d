/*
 * Base for self-typed events, holding a cancellation flag that cancel() sets.
 */
package com.ralsalor.megaevents.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Event<T extends Event<T>> {
    private boolean cancelled = false;

    public void cancel() {
        setCancelled(true);
    }
}
