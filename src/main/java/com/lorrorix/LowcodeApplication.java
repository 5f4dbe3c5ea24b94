/*
 * Boots the Spring application; its component scan from this package picks up the modularity
 * manager.
 */
package com.lorrorix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class LowcodeApplication {

    public static void main(String[] args) {
        SpringApplication.run(LowcodeApplication.class, args);
    }
}
