/*
 * Contract for running the module a request names and reporting the outcome as a result.
 */
package com.lorrorix.lowcode.iutil;

import com.lorrorix.lowcode.domain.ModularityRequest;
import com.lorrorix.lowcode.domain.ModularityResult;

public interface IModularityManager {
    ModularityResult executionModule(ModularityRequest modularityRequest);
}
