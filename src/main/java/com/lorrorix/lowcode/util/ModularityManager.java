/*
 * Looks up a module's expression in the Spring environment by project and code, evaluates it
 * against the request, and wraps the value or a not-found failure.
 */
package com.lorrorix.lowcode.util;

import com.lorrorix.lowcode.domain.ModularityRequest;
import com.lorrorix.lowcode.domain.ModularityResult;
import com.lorrorix.lowcode.iutil.IModularityManager;

import javax.annotation.Resource;

import org.springframework.core.env.Environment;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.stereotype.Component;

@Component
public class ModularityManager implements IModularityManager {

    @Resource
    private Environment environment;

    @Override
    public ModularityResult executionModule(ModularityRequest modularityRequest) {
        // a module is the SpEL setting modularity.project{projectId}.{code}
        String module = environment.getProperty(
                "modularity.project" + modularityRequest.getProjectId() + "." + modularityRequest.getCode());
        // A null project id still forms a key, e.g. modularity.projectnull.greet, which normally
        // finds nothing.
        if (module == null) {
            return new ModularityResult(false, "module not found", null);
        }
        // The request is the root object, so expressions read projectId, code, params and headers
        // through getters; parse or evaluation errors are not caught here.
        Object data = new SpelExpressionParser().parseExpression(module).getValue(modularityRequest);
        return new ModularityResult(true, null, data);
    }
}
