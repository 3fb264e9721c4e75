package com.example.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 登录账号
 * id 账号id
 * username 用户名
 * password 密码
 * token 登录后生成的token，不存库
 */
@Data
public class Account implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String username;
    /**
     * After register the stored value differs from the submitted text, as AccountTest checks.
     */
    private String password;
    private String token;
}
