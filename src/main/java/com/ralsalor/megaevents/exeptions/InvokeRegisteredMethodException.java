/*
 * Unchecked exception for failures while invoking a registered method.
 */
package com.ralsalor.megaevents.exeptions;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class InvokeRegisteredMethodException extends RuntimeException {

    public InvokeRegisteredMethodException(String message) {
        super(message);
    }

    public InvokeRegisteredMethodException(Throwable cause) {
        // Reuses the cause's message, so a null cause gives a null message.
        this(cause != null ? cause.getMessage() : null, cause);
    }

    public InvokeRegisteredMethodException(String message, Throwable cause) {
        super(message);
        // The cause can be set only once; super(message) leaves it unset, so this call is allowed.
        if (cause != null)
            this.initCause(cause);
    }
}
