/*
 * Shared string constants: a default user password and a token key name.
 */
package com.example.common;

/*
    用于存放一些常量信息的常量类
 */
public interface Constants
{
        final static String USER_DEFAULT_PASSWORD = "123";
        final static String TOKEN = "token";
}
