/*
 * Holds the current user's uid as a global static string, empty until assigned.
 */
package com.draratra.common.base;

/**
 * 用户信息、配置管理管理
 */
public class UserConfig {
    public static String uid="";
}
