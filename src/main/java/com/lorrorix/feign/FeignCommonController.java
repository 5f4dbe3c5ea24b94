/*
 * Runs a named module for a project over HTTP POST and returns the module's result as the response
 * body. The project id and code from the URL go into the request, and the HTTP headers are copied
 * into a map on it. The filled request is then passed to the injected modularity manager.
 */
package com.lorrorix.feign;

import com.lorrorix.lowcode.domain.ModularityRequest;
import com.lorrorix.lowcode.domain.ModularityResult;
import com.lorrorix.lowcode.iutil.IModularityManager;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest")
public class FeignCommonController {

    @Resource
    private IModularityManager modularityManager;

    /**
     * The id follows "project" with no slash, so "/rest/modularity/project42/report" gives
     * projectId "42" and code "report".
     */
    @RequestMapping(path = "/modularity/project{projectId}/{code}", method =
            {RequestMethod.POST})
    public ModularityResult doModularityPost(
            @RequestBody(required = false) ModularityRequest modularityRequest,
            @PathVariable String projectId, @PathVariable String code, HttpServletRequest httpServletRequest) {
        // the body is optional, so start from an empty request when none was sent
        if (modularityRequest == null) {
            modularityRequest = new ModularityRequest();
        }
        // A non-numeric id makes Long.valueOf throw NumberFormatException before the module runs.
        // Path values overwrite any project id or code sent in the body.
        modularityRequest.setProjectId(Long.valueOf(projectId));
        modularityRequest.setCode(code);
        Map<String, Object> headerMap = new HashMap<>();
        Enumeration<String> enumeration = httpServletRequest.getHeaderNames();
        while (enumeration.hasMoreElements()) {
            String name = enumeration.nextElement();
            // getHeader returns only the first value of a repeated header, so each name keeps one
            // value.
            headerMap.put(name, httpServletRequest.getHeader(name));
        }
        modularityRequest.setHeaders(headerMap);
        // The request must hold the id, code and headers before this call.
        return modularityManager.executionModule(modularityRequest);
    }

}
