/*
 * Drives the modularity endpoint through MockMvc in a full Spring Boot context, checking one
 * module's evaluated output and one unknown module's failure flag.
 */
package com.lorrorix.feign;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class FeignCommonControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void runsModule() throws Exception {
        // The expected text joins the body's params name Ann with the user-agent value t, so both
        // parts of the request must reach the evaluated module.
        mockMvc.perform(post("/rest/modularity/project1/greet").header("user-agent", "t")
                .contentType("application/json")
                .content("{\"projectId\":9,\"params\":{\"name\":\"Ann\"}}"))
                .andExpect(jsonPath("$.data").value("Hello Ann from t"));
        // Sends no body or content type and checks only the failure flag, not the message.
        mockMvc.perform(post("/rest/modularity/project1/none"))
                .andExpect(jsonPath("$.success").value(false));
    }
}
