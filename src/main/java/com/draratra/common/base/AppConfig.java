/*
 * Holds one global static debug flag, false until some code assigns it.
 */
package com.draratra.common.base;

/**
 * APP配置管理
 */
public class AppConfig {
    public static boolean debug;
}
