/*
 * Serializable user type that declares no fields of its own.
 */
package com.example.entity;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable {
    private static final long serialVersionUID = 1L;
}
