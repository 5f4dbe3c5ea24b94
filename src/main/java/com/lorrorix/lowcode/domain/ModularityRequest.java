/*
 * Request naming one module by project id and code, with params and headers for evaluation.
 */
package com.lorrorix.lowcode.domain;

import java.util.Map;

import lombok.Data;

@Data
public class ModularityRequest {
    private Long projectId;
    private String code;
    private Map<String, Object> params;
    private Map<String, Object> headers;
}
