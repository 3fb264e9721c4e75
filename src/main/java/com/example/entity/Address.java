/*
 * Serializable address type that declares no fields of its own.
 */
package com.example.entity;

import java.io.Serializable;

/**
 * 地址
 */
public class Address implements Serializable {
    private static final long serialVersionUID = 1L;
}
