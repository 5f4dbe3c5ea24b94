/*
 * Outcome of a module run: success flag, optional message and evaluated value, set together.
 */
package com.lorrorix.lowcode.domain;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ModularityResult {
    private boolean success;
    private String message;
    private Object data;
}
