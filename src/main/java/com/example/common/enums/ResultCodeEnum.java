/*
 * Pairs each outcome with the code and message sent in a Result. The two token errors share code
 * 401 and differ only by message.
 */
package com.example.common.enums;

public enum ResultCodeEnum
{
    SUCCESS("200", "成功"),

    TOKEN_INVALID_ERROR("401", "无效的token"),
    TOKEN_CHECK_ERROR("401", "token验证失败，请重新登录"),

    USER_EXIST_ERROR("5001", "用户名已存在"),
    USER_NOT_EXIST_ERROR("5002", "用户不存在"),
    USER_ACCOUNT_ERROR("5003", "账号或密码错误");

    public final String code;
    public final String msg;

    ResultCodeEnum(String code, String msg)
    {
        this.code = code;
        this.msg = msg;
    }
}
